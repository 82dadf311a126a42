package com.netease.yunxin.kit.common.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/** Page showing a web page (agreements, privacy policy...) under a title bar. */
public class BrowseActivity extends BaseActivity {
  public static final String KEY_TITLE = "title";
  public static final String KEY_URL = "url";

  /** Starts the page, as {@code BrowseActivity.Companion.launch(...)}. */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}

    public void launch(Context context, String title, String url) {
      Intent intent = new Intent(context, BrowseActivity.class);
      intent.putExtra(KEY_TITLE, title);
      intent.putExtra(KEY_URL, url);
      if (!(context instanceof android.app.Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
  }

  private WebView webView;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.WHITE);
    root.setFitsSystemWindows(true);

    BackTitleBar titleBar = new BackTitleBar(this);
    titleBar.setTitle(getIntent().getStringExtra(KEY_TITLE));
    titleBar.setOnBackIconClickListener(v -> onBackPressed());
    root.addView(
        titleBar,
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    webView = new WebView(this);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient());
    root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

    setContentView(root);
    String url = getIntent().getStringExtra(KEY_URL);
    if (url != null) {
      webView.loadUrl(url);
    }
  }

  @Override
  public void onBackPressed() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (webView != null) {
      webView.destroy();
    }
    super.onDestroy();
  }
}

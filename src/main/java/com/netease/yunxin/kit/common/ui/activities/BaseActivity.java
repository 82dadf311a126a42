package com.netease.yunxin.kit.common.ui.activities;

import android.graphics.Color;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;

/** Base of the app's pages. */
public class BaseActivity extends AppCompatActivity {
  private LoadingDialog loadingDialog;

  /** Shows the page's modal loading spinner. */
  public void showLoading() {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
  }

  /** Hides the spinner shown by {@link #showLoading()}. */
  public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /** Colours the status bar with the colour resource, with dark icons on a light colour. */
  public void changeStatusBarColor(int colorResId) {
    int color = ContextCompat.getColor(this, colorResId);
    getWindow().setStatusBarColor(color);
    View decor = getWindow().getDecorView();
    int flags = decor.getSystemUiVisibility();
    double luminance =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
    if (luminance > 0.5) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decor.setSystemUiVisibility(flags);
  }
}

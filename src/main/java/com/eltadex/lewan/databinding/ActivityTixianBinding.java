/*
 * Binds the views of the activity_tixian layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up all fourteen child views
 * by id in field order and throws a NullPointerException naming the first one absent; otherwise it
 * passes them to the private constructor. The result holds four RadioButton fields next to their
 * RadioGroup, four TextViews, an EditText, two buttons and a BackTitleBar. Every field is final
 * and non-null.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTxTv;

  @NonNull
  public final TextView dianshuTv;

  @NonNull
  public final EditText editQueryEt;

  @NonNull
  public final LinearLayout layoutTopupTop;

  /**
   * Held alongside the four RadioButtons, which are looked up separately by their own ids. Whether
   * those buttons sit inside this group is decided by the layout and is not checked here.
   */
  @NonNull
  public final RadioGroup radioRg;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbUsdt;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * A plain Button, while tixianBt is an AppCompatButton. bind's assignments cast each found view
   * to its declared type, so the layout must use compatible classes for both ids.
   */
  @NonNull
  public final Button shoukuanBt;

  @NonNull
  public final TextView showYujiTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final BackTitleBar titlebar;

  @NonNull
  public final AppCompatButton tixianBt;

  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView allTxTv,
      @NonNull TextView dianshuTv, @NonNull EditText editQueryEt,
      @NonNull LinearLayout layoutTopupTop, @NonNull RadioGroup radioRg,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbBank, @NonNull RadioButton rbUsdt,
      @NonNull RadioButton rbWechat, @NonNull Button shoukuanBt, @NonNull TextView showYujiTv,
      @NonNull TextView tipsTv, @NonNull BackTitleBar titlebar, @NonNull AppCompatButton tixianBt) {
    this.rootView = rootView;
    this.allTxTv = allTxTv;
    this.dianshuTv = dianshuTv;
    this.editQueryEt = editQueryEt;
    this.layoutTopupTop = layoutTopupTop;
    this.radioRg = radioRg;
    this.rbAlipay = rbAlipay;
    this.rbBank = rbBank;
    this.rbUsdt = rbUsdt;
    this.rbWechat = rbWechat;
    this.shoukuanBt = shoukuanBt;
    this.showYujiTv = showYujiTv;
    this.tipsTv = tipsTv;
    this.titlebar = titlebar;
    this.tixianBt = tixianBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    // Attachment is done here rather than by the inflater, which is always given false. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For instance, if all_tx_tv is present and
      // dianshu_tv is absent, id holds R.id.dianshu_tv and no later id is checked.
      id = R.id.all_tx_tv;
      TextView allTxTv = ViewBindings.findChildViewById(rootView, id);
      if (allTxTv == null) {
        break missingId;
      }

      id = R.id.dianshu_tv;
      TextView dianshuTv = ViewBindings.findChildViewById(rootView, id);
      if (dianshuTv == null) {
        break missingId;
      }

      id = R.id.edit_query_et;
      EditText editQueryEt = ViewBindings.findChildViewById(rootView, id);
      if (editQueryEt == null) {
        break missingId;
      }

      id = R.id.layout_topup_top;
      LinearLayout layoutTopupTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupTop == null) {
        break missingId;
      }

      id = R.id.radio_rg;
      RadioGroup radioRg = ViewBindings.findChildViewById(rootView, id);
      if (radioRg == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_usdt;
      RadioButton rbUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdt == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.shoukuan_bt;
      Button shoukuanBt = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanBt == null) {
        break missingId;
      }

      id = R.id.show_yuji_tv;
      TextView showYujiTv = ViewBindings.findChildViewById(rootView, id);
      if (showYujiTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      BackTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tixian_bt;
      AppCompatButton tixianBt = ViewBindings.findChildViewById(rootView, id);
      if (tixianBt == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The LinearLayout cast of the root is the
      // last check, and it fails with ClassCastException rather than the missing-view message.
      return new ActivityTixianBinding((LinearLayout) rootView, allTxTv, dianshuTv, editQueryEt,
          layoutTopupTop, radioRg, rbAlipay, rbBank, rbUsdt, rbWechat, shoukuanBt, showYujiTv,
          tipsTv, titlebar, tixianBt);
    }
    // In the dianshu_tv case above, the resource name comes back in package:type/entry form, so
    // the message ends in id/dianshu_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

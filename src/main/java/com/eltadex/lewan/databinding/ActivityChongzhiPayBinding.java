/*
 * Holds typed references to the views of the activity_chongzhi_pay layout: a title bar, several
 * text views, an image, a PasswordEditText code input and a step container. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up eight required children by id in
 * declaration order and returns a holder only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. Its ids and field names match the same-named
 * ones in ActivityChongzhiBinding, without passwordEt, passwordEt1 or step2Ly.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.custom.PasswordEditText;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityChongzhiPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final TextView changePassTv;

  @NonNull
  public final TextView changeSmsCodeTv;

  @NonNull
  public final ImageView nextIv;

  /**
   * Typed as the app's own PasswordEditText; the assignment in bind throws ClassCastException if
   * the view under that id is of another class.
   */
  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final TextView sendSmsTipsTv;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final LinearLayout step3Ly;

  /**
   * Private; bind is the only caller and supplies views it has already checked are non-null.
   */
  private ActivityChongzhiPayBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull TextView changePassTv,
      @NonNull TextView changeSmsCodeTv, @NonNull ImageView nextIv,
      @NonNull PasswordEditText passwordEditTextCode, @NonNull TextView sendSmsTipsTv,
      @NonNull TextView sendSmsTv, @NonNull LinearLayout step3Ly) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.changePassTv = changePassTv;
    this.changeSmsCodeTv = changeSmsCodeTv;
    this.nextIv = nextIv;
    this.passwordEditTextCode = passwordEditTextCode;
    this.sendSmsTipsTv = sendSmsTipsTv;
    this.sendSmsTv = sendSmsTv;
    this.step3Ly = step3Ly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, which leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the flag, so the inflater returns this layout's root; a true
    // attachToParent then adds it to parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chongzhi_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that failed. Example: if step3_ly is absent, the
    // seven earlier lookups succeed, the eighth breaks out with id equal to R.id.step3_ly, and the
    // exception reports that name.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.change_pass_tv;
      TextView changePassTv = ViewBindings.findChildViewById(rootView, id);
      if (changePassTv == null) {
        break missingId;
      }

      id = R.id.change_sms_code_tv;
      TextView changeSmsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeSmsCodeTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code;
      PasswordEditText passwordEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode == null) {
        break missingId;
      }

      id = R.id.send_sms_tips_tv;
      TextView sendSmsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTipsTv == null) {
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTv == null) {
        break missingId;
      }

      id = R.id.step3_ly;
      LinearLayout step3Ly = ViewBindings.findChildViewById(rootView, id);
      if (step3Ly == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the cast needs the layout root to be a LinearLayout.
      return new ActivityChongzhiPayBinding((LinearLayout) rootView, aboutTitleBar, changePassTv,
          changeSmsCodeTv, nextIv, passwordEditTextCode, sendSmsTipsTv, sendSmsTv, step3Ly);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

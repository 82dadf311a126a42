/*
 * Holds typed references to the views of the activity_phone_login layout, so callers reach each
 * child through a final field instead of repeated id lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves all fifteen child views by id in a fixed order
 * and only then calls the private constructor. If any view is absent, bind throws an exception
 * that names the missing resource, so a binding that does get built never holds a null field.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reachable only through getRoot; bind casts the
   * supplied root to LinearLayout before it ends up here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView changePassTv;

  @NonNull
  public final TextView changeSmsCodeTv;

  @NonNull
  public final TextView mobileTipsTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final TextView smsCodeTipsTv;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final LinearLayout step3Ly;

  @NonNull
  public final TextView wangjiTv;

  /**
   * Stores views that bind has already checked; it does no checks itself, so its non-null
   * guarantee rests on bind leaving early for any missing lookup.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull TextView areaTv, @NonNull TextView changePassTv,
      @NonNull TextView changeSmsCodeTv, @NonNull TextView mobileTipsTv, @NonNull ImageView nextIv,
      @NonNull PasswordEditText passwordEditTextCode, @NonNull EditText passwordEt,
      @NonNull EditText phoneEt, @NonNull TextView sendSmsTv, @NonNull TextView smsCodeTipsTv,
      @NonNull LinearLayout step1Ly, @NonNull LinearLayout step2Ly, @NonNull LinearLayout step3Ly,
      @NonNull TextView wangjiTv) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.areaTv = areaTv;
    this.changePassTv = changePassTv;
    this.changeSmsCodeTv = changeSmsCodeTv;
    this.mobileTipsTv = mobileTipsTv;
    this.nextIv = nextIv;
    this.passwordEditTextCode = passwordEditTextCode;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.sendSmsTv = sendSmsTv;
    this.smsCodeTipsTv = smsCodeTipsTv;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.step3Ly = step3Ly;
    this.wangjiTv = wangjiTv;
  }

  /**
   * Returns exactly the root that was handed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment stays false here and is done below, so the returned view is always the layout
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be this layout's root and a
   * LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks past the return straight to the throw. Checks run in
    // the order below, so if both area_tv and wangji_tv are missing, the title bar lookup
    // succeeds, id becomes R.id.area_tv, that lookup returns null, and only area_tv is reported.
    missingId: {
      id = R.id.about_title_bar;
      // The generic lookup is assigned to the declared type, so a view that has this id but the
      // wrong class fails with ClassCastException rather than yielding null.
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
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

      id = R.id.mobile_tips_tv;
      TextView mobileTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTipsTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code;
      // Needs the app's own PasswordEditText class or a subclass of it at this id; a plain
      // EditText would fail the assignment.
      PasswordEditText passwordEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTv == null) {
        break missingId;
      }

      id = R.id.sms_code_tips_tv;
      TextView smsCodeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTipsTv == null) {
        break missingId;
      }

      id = R.id.step1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.step2_ly;
      LinearLayout step2Ly = ViewBindings.findChildViewById(rootView, id);
      if (step2Ly == null) {
        break missingId;
      }

      id = R.id.step3_ly;
      LinearLayout step3Ly = ViewBindings.findChildViewById(rootView, id);
      if (step3Ly == null) {
        break missingId;
      }

      id = R.id.wangji_tv;
      TextView wangjiTv = ViewBindings.findChildViewById(rootView, id);
      if (wangjiTv == null) {
        break missingId;
      }

      // Reached only after every one of the fifteen lookups has returned a view.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, aboutTitleBar, areaTv,
          changePassTv, changeSmsCodeTv, mobileTipsTv, nextIv, passwordEditTextCode, passwordEt,
          phoneEt, sendSmsTv, smsCodeTipsTv, step1Ly, step2Ly, step3Ly, wangjiTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_unbind_phone layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind checks seventeen child ids in turn and passes the found views to the
 * private constructor. It throws NullPointerException naming the first absent id, so a returned
 * binding has every field non-null. The root must be a RelativeLayout, and it is stored twice:
 * once as rootView and once as bigRy.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * All fields are final and assigned once from bind, so the binding stays tied to one inflated
 * tree.
 */
public final class ActivityUnbindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * Not a looked-up child: bind assigns the root itself here, so bigRy and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayout codeLy;

  /**
   * Typed as a plain View, so any view class with this id is accepted, and callers must cast
   * before using anything beyond the View methods.
   */
  @NonNull
  public final View contactListActivityTitleBar;

  @NonNull
  public final TextView getcodeTv;

  /**
   * Declared as a TextView, so an EditText with this id is also accepted, but callers see only the
   * TextView API.
   */
  @NonNull
  public final TextView loginFormUidEdit;

  @NonNull
  public final LinearLayout middleLy;

  /**
   * password_edit_text and password_text are distinct ids, so this field and passwordText are two
   * separate EditText instances.
   */
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout passwordLy;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final LinearLayout phoneLy;

  @NonNull
  public final TextView phoneTv;

  /**
   * Unlike contactListActivityTitleBar, this field is checked as a BackTitleBar, so the view with
   * setting_title_bar must be that class or a subclass.
   */
  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final LinearLayout step1Ly;

  /**
   * Bound as a Button from the id sumbit_bt, with the spelling used as it stands in the layout.
   */
  @NonNull
  public final Button sumbitBt;

  @NonNull
  public final LinearLayout toCodeLy;

  @NonNull
  public final TextView toCodeTv;

  @NonNull
  public final LinearLayout toPassLy;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityUnbindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaTv,
      @NonNull RelativeLayout bigRy, @NonNull LinearLayout codeLy,
      @NonNull View contactListActivityTitleBar, @NonNull TextView getcodeTv,
      @NonNull TextView loginFormUidEdit, @NonNull LinearLayout middleLy,
      @NonNull EditText passwordEditText, @NonNull LinearLayout passwordLy,
      @NonNull EditText passwordText, @NonNull LinearLayout phoneLy, @NonNull TextView phoneTv,
      @NonNull BackTitleBar settingTitleBar, @NonNull LinearLayout step1Ly,
      @NonNull Button sumbitBt, @NonNull LinearLayout toCodeLy, @NonNull TextView toCodeTv,
      @NonNull LinearLayout toPassLy) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.bigRy = bigRy;
    this.codeLy = codeLy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.getcodeTv = getcodeTv;
    this.loginFormUidEdit = loginFormUidEdit;
    this.middleLy = middleLy;
    this.passwordEditText = passwordEditText;
    this.passwordLy = passwordLy;
    this.passwordText = passwordText;
    this.phoneLy = phoneLy;
    this.phoneTv = phoneTv;
    this.settingTitleBar = settingTitleBar;
    this.step1Ly = step1Ly;
    this.sumbitBt = sumbitBt;
    this.toCodeLy = toCodeLy;
    this.toCodeTv = toCodeTv;
    this.toPassLy = toPassLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as bigRy.
    return rootView;
  }

  @NonNull
  public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching happens separately so
    // bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_unbind_phone, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this fixed order and id is overwritten each time, so only the first missing
      // id in the sequence is reported.
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if later ids are also missing, and the cast in
      // the return below cannot fail.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.code_ly;
      LinearLayout codeLy = ViewBindings.findChildViewById(rootView, id);
      if (codeLy == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      // This lookup is untyped, so only presence is checked for contact_list_activity_titleBar,
      // not its class.
      View contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.getcode_tv;
      TextView getcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getcodeTv == null) {
        break missingId;
      }

      id = R.id.login_form_uidEdit;
      TextView loginFormUidEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginFormUidEdit == null) {
        break missingId;
      }

      id = R.id.middle_ly;
      LinearLayout middleLy = ViewBindings.findChildViewById(rootView, id);
      if (middleLy == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_ly;
      LinearLayout passwordLy = ViewBindings.findChildViewById(rootView, id);
      if (passwordLy == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone_ly;
      LinearLayout phoneLy = ViewBindings.findChildViewById(rootView, id);
      if (phoneLy == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.step1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.to_code_ly;
      LinearLayout toCodeLy = ViewBindings.findChildViewById(rootView, id);
      if (toCodeLy == null) {
        break missingId;
      }

      id = R.id.to_code_tv;
      TextView toCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (toCodeTv == null) {
        break missingId;
      }

      id = R.id.to_pass_ly;
      LinearLayout toPassLy = ViewBindings.findChildViewById(rootView, id);
      if (toPassLy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; bigRy and the first argument are the
      // same root object.
      return new ActivityUnbindPhoneBinding((RelativeLayout) rootView, areaTv, bigRy, codeLy,
          contactListActivityTitleBar, getcodeTv, loginFormUidEdit, middleLy, passwordEditText,
          passwordLy, passwordText, phoneLy, phoneTv, settingTitleBar, step1Ly, sumbitBt, toCodeLy,
          toCodeTv, toPassLy);
    }
    // Reached only through a break. If, say, to_pass_ly is the first absent id, the message ends
    // with its resource name in the form package:id/to_pass_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

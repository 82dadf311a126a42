/*
 * Binds the activity change form layout, rooted in a RelativeLayout, to typed fields for its
 * phone, code and password rows, its input and text views, a success image, a BackTitleBar and a
 * plain view under the contact_list_activity_titleBar id. bind resolves thirteen children by id in
 * a fixed order. bigRy is the root itself, so bigRy and getRoot() return the same object. Any
 * failed lookup stops construction and throws with that id's resource name, so a built instance
 * has every field non-null.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityActivityChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * Holds the root view itself, not a child; bind assigns it by casting rootView instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayout codeLy;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, unlike
   * settingTitleBar, which is a BackTitleBar.
   */
  @NonNull
  public final View contactListActivityTitleBar;

  @NonNull
  public final TextView getcodeTv;

  @NonNull
  public final TextView loginFormUidEdit;

  @NonNull
  public final LinearLayout middleLy;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout passwordLy;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final LinearLayout phoneLy;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final ImageView succIv;

  @NonNull
  public final TextView sumbitBt;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * bigRy.
   */
  private ActivityActivityChangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaTv,
      @NonNull RelativeLayout bigRy, @NonNull LinearLayout codeLy,
      @NonNull View contactListActivityTitleBar, @NonNull TextView getcodeTv,
      @NonNull TextView loginFormUidEdit, @NonNull LinearLayout middleLy,
      @NonNull EditText passwordEditText, @NonNull LinearLayout passwordLy,
      @NonNull EditText passwordText, @NonNull LinearLayout phoneLy,
      @NonNull BackTitleBar settingTitleBar, @NonNull ImageView succIv,
      @NonNull TextView sumbitBt) {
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
    this.settingTitleBar = settingTitleBar;
    this.succIv = succIv;
    this.sumbitBt = sumbitBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the parent only supplies layout
    // params and the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block; because id is set just before each
    // lookup, it holds the failing id when control gets there.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot return null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout, before any later child is checked.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.code_ly;
      LinearLayout codeLy = ViewBindings.findChildViewById(rootView, id);
      if (codeLy == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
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
      // Resolved as a TextView, so an EditText carrying this id also satisfies the lookup.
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

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.succ_iv;
      ImageView succIv = ViewBindings.findChildViewById(rootView, id);
      if (succIv == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      TextView sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and this cast succeeds whenever the earlier
      // cast for bigRy did.
      return new ActivityActivityChangeBinding((RelativeLayout) rootView, areaTv, bigRy, codeLy,
          contactListActivityTitleBar, getcodeTv, loginFormUidEdit, middleLy, passwordEditText,
          passwordLy, passwordText, phoneLy, settingTitleBar, succIv, sumbitBt);
    }
    // Reached only through a break, so id is always one of the thirteen looked-up ids and never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

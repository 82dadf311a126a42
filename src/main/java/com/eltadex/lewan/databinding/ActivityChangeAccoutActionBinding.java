/*
 * Builds a typed handle to the views of layout activity_change_accout_action, whose root must be a
 * RelativeLayout. Either inflate overload inflates the layout and hands the root to bind, or a
 * caller can pass an already inflated root straight to bind. bind looks up twenty-three descendant
 * views by ID in a fixed order. It stops at the first absent one and throws a NullPointerException
 * naming it; otherwise it passes every view to the private constructor. The resulting object holds
 * only final references and does no lookups after construction, so it reflects the tree as it was
 * bound.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.custom.PasswordEditText;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityChangeAccoutActionBinding implements ViewBinding {
  /**
   * Root of the bound tree as returned by getRoot; it is the same object as bigRy, since bind
   * fills both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView areaCard;

  @NonNull
  public final TextView areaTv;

  /**
   * Not looked up by ID: bind casts the root view itself to RelativeLayout, so this field and
   * rootView always refer to one object.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayout codeLy;

  /**
   * Declared as plain View, so bind accepts any view class under this ID; callers that need a
   * subtype's API must cast it themselves.
   */
  @NonNull
  public final View contactListActivityTitleBar;

  @NonNull
  public final TextView getcodeTv;

  @NonNull
  public final View lineStep2V;

  @NonNull
  public final EditText loginFormUidEdit;

  @NonNull
  public final LinearLayout middleLy;

  @NonNull
  public final TextView nameAreaTv;

  @NonNull
  public final EditText passwordEditText;

  /**
   * A project class, distinct from the plain EditText held in passwordEditText; bind needs the
   * view under password_edit_text_code to be a PasswordEditText.
   */
  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final LinearLayout passwordLy;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final LinearLayout phoneLy;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final ImageView succIv;

  @NonNull
  public final TextView succTv;

  @NonNull
  public final TextView sumbitBt;

  @NonNull
  public final TextView titleStep2Tv;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityChangeAccoutActionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView areaCard, @NonNull TextView areaTv, @NonNull RelativeLayout bigRy,
      @NonNull LinearLayout codeLy, @NonNull View contactListActivityTitleBar,
      @NonNull TextView getcodeTv, @NonNull View lineStep2V, @NonNull EditText loginFormUidEdit,
      @NonNull LinearLayout middleLy, @NonNull TextView nameAreaTv,
      @NonNull EditText passwordEditText, @NonNull PasswordEditText passwordEditTextCode,
      @NonNull LinearLayout passwordLy, @NonNull EditText passwordText, @NonNull LinearLayout phoneLy,
      @NonNull TextView phoneTv, @NonNull RecyclerView recylerview,
      @NonNull BackTitleBar settingTitleBar, @NonNull LinearLayout step1Ly,
      @NonNull LinearLayout step2Ly, @NonNull ImageView succIv, @NonNull TextView succTv,
      @NonNull TextView sumbitBt, @NonNull TextView titleStep2Tv) {
    this.rootView = rootView;
    this.areaCard = areaCard;
    this.areaTv = areaTv;
    this.bigRy = bigRy;
    this.codeLy = codeLy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.getcodeTv = getcodeTv;
    this.lineStep2V = lineStep2V;
    this.loginFormUidEdit = loginFormUidEdit;
    this.middleLy = middleLy;
    this.nameAreaTv = nameAreaTv;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextCode = passwordEditTextCode;
    this.passwordLy = passwordLy;
    this.passwordText = passwordText;
    this.phoneLy = phoneLy;
    this.phoneTv = phoneTv;
    this.recylerview = recylerview;
    this.settingTitleBar = settingTitleBar;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.succIv = succIv;
    this.succTv = succTv;
    this.sumbitBt = sumbitBt;
    this.titleStep2Tv = titleStep2Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params here, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_change_accout_action, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccoutActionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still naming the failed view; only a run where all lookups succeed returns an
    // instance.
    missingId: {
      id = R.id.area_card;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the declared type on assignment, so a view of another class under this ID
      // raises ClassCastException rather than taking the null path.
      CardView areaCard = ViewBindings.findChildViewById(rootView, id);
      if (areaCard == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // The root is taken as is, with no ID check; a root that is not a RelativeLayout throws
      // ClassCastException here before the later lookups run.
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

      id = R.id.line_step2_v;
      View lineStep2V = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2V == null) {
        break missingId;
      }

      id = R.id.login_form_uidEdit;
      EditText loginFormUidEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginFormUidEdit == null) {
        break missingId;
      }

      id = R.id.middle_ly;
      LinearLayout middleLy = ViewBindings.findChildViewById(rootView, id);
      if (middleLy == null) {
        break missingId;
      }

      id = R.id.name_area_tv;
      TextView nameAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (nameAreaTv == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code;
      PasswordEditText passwordEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode == null) {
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

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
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

      id = R.id.step2_ly;
      LinearLayout step2Ly = ViewBindings.findChildViewById(rootView, id);
      if (step2Ly == null) {
        break missingId;
      }

      id = R.id.succ_iv;
      ImageView succIv = ViewBindings.findChildViewById(rootView, id);
      if (succIv == null) {
        break missingId;
      }

      id = R.id.succ_tv;
      TextView succTv = ViewBindings.findChildViewById(rootView, id);
      if (succTv == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      TextView sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.title_step2_tv;
      TextView titleStep2Tv = ViewBindings.findChildViewById(rootView, id);
      if (titleStep2Tv == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views; the root cast repeats the one
      // made for bigRy.
      return new ActivityChangeAccoutActionBinding((RelativeLayout) rootView, areaCard, areaTv,
          bigRy, codeLy, contactListActivityTitleBar, getcodeTv, lineStep2V, loginFormUidEdit,
          middleLy, nameAreaTv, passwordEditText, passwordEditTextCode, passwordLy, passwordText,
          phoneLy, phoneTv, recylerview, settingTitleBar, step1Ly, step2Ly, succIv, succTv, sumbitBt,
          titleStep2Tv);
    }
    // For example, if the view with ID code_ly is absent, the area_card and area_tv lookups
    // succeed, id still holds R.id.code_ly, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views later in the order are never checked on this
    // pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

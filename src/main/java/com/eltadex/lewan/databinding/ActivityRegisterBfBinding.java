/*
 * Holds typed references to the views of the activity_register_bf layout so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up all twenty-six required children by id in a fixed order, stops at the
 * first one that is absent, and throws with that view's resource name. Only a tree where every id
 * resolves reaches the private constructor. So each field of a returned instance is non-null and
 * stays tied to that one tree.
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
import com.eltadex.lewan.custom.PasswordEditText;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityRegisterBfBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts the view it is given to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException, and only after all the child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id entry, for example areaTv from
   * R.id.area_tv. The constructor sets every field once, and bind never passes null to it.
   */
  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final TextView changePassTv;

  @NonNull
  public final TextView changeSmsCodeTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final RelativeLayout headRy;

  @NonNull
  public final TextView mobileTipsTv;

  @NonNull
  public final ImageView nanIv;

  @NonNull
  public final TextView nanTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final ImageView nvIv;

  @NonNull
  public final TextView nvTv;

  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText passwordEt1;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendSmsTipsTv;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final LinearLayout step3Ly;

  @NonNull
  public final LinearLayout step4Ly;

  @NonNull
  public final LinearLayout step5Ly;

  @NonNull
  public final EditText trueNameEt;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityRegisterBfBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull TextView areaTv,
      @NonNull EditText cardNumberEt, @NonNull TextView changePassTv,
      @NonNull TextView changeSmsCodeTv, @NonNull CircleImageView headIv,
      @NonNull RelativeLayout headRy, @NonNull TextView mobileTipsTv, @NonNull ImageView nanIv,
      @NonNull TextView nanTv, @NonNull ImageView nextIv, @NonNull EditText nicknameEt,
      @NonNull ImageView nvIv, @NonNull TextView nvTv,
      @NonNull PasswordEditText passwordEditTextCode, @NonNull EditText passwordEt,
      @NonNull EditText passwordEt1, @NonNull EditText phoneEt, @NonNull TextView sendSmsTipsTv,
      @NonNull TextView sendSmsTv, @NonNull LinearLayout step1Ly, @NonNull LinearLayout step2Ly,
      @NonNull LinearLayout step3Ly, @NonNull LinearLayout step4Ly, @NonNull LinearLayout step5Ly,
      @NonNull EditText trueNameEt) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.areaTv = areaTv;
    this.cardNumberEt = cardNumberEt;
    this.changePassTv = changePassTv;
    this.changeSmsCodeTv = changeSmsCodeTv;
    this.headIv = headIv;
    this.headRy = headRy;
    this.mobileTipsTv = mobileTipsTv;
    this.nanIv = nanIv;
    this.nanTv = nanTv;
    this.nextIv = nextIv;
    this.nicknameEt = nicknameEt;
    this.nvIv = nvIv;
    this.nvTv = nvTv;
    this.passwordEditTextCode = passwordEditTextCode;
    this.passwordEt = passwordEt;
    this.passwordEt1 = passwordEt1;
    this.phoneEt = phoneEt;
    this.sendSmsTipsTv = sendSmsTipsTv;
    this.sendSmsTv = sendSmsTv;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.step3Ly = step3Ly;
    this.step4Ly = step4Ly;
    this.step5Ly = step5Ly;
    this.trueNameEt = trueNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityRegisterBfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls LayoutInflater with attachToRoot false and adds the view itself. The parent is
   * used only to build layout parameters, and the binding wraps the inflated root rather than the
   * parent.
   */
  @NonNull
  public static ActivityRegisterBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_bf, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children one id at a time. Each failed lookup breaks out of the labeled block
   * while id still holds the id that failed, so the code after the block knows which view to
   * report.
   */
  @NonNull
  public static ActivityRegisterBfBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break and names the
    // missing view.
    int id;
    missingId: {
      // The order matters only for the error. With area_tv and nan_tv both absent, the lookup
      // stops at area_tv and the later ids are never searched.
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.card_number_et;
      EditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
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

      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_ry;
      RelativeLayout headRy = ViewBindings.findChildViewById(rootView, id);
      if (headRy == null) {
        break missingId;
      }

      id = R.id.mobile_tips_tv;
      TextView mobileTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTipsTv == null) {
        break missingId;
      }

      id = R.id.nan_iv;
      ImageView nanIv = ViewBindings.findChildViewById(rootView, id);
      if (nanIv == null) {
        break missingId;
      }

      id = R.id.nan_tv;
      TextView nanTv = ViewBindings.findChildViewById(rootView, id);
      if (nanTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nv_iv;
      ImageView nvIv = ViewBindings.findChildViewById(rootView, id);
      if (nvIv == null) {
        break missingId;
      }

      id = R.id.nv_tv;
      TextView nvTv = ViewBindings.findChildViewById(rootView, id);
      if (nvTv == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code;
      PasswordEditText passwordEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_et1;
      EditText passwordEt1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt1 == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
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

      id = R.id.step4_ly;
      LinearLayout step4Ly = ViewBindings.findChildViewById(rootView, id);
      if (step4Ly == null) {
        break missingId;
      }

      id = R.id.step5_ly;
      LinearLayout step5Ly = ViewBindings.findChildViewById(rootView, id);
      if (step5Ly == null) {
        break missingId;
      }

      id = R.id.true_name_et;
      EditText trueNameEt = ViewBindings.findChildViewById(rootView, id);
      if (trueNameEt == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The cast of rootView to
      // LinearLayout happens here, after the lookups.
      return new ActivityRegisterBfBinding((LinearLayout) rootView, aboutTitleBar, areaTv,
          cardNumberEt, changePassTv, changeSmsCodeTv, headIv, headRy, mobileTipsTv, nanIv, nanTv,
          nextIv, nicknameEt, nvIv, nvTv, passwordEditTextCode, passwordEt, passwordEt1, phoneEt,
          sendSmsTipsTv, sendSmsTv, step1Ly, step2Ly, step3Ly, step4Ly, step5Ly, trueNameEt);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing nan_tv gives a message ending in id/nan_tv. Failure is reported as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

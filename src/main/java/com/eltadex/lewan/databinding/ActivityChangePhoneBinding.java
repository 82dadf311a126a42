/*
 * Binds the views of layout activity_change_phone to typed final fields of one object, with a
 * RelativeLayout as the root. The inflate overloads inflate the layout detached, add it to a
 * parent only when asked, and pass the root to bind, which can also be called on a tree inflated
 * elsewhere. bind checks twenty-one descendant IDs in a fixed order and throws a
 * NullPointerException naming the first missing view. Otherwise it hands every view, plus the
 * root, to the private constructor.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as bigRy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView areaCard;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RelativeLayout bigRy;

  /**
   * Plain View type, so any view class under contact_list_activity_titleBar is accepted.
   */
  @NonNull
  public final View contactListActivityTitleBar;

  @NonNull
  public final LinearLayout middleLy;

  @NonNull
  public final TextView mobileTipsTv;

  @NonNull
  public final TextView nameAreaTv;

  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final PasswordEditText passwordEditTextCode1;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView sendSmsTipsTv;

  @NonNull
  public final TextView sendSmsTipsTv1;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final TextView sendSmsTv1;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * bind looks up the four step containers under IDs step_1, step_2, step3 and step_4, so renaming
   * one in the layout requires the matching R.id reference in bind to change with it.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final TextView sumbitBt;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull CardView areaCard,
      @NonNull TextView areaTv, @NonNull RelativeLayout bigRy,
      @NonNull View contactListActivityTitleBar, @NonNull LinearLayout middleLy,
      @NonNull TextView mobileTipsTv, @NonNull TextView nameAreaTv,
      @NonNull PasswordEditText passwordEditTextCode,
      @NonNull PasswordEditText passwordEditTextCode1, @NonNull EditText phoneEt,
      @NonNull TextView phoneTv, @NonNull RecyclerView recylerview,
      @NonNull TextView sendSmsTipsTv, @NonNull TextView sendSmsTipsTv1,
      @NonNull TextView sendSmsTv, @NonNull TextView sendSmsTv1,
      @NonNull BackTitleBar settingTitleBar, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull LinearLayout step4,
      @NonNull TextView sumbitBt) {
    this.rootView = rootView;
    this.areaCard = areaCard;
    this.areaTv = areaTv;
    this.bigRy = bigRy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.middleLy = middleLy;
    this.mobileTipsTv = mobileTipsTv;
    this.nameAreaTv = nameAreaTv;
    this.passwordEditTextCode = passwordEditTextCode;
    this.passwordEditTextCode1 = passwordEditTextCode1;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.recylerview = recylerview;
    this.sendSmsTipsTv = sendSmsTipsTv;
    this.sendSmsTipsTv1 = sendSmsTipsTv1;
    this.sendSmsTv = sendSmsTv;
    this.sendSmsTv1 = sendSmsTv1;
    this.settingTitleBar = settingTitleBar;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.sumbitBt = sumbitBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, not the
    // parent; attachment happens below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A null from any lookup breaks past the return to the throw below, with id left on the ID
    // that failed.
    missingId: {
      id = R.id.area_card;
      // Searches the descendants of the root; the generic result is cast on assignment, so a wrong
      // view class under an ID throws ClassCastException instead of breaking.
      CardView areaCard = ViewBindings.findChildViewById(rootView, id);
      if (areaCard == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.contact_list_activity_titleBar;
      View contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.middle_ly;
      LinearLayout middleLy = ViewBindings.findChildViewById(rootView, id);
      if (middleLy == null) {
        break missingId;
      }

      id = R.id.mobile_tips_tv;
      TextView mobileTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTipsTv == null) {
        break missingId;
      }

      id = R.id.name_area_tv;
      TextView nameAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (nameAreaTv == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code;
      PasswordEditText passwordEditTextCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode == null) {
        break missingId;
      }

      id = R.id.password_edit_text_code1;
      PasswordEditText passwordEditTextCode1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextCode1 == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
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

      id = R.id.send_sms_tips_tv;
      TextView sendSmsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTipsTv == null) {
        break missingId;
      }

      id = R.id.send_sms_tips_tv1;
      TextView sendSmsTipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTipsTv1 == null) {
        break missingId;
      }

      id = R.id.send_sms_tv;
      TextView sendSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTv == null) {
        break missingId;
      }

      id = R.id.send_sms_tv1;
      TextView sendSmsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTv1 == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.step_1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      TextView sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the root is cast again for rootView, yielding
      // the same object as bigRy.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, areaCard, areaTv, bigRy,
          contactListActivityTitleBar, middleLy, mobileTipsTv, nameAreaTv, passwordEditTextCode,
          passwordEditTextCode1, phoneEt, phoneTv, recylerview, sendSmsTipsTv, sendSmsTipsTv1,
          sendSmsTv, sendSmsTv1, settingTitleBar, step1, step2, step3, step4, sumbitBt);
    }
    // For example, with every view present except send_sms_tv1, the fourteen lookups before it
    // succeed and the message names that resource in package:type/entry form; later views such as
    // setting_title_bar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_setpaypass_step1 layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which takes the root itself as bigRy and
 * resolves the other eight views by ID under it. If one is not found, bind throws with its
 * resource name. A returned binding therefore has every field set, and rootView and bigRy refer to
 * the same object.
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

public final class ActivitySetpaypassStep1Binding implements ViewBinding {
  /**
   * Same object as bigRy; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root here, since findChildViewById searches only
   * descendants and would never return the root.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayout codeLy;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView getcodeTv;

  @NonNull
  public final LinearLayout middleLy;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final Button sumbitBt;

  /**
   * Called only by bind once all eight lookups have succeeded.
   */
  private ActivitySetpaypassStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigRy, @NonNull LinearLayout codeLy,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull TextView getcodeTv,
      @NonNull LinearLayout middleLy, @NonNull EditText passwordEditText,
      @NonNull TextView phoneTv, @NonNull LinearLayout step1Ly, @NonNull Button sumbitBt) {
    this.rootView = rootView;
    this.bigRy = bigRy;
    this.codeLy = codeLy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.getcodeTv = getcodeTv;
    this.middleLy = middleLy;
    this.passwordEditText = passwordEditText;
    this.phoneTv = phoneTv;
    this.step1Ly = step1Ly;
    this.sumbitBt = sumbitBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpaypassStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpaypassStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, the addView below relies on a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setpaypass_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Scans in a fixed order, so with both code_ly and sumbit_bt absent only code_ly is reported.
   */
  @NonNull
  public static ActivitySetpaypassStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong class fails with
      // ClassCastException before the ID checks run.
      RelativeLayout bigRy = (RelativeLayout) rootView;
      // Set before the lookup so that, if it returns null, the error path can name this view.
      id = R.id.code_ly;
      LinearLayout codeLy = ViewBindings.findChildViewById(rootView, id);
      if (codeLy == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.getcode_tv;
      TextView getcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getcodeTv == null) {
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

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.step1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view with
      // this ID but of another class throws ClassCastException instead of reaching the null check.
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      return new ActivitySetpaypassStep1Binding((RelativeLayout) rootView, bigRy, codeLy,
          contactListActivityTitleBar, getcodeTv, middleLy, passwordEditText, phoneTv, step1Ly,
          sumbitBt);
    }
    // Converts the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of layout activity_change_paypassword, rooted in a RelativeLayout, to typed
 * final fields. inflate inflates the layout without attaching it, optionally adds it to a parent,
 * then calls bind. bind looks up eleven descendant views by ID in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the instance through the
 * private constructor.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.eltadex.lewan.widget.StatusLayout;

public final class ActivityChangePaypasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backStep2Bt;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final LinearLayout middleLy;

  /**
   * passwordEditTextCode and passwordEditTextCode1 share the PasswordEditText class but are
   * separate views under separate IDs.
   */
  @NonNull
  public final PasswordEditText passwordEditTextCode;

  @NonNull
  public final PasswordEditText passwordEditTextCode1;

  /**
   * Typed as the project's StatusLayout; a view of another class under st_step2 fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final StatusLayout stStep2;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final ImageView succIv;

  @NonNull
  public final TextView succTv;

  @NonNull
  public final TextView sumbitBt;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView titleStep2Tv;

  /**
   * Reachable only from bind, after every argument has been checked as non-null.
   */
  private ActivityChangePaypasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backStep2Bt, @NonNull RelativeLayout bigRy,
      @NonNull LinearLayout middleLy, @NonNull PasswordEditText passwordEditTextCode,
      @NonNull PasswordEditText passwordEditTextCode1, @NonNull StatusLayout stStep2,
      @NonNull LinearLayout step2Ly, @NonNull ImageView succIv, @NonNull TextView succTv,
      @NonNull TextView sumbitBt, @NonNull TextView tips1, @NonNull TextView titleStep2Tv) {
    this.rootView = rootView;
    this.backStep2Bt = backStep2Bt;
    this.bigRy = bigRy;
    this.middleLy = middleLy;
    this.passwordEditTextCode = passwordEditTextCode;
    this.passwordEditTextCode1 = passwordEditTextCode1;
    this.stStep2 = stStep2;
    this.step2Ly = step2Ly;
    this.succIv = succIv;
    this.succTv = succTv;
    this.sumbitBt = sumbitBt;
    this.tips1 = tips1;
    this.titleStep2Tv = titleStep2Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePaypasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePaypasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching is deferred to
    // addView below; a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_paypassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePaypasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Any null lookup breaks to the statements after this block, so the return inside runs only
    // when all eleven views are present.
    missingId: {
      id = R.id.back_step2_bt;
      ImageView backStep2Bt = ViewBindings.findChildViewById(rootView, id);
      if (backStep2Bt == null) {
        break missingId;
      }

      // Taken without an ID check; a root of another class throws ClassCastException, after
      // back_step2_bt has already been looked up.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.middle_ly;
      LinearLayout middleLy = ViewBindings.findChildViewById(rootView, id);
      if (middleLy == null) {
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

      id = R.id.st_step2;
      StatusLayout stStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stStep2 == null) {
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

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.title_step2_tv;
      TextView titleStep2Tv = ViewBindings.findChildViewById(rootView, id);
      if (titleStep2Tv == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held as bigRy.
      return new ActivityChangePaypasswordBinding((RelativeLayout) rootView, backStep2Bt, bigRy,
          middleLy, passwordEditTextCode, passwordEditTextCode1, stStep2, step2Ly, succIv, succTv,
          sumbitBt, tips1, titleStep2Tv);
    }
    // id still holds the ID of the failed lookup, for example R.id.tips1 when only that view is
    // absent, so the message names that one resource; getResourceName itself throws if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

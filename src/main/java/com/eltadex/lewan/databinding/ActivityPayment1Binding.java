/*
 * Binds the activity_payment1 layout, whose root is a LinearLayoutCompat, to ten typed view
 * fields. Both inflate overloads end in bind, and bind can also be called directly on a view that
 * was inflated elsewhere. bind resolves each child ID in turn and constructs the holder only once
 * all ten are present. Otherwise it throws a NullPointerException built from the resource name of
 * the first ID that failed. The private root is exposed through getRoot, and every other view is a
 * public final field assigned once.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityPayment1Binding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it with its
   * concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cheatid;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView jinbiTv;

  @NonNull
  public final LinearLayout layoutSelectLy;

  @NonNull
  public final EditText memoEt;

  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as the kit's ContactAvatarView, so user_head_iv must be declared with that class in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userinfoLy;

  /**
   * Reached only from bind after all ten lookups succeed, which is why no argument needs a null
   * check here.
   */
  private ActivityPayment1Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cheatid,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull TextView jinbiTv,
      @NonNull LinearLayout layoutSelectLy, @NonNull EditText memoEt,
      @NonNull EditText numberHintEt, @NonNull TextView tvLogin,
      @NonNull ContactAvatarView userHeadIv, @NonNull TextView userNameTv,
      @NonNull LinearLayout userinfoLy) {
    this.rootView = rootView;
    this.cheatid = cheatid;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.jinbiTv = jinbiTv;
    this.layoutSelectLy = layoutSelectLy;
    this.memoEt = memoEt;
    this.numberHintEt = numberHintEt;
    this.tvLogin = tvLogin;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.userinfoLy = userinfoLy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to
    // parent, yet makes inflate return the layout root instead of parent. bind needs that root to
    // find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_payment1, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works like a chain of early exits. id is reassigned before every lookup,
    // so after a break it names the failed view. If, say, memo_et is missing, the first four
    // lookups pass, the fifth breaks, and the message refers to memo_et; later IDs are never
    // checked.
    missingId: {
      id = R.id.cheatid;
      TextView cheatid = ViewBindings.findChildViewById(rootView, id);
      if (cheatid == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.layout_select_ly;
      LinearLayout layoutSelectLy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLy == null) {
        break missingId;
      }

      id = R.id.memo_et;
      EditText memoEt = ViewBindings.findChildViewById(rootView, id);
      if (memoEt == null) {
        break missingId;
      }

      id = R.id.number_hint_et;
      EditText numberHintEt = ViewBindings.findChildViewById(rootView, id);
      if (numberHintEt == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ContactAvatarView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userinfo_ly;
      LinearLayout userinfoLy = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLy == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException when the passed view is not that
      // class.
      return new ActivityPayment1Binding((LinearLayoutCompat) rootView, cheatid,
          contactListActivityTitleBar, jinbiTv, layoutSelectLy, memoEt, numberHintEt, tvLogin,
          userHeadIv, userNameTv, userinfoLy);
    }
    // The resource name, in package:type/entry form, replaces the bare integer ID in the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout holding an avatar, a user-name label, two text inputs each with a
 * tip label, a send label and a plain View. Either inflate method produces the root and then calls
 * bind. bind resolves the eight child IDs in order and builds the immutable binding only if every
 * one is found; otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the ConstraintLayout root.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunBottomAddfriendsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView cavUserIcon;

  /**
   * One of two EditText fields here; the tip labels below are separate TextViews and are not tied
   * to these inputs by this class.
   */
  @NonNull
  public final EditText editAddfriendsRemarkmsg;

  @NonNull
  public final EditText editAddfriendsVerifymsg;

  @NonNull
  public final TextView tvAddfriendsRemarksTips;

  @NonNull
  public final TextView tvAddfriendsSend;

  @NonNull
  public final TextView tvAddfriendsVerifymsgTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewCloseclick;

  private FunBottomAddfriendsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavUserIcon, @NonNull EditText editAddfriendsRemarkmsg,
      @NonNull EditText editAddfriendsVerifymsg, @NonNull TextView tvAddfriendsRemarksTips,
      @NonNull TextView tvAddfriendsSend, @NonNull TextView tvAddfriendsVerifymsgTips,
      @NonNull TextView tvUserName, @NonNull View viewCloseclick) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.editAddfriendsRemarkmsg = editAddfriendsRemarkmsg;
    this.editAddfriendsVerifymsg = editAddfriendsVerifymsg;
    this.tvAddfriendsRemarksTips = tvAddfriendsRemarksTips;
    this.tvAddfriendsSend = tvAddfriendsSend;
    this.tvAddfriendsVerifymsgTips = tvAddfriendsVerifymsgTips;
    this.tvUserName = tvUserName;
    this.viewCloseclick = viewCloseclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunBottomAddfriendsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunBottomAddfriendsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fun_bottom_addfriends_message, parent, false);
    // attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunBottomAddfriendsMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID and tvUserName are written in camelCase while the rest use snake_case, so a
      // renamed layout ID must be matched by name here exactly.
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.edit_addfriends_remarkmsg;
      EditText editAddfriendsRemarkmsg = ViewBindings.findChildViewById(rootView, id);
      if (editAddfriendsRemarkmsg == null) {
        break missingId;
      }

      id = R.id.edit_addfriends_verifymsg;
      EditText editAddfriendsVerifymsg = ViewBindings.findChildViewById(rootView, id);
      if (editAddfriendsVerifymsg == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_remarks_tips;
      TextView tvAddfriendsRemarksTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsRemarksTips == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_send;
      TextView tvAddfriendsSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsSend == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_verifymsg_tips;
      TextView tvAddfriendsVerifymsgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsVerifymsgTips == null) {
        break missingId;
      }

      // As with each lookup, the result is cast to the declared TextView type, so a different
      // widget class under this ID throws ClassCastException.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_closeclick;
      View viewCloseclick = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseclick == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, so no field of the result is ever null.
      return new FunBottomAddfriendsMessageBinding((ConstraintLayout) rootView, cavUserIcon,
          editAddfriendsRemarkmsg, editAddfriendsVerifymsg, tvAddfriendsRemarksTips,
          tvAddfriendsSend, tvAddfriendsVerifymsgTips, tvUserName, viewCloseclick);
    }
    // id still holds the last ID tried, which is the one that failed, and it becomes the name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds selector_view_holder_layout, a LinearLayout row, to six typed fields. Five of them are
 * child views found by id. inflate creates the row detached, optionally adds it to parent, and
 * calls bind. bind finds the ids in order and throws a NullPointerException naming the first one
 * absent. For the root, private rootLayout backs getRoot(), while public rootView holds the same
 * LinearLayout.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot(); bind passes the same object as the public rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout conversationAvatarFl;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final AppCompatRadioButton conversationSelectorCb;

  @NonNull
  public final TextView conversationUnreadTv;

  /**
   * Set from the root cast to LinearLayout, not from a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private SelectorViewHolderLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv, @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the row itself; with attachToParent true the row is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the exception after a break names it.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      // A view under this id must be an AppCompatRadioButton; any other class fails the assignment
      // with ClassCastException.
      id = R.id.conversation_selector_cb;
      AppCompatRadioButton conversationSelectorCb = ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      // Example: if the radio button is found but conversation_unread_tv is not, the break leaves
      // id at R.id.conversation_unread_tv.
      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // Cast only after all five lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView,
          conversationAvatarFl, conversationNameTv, conversationSelectorCb, conversationUnreadTv,
          rootLayout);
    }
    // Reached only via a break from the labeled block; the last id tried becomes the reported
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

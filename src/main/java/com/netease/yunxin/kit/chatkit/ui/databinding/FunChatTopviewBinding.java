/*
 * Binds the fun_chat_topview layout, whose root must be a ConstraintLayout, to thirteen public
 * final fields: two ConstraintLayouts, an EditText, six image views, two LinearLayouts, a TextView
 * and one plain View. The inflate overloads create the view hierarchy and hand its root to bind,
 * and bind can also be called on a view inflated elsewhere. Each child is resolved by id in a
 * fixed sequence, and the first missing one aborts with an exception naming it, so a constructed
 * binding never holds a null view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatTopviewBinding implements ViewBinding {
  /**
   * Stays private; getRoot returns it typed as ConstraintLayout, matching the cast that bind
   * applies.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout ctlayoutSearch;

  @NonNull public final ConstraintLayout ctlayoutTitle;

  @NonNull public final EditText editChatviewsearch;

  @NonNull public final AppCompatImageView icChatviewclean;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final AppCompatImageView ivChatannouncement;

  @NonNull public final AppCompatImageView ivChatcall;

  @NonNull public final AppCompatImageView ivChatsearch;

  @NonNull public final AppCompatImageView ivChatsetting;

  @NonNull public final LinearLayout layoutChattitleright;

  @NonNull public final LinearLayout llchatviewSearchtop;

  @NonNull public final TextView tvChattitle;

  /**
   * Declared as plain View, so this child may be any view class, and callers get only View methods
   * without a cast.
   */
  @NonNull public final View viewClicksearchclose;

  /**
   * Reached only from bind once all thirteen lookups return non-null, which is what backs the
   * NonNull markers on the fields.
   */
  private FunChatTopviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlayoutSearch, @NonNull ConstraintLayout ctlayoutTitle,
      @NonNull EditText editChatviewsearch, @NonNull AppCompatImageView icChatviewclean,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChatannouncement,
      @NonNull AppCompatImageView ivChatcall, @NonNull AppCompatImageView ivChatsearch,
      @NonNull AppCompatImageView ivChatsetting, @NonNull LinearLayout layoutChattitleright,
      @NonNull LinearLayout llchatviewSearchtop, @NonNull TextView tvChattitle,
      @NonNull View viewClicksearchclose) {
    this.rootView = rootView;
    this.ctlayoutSearch = ctlayoutSearch;
    this.ctlayoutTitle = ctlayoutTitle;
    this.editChatviewsearch = editChatviewsearch;
    this.icChatviewclean = icChatviewclean;
    this.ivBack = ivBack;
    this.ivChatannouncement = ivChatannouncement;
    this.ivChatcall = ivChatcall;
    this.ivChatsearch = ivChatsearch;
    this.ivChatsetting = ivChatsetting;
    this.layoutChattitleright = layoutChattitleright;
    this.llchatviewSearchtop = llchatviewSearchtop;
    this.tvChattitle = tvChattitle;
    this.viewClicksearchclose = viewClicksearchclose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout root. The manual addView then attaches it, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatTopviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id name, so when several views are missing the
    // exception reports the first in that order, for example ctlayout_search before iv_back.
    missingId: {
      id = R.id.ctlayout_search;
      // The result is cast to the declared field type, so a view with this id but another class
      // fails here with ClassCastException rather than reaching the missing-view path.
      ConstraintLayout ctlayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlayoutSearch == null) {
        break missingId;
      }

      id = R.id.ctlayout_title;
      ConstraintLayout ctlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlayoutTitle == null) {
        break missingId;
      }

      id = R.id.edit_chatviewsearch;
      EditText editChatviewsearch = ViewBindings.findChildViewById(rootView, id);
      if (editChatviewsearch == null) {
        break missingId;
      }

      id = R.id.ic_chatviewclean;
      AppCompatImageView icChatviewclean = ViewBindings.findChildViewById(rootView, id);
      if (icChatviewclean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatannouncement;
      AppCompatImageView ivChatannouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivChatannouncement == null) {
        break missingId;
      }

      id = R.id.iv_chatcall;
      AppCompatImageView ivChatcall = ViewBindings.findChildViewById(rootView, id);
      if (ivChatcall == null) {
        break missingId;
      }

      id = R.id.iv_chatsearch;
      AppCompatImageView ivChatsearch = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsearch == null) {
        break missingId;
      }

      id = R.id.iv_chatsetting;
      AppCompatImageView ivChatsetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsetting == null) {
        break missingId;
      }

      id = R.id.layout_chattitleright;
      LinearLayout layoutChattitleright = ViewBindings.findChildViewById(rootView, id);
      if (layoutChattitleright == null) {
        break missingId;
      }

      id = R.id.llchatview_searchtop;
      LinearLayout llchatviewSearchtop = ViewBindings.findChildViewById(rootView, id);
      if (llchatviewSearchtop == null) {
        break missingId;
      }

      id = R.id.tv_chattitle;
      TextView tvChattitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChattitle == null) {
        break missingId;
      }

      id = R.id.view_clicksearchclose;
      View viewClicksearchclose = ViewBindings.findChildViewById(rootView, id);
      if (viewClicksearchclose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FunChatTopviewBinding((ConstraintLayout) rootView, ctlayoutSearch, ctlayoutTitle,
          editChatviewsearch, icChatviewclean, ivBack, ivChatannouncement, ivChatcall, ivChatsearch,
          ivChatsetting, layoutChattitleright, llchatviewSearchtop, tvChattitle,
          viewClicksearchclose);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like Missing
    // required view with ID: package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_custom_services layout, which holds a ConversationView, an empty-state
 * LinearLayout with its TextView, a title bar and four more TextViews under a ConstraintLayout
 * root. Callers inflate it with one of the inflate overloads, or call bind on an existing root.
 * bind requires all eight children and throws, naming the first one missing. Every field is final,
 * so the binding always refers to the views found when it was created.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

public final class ActivityCustomServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConversationView from the conversation kit. bind only finds and stores it, and any setup of
   * it happens in the code that uses this binding.
   */
  @NonNull
  public final ConversationView conversationView;

  /**
   * Looked up by the camelCase id R.id.emptyLayout, while its TextView sibling uses the snake_case
   * id R.id.empty_tv. The field names do not show this difference.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  /**
   * Uses the same R.id.titlebar and BackTitleBar type as ActivityContactBinding, so both screens
   * expose their title bar under one field name.
   */
  @NonNull
  public final BackTitleBar titlebar;

  @NonNull
  public final TextView tvHezuo;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvTaoleding;

  @NonNull
  public final TextView tvTaomenggou;

  /**
   * Private, and only bind calls it. Six of the parameters are TextViews or BackTitleBar next to
   * each other, so their order must match the call in bind exactly.
   */
  private ActivityCustomServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationView conversationView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull BackTitleBar titlebar, @NonNull TextView tvHezuo,
      @NonNull TextView tvJifen, @NonNull TextView tvTaoleding, @NonNull TextView tvTaomenggou) {
    this.rootView = rootView;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.titlebar = titlebar;
    this.tvHezuo = tvHezuo;
    this.tvJifen = tvJifen;
    this.tvTaoleding = tvTaoleding;
    this.tvTaomenggou = tvTaomenggou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root. The parent argument still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_custom_services, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id. The
    // constructor runs only when all eight views are found.
    missingId: {
      // The order here decides which id is reported. For example, if conversationView and
      // tv_taomenggou are both absent, only conversationView is named.
      id = R.id.conversationView;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      BackTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_hezuo;
      TextView tvHezuo = ViewBindings.findChildViewById(rootView, id);
      if (tvHezuo == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_taoleding;
      TextView tvTaoleding = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoleding == null) {
        break missingId;
      }

      id = R.id.tv_taomenggou;
      TextView tvTaomenggou = ViewBindings.findChildViewById(rootView, id);
      if (tvTaomenggou == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout without a check. A different root type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityCustomServicesBinding((ConstraintLayout) rootView, conversationView,
          emptyLayout, emptyTv, titlebar, tvHezuo, tvJifen, tvTaoleding, tvTaomenggou);
    }
    // Looks up the full resource name of the failed id, so the exception says which layout element
    // is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

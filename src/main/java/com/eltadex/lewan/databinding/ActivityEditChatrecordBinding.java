/*
 * Inflates the activity_edit_chatrecord layout, or wraps a view already inflated from it, and
 * exposes its required child views as final fields. Both inflate overloads end in bind, which
 * casts the root to ConstraintLayout, looks up nine children by id in a fixed order and passes
 * them all to the private constructor. The static methods are the only way to get an instance, and
 * the fields never change after construction. If any child is absent, bind stops at the first
 * missing id and throws instead of returning a partial object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityEditChatrecordBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it, and clyRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is never a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ConversationView conversationEdit;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout layoutEditrecord;

  @NonNull
  public final LinearLayout layoutEditrecordBottom;

  @NonNull
  public final View lineTopview;

  @NonNull
  public final BackTitleBar titleBarView;

  @NonNull
  public final TextView tvEditrecordDelete;

  @NonNull
  public final TextView tvEditrecordHide;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityEditChatrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull ConversationView conversationEdit,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull FrameLayout layoutEditrecord, @NonNull LinearLayout layoutEditrecordBottom,
      @NonNull View lineTopview, @NonNull BackTitleBar titleBarView,
      @NonNull TextView tvEditrecordDelete, @NonNull TextView tvEditrecordHide) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.conversationEdit = conversationEdit;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.layoutEditrecord = layoutEditrecord;
    this.layoutEditrecordBottom = layoutEditrecordBottom;
    this.lineTopview = lineTopview;
    this.titleBarView = titleBarView;
    this.tvEditrecordDelete = tvEditrecordDelete;
    this.tvEditrecordHide = tvEditrecordHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChatrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChatrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. Passing parent still lets the inflater build layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_edit_chatrecord, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChatrecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way. Each step assigns it before searching, so on a break
    // it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below it and skips the
    // constructor call.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.conversation_edit;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id.
      ConversationView conversationEdit = ViewBindings.findChildViewById(rootView, id);
      if (conversationEdit == null) {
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

      id = R.id.layout_editrecord;
      FrameLayout layoutEditrecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditrecord == null) {
        break missingId;
      }

      id = R.id.layout_editrecord_bottom;
      LinearLayout layoutEditrecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditrecordBottom == null) {
        break missingId;
      }

      id = R.id.line_topview;
      View lineTopview = ViewBindings.findChildViewById(rootView, id);
      if (lineTopview == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_editrecord_delete;
      TextView tvEditrecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditrecordDelete == null) {
        break missingId;
      }

      id = R.id.tv_editrecord_hide;
      TextView tvEditrecordHide = ViewBindings.findChildViewById(rootView, id);
      if (tvEditrecordHide == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityEditChatrecordBinding((ConstraintLayout) rootView, clyRoot,
          conversationEdit, emptyLayout, emptyTv, layoutEditrecord, layoutEditrecordBottom,
          lineTopview, titleBarView, tvEditrecordDelete, tvEditrecordHide);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view in lookup order is reported: if both empty_tv and line_topview were
    // absent, the message names empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

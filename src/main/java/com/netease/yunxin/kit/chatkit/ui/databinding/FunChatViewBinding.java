/*
 * Binds the fun_chat_view layout, rooted in a LinearLayout, to nineteen public final view fields:
 * seven FrameLayouts, five TextViews, a CalendarView, a ConstraintLayout, an image view, a plain
 * View and three kit view classes, MessageBottomLayout, ChatMessageListView and BackTitleBar.
 * Callers get an instance through either inflate overload, which inflates the layout and passes
 * its root to bind, or by calling bind directly on an existing hierarchy. bind resolves the
 * children one id at a time and throws on the first absent one, so a returned binding always
 * carries every view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class FunChatViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which is also the type bind casts the
   * supplied root to.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout bodyBottomLayout;

  @NonNull public final FrameLayout bodyLayout;

  @NonNull public final FrameLayout bodyTopLayout;

  @NonNull public final FrameLayout bottomLayout;

  @NonNull public final CalendarView calendarView;

  @NonNull public final View calendarViewClick;

  @NonNull public final ConstraintLayout calendarViewLayout;

  @NonNull public final FrameLayout calendarViewRoot;

  @NonNull public final TextView chatMsgMultiCancel;

  @NonNull public final FrameLayout chatMsgMultiSelectLayout;

  /**
   * Typed as TextView, so the layout must use a TextView or subclass under chatMsgSingleForwardIv
   * for bind to succeed.
   */
  @NonNull public final TextView chatMsgSingleForwardIv;

  @NonNull public final TextView inputTip;

  @NonNull public final MessageBottomLayout inputView;

  @NonNull public final AppCompatImageView ivCalendarView;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final TextView notificationTextView;

  @NonNull public final BackTitleBar titleBar;

  @NonNull public final FrameLayout titleLayout;

  /**
   * The field name comes from the id tv_newmessage, the only snake_case id here; every other field
   * reuses its camelCase id unchanged.
   */
  @NonNull public final TextView tvNewmessage;

  /**
   * Private; bind calls it only after every one of the nineteen lookups has produced a view,
   * passing them in the same order as these parameters.
   */
  private FunChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyBottomLayout, @NonNull FrameLayout bodyLayout,
      @NonNull FrameLayout bodyTopLayout, @NonNull FrameLayout bottomLayout,
      @NonNull CalendarView calendarView, @NonNull View calendarViewClick,
      @NonNull ConstraintLayout calendarViewLayout, @NonNull FrameLayout calendarViewRoot,
      @NonNull TextView chatMsgMultiCancel, @NonNull FrameLayout chatMsgMultiSelectLayout,
      @NonNull TextView chatMsgSingleForwardIv, @NonNull TextView inputTip,
      @NonNull MessageBottomLayout inputView, @NonNull AppCompatImageView ivCalendarView,
      @NonNull ChatMessageListView messageView, @NonNull TextView notificationTextView,
      @NonNull BackTitleBar titleBar, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvNewmessage) {
    this.rootView = rootView;
    this.bodyBottomLayout = bodyBottomLayout;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.calendarViewClick = calendarViewClick;
    this.calendarViewLayout = calendarViewLayout;
    this.calendarViewRoot = calendarViewRoot;
    this.chatMsgMultiCancel = chatMsgMultiCancel;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgSingleForwardIv = chatMsgSingleForwardIv;
    this.inputTip = inputTip;
    this.inputView = inputView;
    this.ivCalendarView = ivCalendarView;
    this.messageView = messageView;
    this.notificationTextView = notificationTextView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvNewmessage = tvNewmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params from the parent and
    // still returns the layout root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fun_chat_view, parent, false);
    // The parent is used here only when attachToParent is true, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names, from bodyBottomLayout to
    // tv_newmessage, and a break leaves id set to the failed one. If both inputView and titleBar
    // were absent, id would hold R.id.inputView and only that name would be reported.
    missingId: {
      id = R.id.bodyBottomLayout;
      FrameLayout bodyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // Each assignment casts to the declared class, so an id bound to a different view class
      // throws ClassCastException here instead of the missing-view exception.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewClick;
      // Found as a plain View, so any view class under calendarViewClick satisfies this lookup.
      View calendarViewClick = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewClick == null) {
        break missingId;
      }

      id = R.id.calendarViewLayout;
      ConstraintLayout calendarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewLayout == null) {
        break missingId;
      }

      id = R.id.calendarViewRoot;
      FrameLayout calendarViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewRoot == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiCancel;
      TextView chatMsgMultiCancel = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiCancel == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      FrameLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardIv;
      TextView chatMsgSingleForwardIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleForwardIv == null) {
        break missingId;
      }

      id = R.id.inputTip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.inputView;
      // MessageBottomLayout is a kit view class; the layout must declare that class, or a subclass
      // of it, under inputView.
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivCalendarView;
      AppCompatImageView ivCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarView == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_newmessage;
      TextView tvNewmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewmessage == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters; the root cast fails with
      // ClassCastException when the given view is not a LinearLayout.
      return new FunChatViewBinding((LinearLayout) rootView, bodyBottomLayout, bodyLayout,
          bodyTopLayout, bottomLayout, calendarView, calendarViewClick, calendarViewLayout,
          calendarViewRoot, chatMsgMultiCancel, chatMsgMultiSelectLayout, chatMsgSingleForwardIv,
          inputTip, inputView, ivCalendarView, messageView, notificationTextView, titleBar,
          titleLayout, tvNewmessage);
    }
    // The resource name has the package:id/entry form, e.g. package:id/inputTip when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

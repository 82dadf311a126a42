/*
 * Holds typed references to the views of the activity_send_red_packet layout so an activity can
 * reach them without repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which resolves
 * each of the 22 required child views by ID and hands them to the private constructor. If any one
 * is absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is non-null. The fields are final and set once, and they point into a view
 * tree that stays owned by whatever it is attached to.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivitySendRedPacketBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; getRoot returns it so the caller can place the whole
   * tree in a window or parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContactAvatarView avIndexfraHead;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final LinearLayoutCompat groupRedLy;

  @NonNull
  public final ImageView jinbiIv;

  @NonNull
  public final LinearLayoutCompat jinbiLy;

  @NonNull
  public final TextView jinbiTv;

  @NonNull
  public final TextView jintLeftTv;

  @NonNull
  public final EditText memoEt;

  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final EditText sizeHintEt;

  @NonNull
  public final TextView tipsNamesTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout topSelectLy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final LinearLayout userLy;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView yinbiIv;

  @NonNull
  public final TextView yinbiTv;

  @NonNull
  public final LinearLayoutCompat ytinbiLy;

  @NonNull
  public final LinearLayoutCompat zhuanshuLy;

  @NonNull
  public final ImageView zhuanshuNextIv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private ActivitySendRedPacketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContactAvatarView avIndexfraHead, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull LinearLayoutCompat groupRedLy, @NonNull ImageView jinbiIv,
      @NonNull LinearLayoutCompat jinbiLy, @NonNull TextView jinbiTv, @NonNull TextView jintLeftTv,
      @NonNull EditText memoEt, @NonNull EditText numberHintEt, @NonNull TextView numberTv,
      @NonNull EditText sizeHintEt, @NonNull TextView tipsNamesTv, @NonNull TextView tipsTv,
      @NonNull LinearLayout topSelectLy, @NonNull TextView tvLogin, @NonNull LinearLayout userLy,
      @NonNull TextView userNameTv, @NonNull ImageView yinbiIv, @NonNull TextView yinbiTv,
      @NonNull LinearLayoutCompat ytinbiLy, @NonNull LinearLayoutCompat zhuanshuLy,
      @NonNull ImageView zhuanshuNextIv) {
    this.rootView = rootView;
    this.avIndexfraHead = avIndexfraHead;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.groupRedLy = groupRedLy;
    this.jinbiIv = jinbiIv;
    this.jinbiLy = jinbiLy;
    this.jinbiTv = jinbiTv;
    this.jintLeftTv = jintLeftTv;
    this.memoEt = memoEt;
    this.numberHintEt = numberHintEt;
    this.numberTv = numberTv;
    this.sizeHintEt = sizeHintEt;
    this.tipsNamesTv = tipsNamesTv;
    this.tipsTv = tipsTv;
    this.topSelectLy = topSelectLy;
    this.tvLogin = tvLogin;
    this.userLy = userLy;
    this.userNameTv = userNameTv;
    this.yinbiIv = yinbiIv;
    this.yinbiTv = yinbiTv;
    this.ytinbiLy = ytinbiLy;
    this.zhuanshuLy = zhuanshuLy;
    this.zhuanshuNextIv = zhuanshuNextIv;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the LinearLayoutCompat
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // always done by the explicit addView below, hence false here.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    // When attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that is now inside
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all are found; a
   * missing view ends the lookup early and turns into an exception naming that view's resource
   * entry.
   */
  @NonNull
  public static ActivitySendRedPacketBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the first view that
    // was not found.
    int id;
    // Labeled block: break missingId jumps past the return to the error path, avoiding a nested if
    // for every view.
    missingId: {
      id = R.id.av_indexfra_head;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the ID, which is the case the next test catches.
      ContactAvatarView avIndexfraHead = ViewBindings.findChildViewById(rootView, id);
      if (avIndexfraHead == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.group_red_ly;
      LinearLayoutCompat groupRedLy = ViewBindings.findChildViewById(rootView, id);
      if (groupRedLy == null) {
        break missingId;
      }

      id = R.id.jinbi_iv;
      ImageView jinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiIv == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      LinearLayoutCompat jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.jint_left_tv;
      TextView jintLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (jintLeftTv == null) {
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

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.size_hint_et;
      EditText sizeHintEt = ViewBindings.findChildViewById(rootView, id);
      if (sizeHintEt == null) {
        break missingId;
      }

      id = R.id.tips_names_tv;
      TextView tipsNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsNamesTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_select_ly;
      LinearLayout topSelectLy = ViewBindings.findChildViewById(rootView, id);
      if (topSelectLy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_ly;
      LinearLayout userLy = ViewBindings.findChildViewById(rootView, id);
      if (userLy == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.yinbi_iv;
      ImageView yinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiIv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      id = R.id.ytinbi_ly;
      LinearLayoutCompat ytinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (ytinbiLy == null) {
        break missingId;
      }

      id = R.id.zhuanshu_ly;
      LinearLayoutCompat zhuanshuLy = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshuLy == null) {
        break missingId;
      }

      id = R.id.zhuanshu_next_iv;
      ImageView zhuanshuNextIv = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshuNextIv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new ActivitySendRedPacketBinding((LinearLayoutCompat) rootView, avIndexfraHead,
          contactListActivityTitleBar, groupRedLy, jinbiIv, jinbiLy, jinbiTv, jintLeftTv, memoEt,
          numberHintEt, numberTv, sizeHintEt, tipsNamesTv, tipsTv, topSelectLy, tvLogin, userLy,
          userNameTv, yinbiIv, yinbiTv, ytinbiLy, zhuanshuLy, zhuanshuNextIv);
    }
    // Turns the numeric ID into its full resource name. For example, if memo_et is absent, the
    // seven lookups before it succeed and id is left at R.id.memo_et. The message then ends with
    // the package name followed by :id/memo_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's non-null result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

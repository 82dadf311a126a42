/*
 * Binds the view tree of R.layout.activity_to_bind_wechat_alipay to typed fields: the two
 * containers bindLy and noBindLy, a title bar, an image, a LinearLayout named sumbitBt and several
 * text views. inflate delegates to bind. bind requires the root to be a LinearLayoutCompat and
 * every listed child to be present, looking them up in a fixed order and throwing on the first
 * absence. The binding keeps final references only, so it always points at the views of the tree
 * it was built from.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityToBindWechatAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns; no child id is looked up for
   * it.
   */
  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final LinearLayoutCompat bindLy;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final CircleImageView imageIv;

  @NonNull
  public final LinearLayoutCompat noBindLy;

  /**
   * Typed as a LinearLayout, so the element under R.id.sumbit_bt must stay a LinearLayout or a
   * subclass for the binding to be built.
   */
  @NonNull
  public final LinearLayout sumbitBt;

  @NonNull
  public final TextView tipsTv;

  /**
   * Resolved from its own id, tips_tv1, independently of tipsTv; the two are separate views.
   */
  @NonNull
  public final TextView tipsTv1;

  @NonNull
  public final TextView wechatAlipayTv;

  @NonNull
  public final TextView xingmingTv;

  private ActivityToBindWechatAlipayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bigBg, @NonNull LinearLayoutCompat bindLy,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull CircleImageView imageIv,
      @NonNull LinearLayoutCompat noBindLy, @NonNull LinearLayout sumbitBt,
      @NonNull TextView tipsTv, @NonNull TextView tipsTv1, @NonNull TextView wechatAlipayTv,
      @NonNull TextView xingmingTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.bindLy = bindLy;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.imageIv = imageIv;
    this.noBindLy = noBindLy;
    this.sumbitBt = sumbitBt;
    this.tipsTv = tipsTv;
    this.tipsTv1 = tipsTv1;
    this.wechatAlipayTv = wechatAlipayTv;
    this.xingmingTv = xingmingTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToBindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToBindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to generate layout params; attaching happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_to_bind_wechat_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToBindWechatAlipayBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // rather than with the missing-view message.
    LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;

    int id;
    // Lookups follow the alphabetical order of the id names, and each failure exits this block at
    // once. If both tips_tv and xingming_tv are missing, only tips_tv is reported.
    missingId: {
      id = R.id.bind_ly;
      LinearLayoutCompat bindLy = ViewBindings.findChildViewById(rootView, id);
      if (bindLy == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The generic lookup result is cast on assignment. A view of another type under this id
      // therefore throws ClassCastException here rather than breaking out of the block.
      CircleImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.no_bind_ly;
      LinearLayoutCompat noBindLy = ViewBindings.findChildViewById(rootView, id);
      if (noBindLy == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      LinearLayout sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tips_tv1;
      TextView tipsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv1 == null) {
        break missingId;
      }

      id = R.id.wechat_alipay_tv;
      TextView wechatAlipayTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatAlipayTv == null) {
        break missingId;
      }

      id = R.id.xingming_tv;
      TextView xingmingTv = ViewBindings.findChildViewById(rootView, id);
      if (xingmingTv == null) {
        break missingId;
      }

      return new ActivityToBindWechatAlipayBinding((LinearLayoutCompat) rootView, bigBg, bindLy,
          contactListActivityTitleBar, imageIv, noBindLy, sumbitBt, tipsTv, tipsTv1, wechatAlipayTv,
          xingmingTv);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null;
    // getResourceName gives its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

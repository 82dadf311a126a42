/*
 * Binds the fragment_home_new layout, whose root is a RelativeLayout, to one final typed field per
 * child view, including an avatar view, several CardViews, a ConstraintLayout, a
 * SmartRefreshLayout and many TextViews and LinearLayouts. The flow matches
 * FragmentFollowlistBinding: either inflate overload builds the tree and passes its root to bind.
 * bind resolves the ids in a fixed order and only then calls the private constructor. A missing id
 * aborts binding with a NullPointerException naming it, so callers never get a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only view references, each assigned once in the constructor. Callers read views from these
 * fields instead of calling findViewById again.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactAvatarView avIndexfraHead;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView fukuanTv;

  @NonNull
  public final CardView hezuoshangjiaTv;

  @NonNull
  public final TextView ivIndexfmNotifytop;

  @NonNull
  public final TextView jinbiTv;

  @NonNull
  public final LinearLayout jinbiTv1;

  @NonNull
  public final TextView layoutIndexfmAichat;

  @NonNull
  public final LinearLayout layoutIndexfmTopright1;

  @NonNull
  public final ImageView recordLottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout robitRy;

  @NonNull
  public final TextView saoyisaoTv;

  @NonNull
  public final TextView shoukuanTv;

  @NonNull
  public final TextView toChuzhiTv;

  @NonNull
  public final TextView tongbiTv;

  @NonNull
  public final LinearLayout tongbiTv1;

  @NonNull
  public final AppCompatImageView tvChatfmTitle;

  @NonNull
  public final TextView tvUserrank;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView viewChatfmFrinedspoint;

  @NonNull
  public final CardView wawajiLy;

  @NonNull
  public final TextView yinbiTv;

  @NonNull
  public final LinearLayout yinbiTv1;

  @NonNull
  public final TextView zaixiankefuTv;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (TextView,
   * LinearLayout, CardView), so swapping two arguments in the call from bind would still compile
   * but put views in the wrong fields; the order there must match this list.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactAvatarView avIndexfraHead, @NonNull ImageView cardView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView fukuanTv,
      @NonNull CardView hezuoshangjiaTv, @NonNull TextView ivIndexfmNotifytop,
      @NonNull TextView jinbiTv, @NonNull LinearLayout jinbiTv1,
      @NonNull TextView layoutIndexfmAichat, @NonNull LinearLayout layoutIndexfmTopright1,
      @NonNull ImageView recordLottieView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout robitRy, @NonNull TextView saoyisaoTv, @NonNull TextView shoukuanTv,
      @NonNull TextView toChuzhiTv, @NonNull TextView tongbiTv, @NonNull LinearLayout tongbiTv1,
      @NonNull AppCompatImageView tvChatfmTitle, @NonNull TextView tvUserrank,
      @NonNull LinearLayout userLayout, @NonNull TextView userNameTv,
      @NonNull TextView viewChatfmFrinedspoint, @NonNull CardView wawajiLy,
      @NonNull TextView yinbiTv, @NonNull LinearLayout yinbiTv1, @NonNull TextView zaixiankefuTv) {
    this.rootView = rootView;
    this.avIndexfraHead = avIndexfraHead;
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.fukuanTv = fukuanTv;
    this.hezuoshangjiaTv = hezuoshangjiaTv;
    this.ivIndexfmNotifytop = ivIndexfmNotifytop;
    this.jinbiTv = jinbiTv;
    this.jinbiTv1 = jinbiTv1;
    this.layoutIndexfmAichat = layoutIndexfmAichat;
    this.layoutIndexfmTopright1 = layoutIndexfmTopright1;
    this.recordLottieView = recordLottieView;
    this.refreshLayout = refreshLayout;
    this.robitRy = robitRy;
    this.saoyisaoTv = saoyisaoTv;
    this.shoukuanTv = shoukuanTv;
    this.toChuzhiTv = toChuzhiTv;
    this.tongbiTv = tongbiTv;
    this.tongbiTv1 = tongbiTv1;
    this.tvChatfmTitle = tvChatfmTitle;
    this.tvUserrank = tvUserrank;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.viewChatfmFrinedspoint = viewChatfmFrinedspoint;
    this.wawajiLy = wawajiLy;
    this.yinbiTv = yinbiTv;
    this.yinbiTv1 = yinbiTv1;
    this.zaixiankefuTv = zaixiankefuTv;
  }

  /**
   * Returns the same view that was passed to bind, cast to RelativeLayout; this is the view that
   * has to be placed in the hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself rather than parent;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree contains every id below and its
   * root is a RelativeLayout.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and the first failure leaves the block, so if both card_view and
      // cl_root are absent, only card_view is reported.
      id = R.id.av_indexfra_head;
      // findChildViewById hands back the requested type through an unchecked generic cast. If the
      // layout declares a different view class for an id, this assignment throws
      // ClassCastException instead of reaching the missing-id path, so each local's type must
      // follow the layout.
      ContactAvatarView avIndexfraHead = ViewBindings.findChildViewById(rootView, id);
      if (avIndexfraHead == null) {
        break missingId;
      }

      id = R.id.card_view;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fukuan_tv;
      CardView fukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanTv == null) {
        break missingId;
      }

      id = R.id.hezuoshangjia_tv;
      CardView hezuoshangjiaTv = ViewBindings.findChildViewById(rootView, id);
      if (hezuoshangjiaTv == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_notifytop;
      TextView ivIndexfmNotifytop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmNotifytop == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.jinbi_tv1;
      LinearLayout jinbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv1 == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_aichat;
      TextView layoutIndexfmAichat = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmAichat == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_topright1;
      LinearLayout layoutIndexfmTopright1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmTopright1 == null) {
        break missingId;
      }

      id = R.id.recordLottieView;
      ImageView recordLottieView = ViewBindings.findChildViewById(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      // Same id name as in FragmentFollowlistBinding; the search is confined to this rootView, so
      // that layout's view is not picked up unless it sits under this root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.robit_ry;
      RelativeLayout robitRy = ViewBindings.findChildViewById(rootView, id);
      if (robitRy == null) {
        break missingId;
      }

      id = R.id.saoyisao_tv;
      TextView saoyisaoTv = ViewBindings.findChildViewById(rootView, id);
      if (saoyisaoTv == null) {
        break missingId;
      }

      id = R.id.shoukuan_tv;
      TextView shoukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanTv == null) {
        break missingId;
      }

      id = R.id.to_chuzhi_tv;
      TextView toChuzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (toChuzhiTv == null) {
        break missingId;
      }

      id = R.id.tongbi_tv;
      TextView tongbiTv = ViewBindings.findChildViewById(rootView, id);
      if (tongbiTv == null) {
        break missingId;
      }

      id = R.id.tongbi_tv1;
      LinearLayout tongbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tongbiTv1 == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_title;
      // Declared as AppCompatImageView, so the view with this id must be that class or a subclass
      // for the assignment to succeed.
      AppCompatImageView tvChatfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmTitle == null) {
        break missingId;
      }

      id = R.id.tv_userrank;
      TextView tvUserrank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserrank == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_chatfm_frinedspoint;
      TextView viewChatfmFrinedspoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmFrinedspoint == null) {
        break missingId;
      }

      id = R.id.wawaji_ly;
      CardView wawajiLy = ViewBindings.findChildViewById(rootView, id);
      if (wawajiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv1;
      LinearLayout yinbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv1 == null) {
        break missingId;
      }

      id = R.id.zaixiankefu_tv;
      TextView zaixiankefuTv = ViewBindings.findChildViewById(rootView, id);
      if (zaixiankefuTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the RelativeLayout cast is the
      // last check and fails with ClassCastException if the layout's root changes type.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, avIndexfraHead, cardView,
          clRoot, fukuanTv, hezuoshangjiaTv, ivIndexfmNotifytop, jinbiTv, jinbiTv1,
          layoutIndexfmAichat, layoutIndexfmTopright1, recordLottieView, refreshLayout, robitRy,
          saoyisaoTv, shoukuanTv, toChuzhiTv, tongbiTv, tongbiTv1, tvChatfmTitle, tvUserrank,
          userLayout, userNameTv, viewChatfmFrinedspoint, wawajiLy, yinbiTv, yinbiTv1,
          zaixiankefuTv);
    }
    // Reached only through a break. Example: a missing zaixiankefu_tv, last in the order, is
    // reported only after all earlier ids were found, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

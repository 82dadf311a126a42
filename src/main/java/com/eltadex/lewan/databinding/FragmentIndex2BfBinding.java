/*
 * Holds typed references to the views of the fragment_index2_bf layout, so callers reach each
 * child through a field instead of searching by id. Both inflate overloads inflate that layout and
 * pass its root to bind, which looks up every required child in a fixed order and only then calls
 * the private constructor. The fields are final and set once, so an instance always holds the same
 * view objects. A missing child makes bind throw, so callers never receive a partly filled
 * binding.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * Instances are created only through bind, directly or by way of inflate, because the constructor
 * is private.
 */
public final class FragmentIndex2BfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Marked non-null because bind aborts on the first child it cannot find, so every field below is
   * always set.
   */
  @NonNull
  public final ContactAvatarView avIndexfraHead;

  /**
   * This RecyclerView and the next two are bare views here; no adapter or layout manager is
   * attached in this class, so the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView contactfriends;

  @NonNull
  public final RecyclerView contactgroups;

  @NonNull
  public final RecyclerView contacttbgz;

  @NonNull
  public final TextView fukuanTv;

  @NonNull
  public final AppCompatImageView ivIndexfmAddfriends;

  @NonNull
  public final AppCompatImageView ivIndexfmAddfriendtop;

  @NonNull
  public final AppCompatImageView ivIndexfmAddgroup;

  /**
   * Same avatar widget type as avIndexfraHead, a second instance under a different id.
   */
  @NonNull
  public final ContactAvatarView ivIndexfmAihead;

  @NonNull
  public final AppCompatImageView ivIndexfmNotifytop;

  @NonNull
  public final AppCompatImageView ivIndexfmSettingtop;

  @NonNull
  public final RelativeLayout layoutIndexfmAddfriends;

  @NonNull
  public final RelativeLayout layoutIndexfmAddgroup;

  @NonNull
  public final RelativeLayout layoutIndexfmAichat;

  /**
   * Holds a nested binding rather than a View; its root is the included child found by id
   * layout_indexfm_search, and its own children are reached through it.
   */
  @NonNull
  public final LayoutCommonSearch1Binding layoutIndexfmSearch;

  @NonNull
  public final LinearLayout layoutIndexfmTopright;

  @NonNull
  public final LinearLayout layoutIndexfmTopright1;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView saoyisaoTv;

  @NonNull
  public final TextView shoukuanTv;

  @NonNull
  public final TextView taoletingTv;

  @NonNull
  public final LinearLayout tebieguanzhuLy;

  @NonNull
  public final LinearLayout topActionLy;

  @NonNull
  public final TextView tvIndexfmAichat;

  @NonNull
  public final TextView tvIndexfmAicontent;

  @NonNull
  public final TextView tvIndexfmFriendspull;

  @NonNull
  public final TextView tvIndexfmFriendstitle;

  @NonNull
  public final TextView tvIndexfmGrouppull;

  @NonNull
  public final TextView tvIndexfmGrouptitle;

  @NonNull
  public final TextView tvIndexfmTbgzpull;

  @NonNull
  public final TextView tvIndexfmTbgztitle;

  /**
   * Also a plain View, like line1.
   */
  @NonNull
  public final View viewChatfmFrinedspoint;

  @NonNull
  public final TextView yinbiShopTv;

  @NonNull
  public final TextView zhuanzhangTv;

  /**
   * Arguments are positional and many share a type, such as the many TextViews, so swapping two
   * same-typed arguments here or in the call inside bind would still compile but bind the wrong
   * views.
   */
  private FragmentIndex2BfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avIndexfraHead, @NonNull RecyclerView contactfriends,
      @NonNull RecyclerView contactgroups, @NonNull RecyclerView contacttbgz,
      @NonNull TextView fukuanTv, @NonNull AppCompatImageView ivIndexfmAddfriends,
      @NonNull AppCompatImageView ivIndexfmAddfriendtop, @NonNull AppCompatImageView ivIndexfmAddgroup,
      @NonNull ContactAvatarView ivIndexfmAihead, @NonNull AppCompatImageView ivIndexfmNotifytop,
      @NonNull AppCompatImageView ivIndexfmSettingtop,
      @NonNull RelativeLayout layoutIndexfmAddfriends,
      @NonNull RelativeLayout layoutIndexfmAddgroup, @NonNull RelativeLayout layoutIndexfmAichat,
      @NonNull LayoutCommonSearch1Binding layoutIndexfmSearch,
      @NonNull LinearLayout layoutIndexfmTopright, @NonNull LinearLayout layoutIndexfmTopright1,
      @NonNull View line1, @NonNull TextView saoyisaoTv, @NonNull TextView shoukuanTv,
      @NonNull TextView taoletingTv, @NonNull LinearLayout tebieguanzhuLy,
      @NonNull LinearLayout topActionLy, @NonNull TextView tvIndexfmAichat,
      @NonNull TextView tvIndexfmAicontent, @NonNull TextView tvIndexfmFriendspull,
      @NonNull TextView tvIndexfmFriendstitle, @NonNull TextView tvIndexfmGrouppull,
      @NonNull TextView tvIndexfmGrouptitle, @NonNull TextView tvIndexfmTbgzpull,
      @NonNull TextView tvIndexfmTbgztitle, @NonNull View viewChatfmFrinedspoint,
      @NonNull TextView yinbiShopTv, @NonNull TextView zhuanzhangTv) {
    // Stores references to the live views, not copies, so any change made through a field shows in
    // the view tree under rootView.
    this.rootView = rootView;
    this.avIndexfraHead = avIndexfraHead;
    this.contactfriends = contactfriends;
    this.contactgroups = contactgroups;
    this.contacttbgz = contacttbgz;
    this.fukuanTv = fukuanTv;
    this.ivIndexfmAddfriends = ivIndexfmAddfriends;
    this.ivIndexfmAddfriendtop = ivIndexfmAddfriendtop;
    this.ivIndexfmAddgroup = ivIndexfmAddgroup;
    this.ivIndexfmAihead = ivIndexfmAihead;
    this.ivIndexfmNotifytop = ivIndexfmNotifytop;
    this.ivIndexfmSettingtop = ivIndexfmSettingtop;
    this.layoutIndexfmAddfriends = layoutIndexfmAddfriends;
    this.layoutIndexfmAddgroup = layoutIndexfmAddgroup;
    this.layoutIndexfmAichat = layoutIndexfmAichat;
    this.layoutIndexfmSearch = layoutIndexfmSearch;
    this.layoutIndexfmTopright = layoutIndexfmTopright;
    this.layoutIndexfmTopright1 = layoutIndexfmTopright1;
    this.line1 = line1;
    this.saoyisaoTv = saoyisaoTv;
    this.shoukuanTv = shoukuanTv;
    this.taoletingTv = taoletingTv;
    this.tebieguanzhuLy = tebieguanzhuLy;
    this.topActionLy = topActionLy;
    this.tvIndexfmAichat = tvIndexfmAichat;
    this.tvIndexfmAicontent = tvIndexfmAicontent;
    this.tvIndexfmFriendspull = tvIndexfmFriendspull;
    this.tvIndexfmFriendstitle = tvIndexfmFriendstitle;
    this.tvIndexfmGrouppull = tvIndexfmGrouppull;
    this.tvIndexfmGrouptitle = tvIndexfmGrouptitle;
    this.tvIndexfmTbgzpull = tvIndexfmTbgzpull;
    this.tvIndexfmTbgztitle = tvIndexfmTbgztitle;
    this.viewChatfmFrinedspoint = viewChatfmFrinedspoint;
    this.yinbiShopTv = yinbiShopTv;
    this.zhuanzhangTv = zhuanzhangTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndex2BfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's own layout_ attributes have no parent to
    // produce layout params; use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2BfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so the inflater still
    // uses parent to build layout params while attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_index2_bf, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws, root stays attached to parent.
      parent.addView(root);
    }
    // Returns the binding for the freshly inflated root; any missing child surfaces as bind's
    // exception.
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2BfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block is left normally only by the return at its end; reaching the code after it
    // means some lookup returned null.
    missingId: {
      // Example: if av_indexfra_head is present but contactfriends is not, id holds
      // R.id.contactfriends at the break and the exception names that resource. Only the first
      // missing child is reported, since lookups after it never run.
      id = R.id.av_indexfra_head;
      ContactAvatarView avIndexfraHead = ViewBindings.findChildViewById(rootView, id);
      if (avIndexfraHead == null) {
        break missingId;
      }

      id = R.id.contactfriends;
      RecyclerView contactfriends = ViewBindings.findChildViewById(rootView, id);
      if (contactfriends == null) {
        break missingId;
      }

      id = R.id.contactgroups;
      RecyclerView contactgroups = ViewBindings.findChildViewById(rootView, id);
      if (contactgroups == null) {
        break missingId;
      }

      id = R.id.contacttbgz;
      RecyclerView contacttbgz = ViewBindings.findChildViewById(rootView, id);
      if (contacttbgz == null) {
        break missingId;
      }

      id = R.id.fukuan_tv;
      TextView fukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanTv == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_addfriends;
      AppCompatImageView ivIndexfmAddfriends = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmAddfriends == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_addfriendtop;
      AppCompatImageView ivIndexfmAddfriendtop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmAddfriendtop == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_addgroup;
      AppCompatImageView ivIndexfmAddgroup = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmAddgroup == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_aihead;
      ContactAvatarView ivIndexfmAihead = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmAihead == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_notifytop;
      AppCompatImageView ivIndexfmNotifytop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmNotifytop == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_settingtop;
      AppCompatImageView ivIndexfmSettingtop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmSettingtop == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_addfriends;
      RelativeLayout layoutIndexfmAddfriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmAddfriends == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_addgroup;
      RelativeLayout layoutIndexfmAddgroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmAddgroup == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_aichat;
      RelativeLayout layoutIndexfmAichat = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmAichat == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_search;
      // Looked up as a plain View because it is the root of an included layout, then wrapped in
      // its own binding.
      View layoutIndexfmSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmSearch == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null.
      LayoutCommonSearch1Binding binding_layoutIndexfmSearch = LayoutCommonSearch1Binding.bind(layoutIndexfmSearch);

      id = R.id.layout_indexfm_topright;
      LinearLayout layoutIndexfmTopright = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmTopright == null) {
        break missingId;
      }

      id = R.id.layout_indexfm_topright1;
      LinearLayout layoutIndexfmTopright1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexfmTopright1 == null) {
        break missingId;
      }

      id = R.id.line1;
      // Requested as View, so any view type with this id is accepted here.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.taoleting_tv;
      TextView taoletingTv = ViewBindings.findChildViewById(rootView, id);
      if (taoletingTv == null) {
        break missingId;
      }

      id = R.id.tebieguanzhu_ly;
      LinearLayout tebieguanzhuLy = ViewBindings.findChildViewById(rootView, id);
      if (tebieguanzhuLy == null) {
        break missingId;
      }

      id = R.id.top_action_ly;
      LinearLayout topActionLy = ViewBindings.findChildViewById(rootView, id);
      if (topActionLy == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_aichat;
      TextView tvIndexfmAichat = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmAichat == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_aicontent;
      TextView tvIndexfmAicontent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmAicontent == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_friendspull;
      TextView tvIndexfmFriendspull = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmFriendspull == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_friendstitle;
      TextView tvIndexfmFriendstitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmFriendstitle == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_grouppull;
      TextView tvIndexfmGrouppull = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmGrouppull == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_grouptitle;
      TextView tvIndexfmGrouptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmGrouptitle == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_tbgzpull;
      TextView tvIndexfmTbgzpull = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmTbgzpull == null) {
        break missingId;
      }

      id = R.id.tv_indexfm_tbgztitle;
      TextView tvIndexfmTbgztitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexfmTbgztitle == null) {
        break missingId;
      }

      id = R.id.view_chatfm_frinedspoint;
      // Requested as View, like line1.
      View viewChatfmFrinedspoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmFrinedspoint == null) {
        break missingId;
      }

      id = R.id.yinbi_shop_tv;
      TextView yinbiShopTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiShopTv == null) {
        break missingId;
      }

      id = R.id.zhuanzhang_tv;
      // Last lookup; every earlier one has passed when this runs.
      TextView zhuanzhangTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuanzhangTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all lookups succeed. Arguments must stay in the
      // constructor's parameter order.
      return new FragmentIndex2BfBinding((ConstraintLayout) rootView, avIndexfraHead,
          contactfriends, contactgroups, contacttbgz, fukuanTv, ivIndexfmAddfriends,
          ivIndexfmAddfriendtop, ivIndexfmAddgroup, ivIndexfmAihead, ivIndexfmNotifytop,
          ivIndexfmSettingtop, layoutIndexfmAddfriends, layoutIndexfmAddgroup, layoutIndexfmAichat,
          binding_layoutIndexfmSearch, layoutIndexfmTopright, layoutIndexfmTopright1, line1,
          saoyisaoTv, shoukuanTv, taoletingTv, tebieguanzhuLy, topActionLy, tvIndexfmAichat,
          tvIndexfmAicontent, tvIndexfmFriendspull, tvIndexfmFriendstitle, tvIndexfmGrouppull,
          tvIndexfmGrouptitle, tvIndexfmTbgzpull, tvIndexfmTbgztitle, viewChatfmFrinedspoint,
          yinbiShopTv, zhuanzhangTv);
    }
    // Converts the numeric id into its resource name, typically of the form package:id/entry, so
    // the message shows the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null promise on every field; for the
    // contactfriends example the message ends with the resource name of contactfriends.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

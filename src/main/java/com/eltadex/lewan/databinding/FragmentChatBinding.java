/*
 * Connects the fragment_chat layout, whose root is a LinearLayout, to thirty-five typed
 * references. Among them are image views, ConstraintLayouts, TextViews, plain Views, a
 * StatusLayout, a ViewPager2 and one nested LayoutCommonSearchBinding. The inflate overloads
 * create the tree and pass it to bind, which checks every id in a fixed order, wraps the included
 * search view in its own binding, and only then calls the private constructor. No field aliases
 * the root, and the root is cast only after all lookups. A missing id ends bind with an exception
 * naming that id, so bind never returns a partly bound object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.StatusLayout;

/**
 * A view Binding object for the root view {@link android.widget.LinearLayout LinearLayout}.
 *
 * Binds the layout 'fragment_chat'.
 **/
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not a lookup result, and no public field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id card_view must be an ImageView or a subclass, since bind's assignment casts
   * it to this type.
   */
  @NonNull
  public final ImageView cardView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final AppCompatImageView ivChatfmAdd;

  @NonNull
  public final AppCompatImageView ivChatfmAllindicator;

  @NonNull
  public final AppCompatImageView ivChatfmContact;

  @NonNull
  public final AppCompatImageView ivChatfmFollowindicator;

  @NonNull
  public final AppCompatImageView ivChatfmFriend;

  @NonNull
  public final AppCompatImageView ivChatfmFriendindicator;

  @NonNull
  public final AppCompatImageView ivChatfmGroupindicator;

  @NonNull
  public final AppCompatImageView ivChatfmSetting;

  @NonNull
  public final AppCompatImageView ivIndexfmNotifytop;

  @NonNull
  public final AppCompatImageView ivIndexfmNotifytop1;

  @NonNull
  public final AppCompatImageView ivIndexfmNotifytop2;

  /**
   * One of four ConstraintLayout fields, each found by its own id. bind checks them in the order
   * all, follow, friends, group, with the common search include checked between all and follow.
   */
  @NonNull
  public final ConstraintLayout layoutChatfmAll;

  /**
   * Holds the LayoutCommonSearchBinding built from the view with id layout_chatfm_common_search,
   * not that View itself; every other field is a direct view reference.
   */
  @NonNull
  public final LayoutCommonSearchBinding layoutChatfmCommonSearch;

  @NonNull
  public final ConstraintLayout layoutChatfmFollow;

  @NonNull
  public final ConstraintLayout layoutChatfmFriends;

  @NonNull
  public final ConstraintLayout layoutChatfmGroup;

  @NonNull
  public final StatusLayout sss;

  @NonNull
  public final TextView tvChatfmAll;

  @NonNull
  public final TextView tvChatfmFollow;

  @NonNull
  public final TextView tvChatfmFriends;

  @NonNull
  public final TextView tvChatfmGroup;

  @NonNull
  public final TextView tvChatfmTitle;

  /**
   * Typed as plain View, so bind accepts any view class for this id. viewContactclick,
   * viewFriendgclick and viewSettingclick are typed the same way.
   */
  @NonNull
  public final View viewAddclick;

  @NonNull
  public final View viewChatfmAllpoint;

  @NonNull
  public final View viewChatfmFollow;

  @NonNull
  public final View viewChatfmFrinedspoint;

  @NonNull
  public final View viewChatfmGrouppoint;

  /**
   * A TextView, unlike the other point fields, which are plain Views. bind throws
   * ClassCastException if the view with this id is not a TextView.
   */
  @NonNull
  public final TextView viewChatfmNotifypoint;

  @NonNull
  public final TextView viewChatfmNotifypoint1;

  @NonNull
  public final View viewContactclick;

  @NonNull
  public final View viewFriendgclick;

  @NonNull
  public final View viewSettingclick;

  /**
   * Looked up last, so it is checked only once all thirty-four earlier ids have been found.
   */
  @NonNull
  public final ViewPager2 viewpagerFmChat;

  /**
   * Private, and bind is its only caller, passing arguments in field order. Adding a view means
   * updating the parameter list, the assignments and the call in bind together.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardView,
      @NonNull TextView errorTv, @NonNull AppCompatImageView ivChatfmAdd,
      @NonNull AppCompatImageView ivChatfmAllindicator,
      @NonNull AppCompatImageView ivChatfmContact,
      @NonNull AppCompatImageView ivChatfmFollowindicator,
      @NonNull AppCompatImageView ivChatfmFriend,
      @NonNull AppCompatImageView ivChatfmFriendindicator,
      @NonNull AppCompatImageView ivChatfmGroupindicator,
      @NonNull AppCompatImageView ivChatfmSetting,
      @NonNull AppCompatImageView ivIndexfmNotifytop,
      @NonNull AppCompatImageView ivIndexfmNotifytop1,
      @NonNull AppCompatImageView ivIndexfmNotifytop2,
      @NonNull ConstraintLayout layoutChatfmAll,
      @NonNull LayoutCommonSearchBinding layoutChatfmCommonSearch,
      @NonNull ConstraintLayout layoutChatfmFollow, @NonNull ConstraintLayout layoutChatfmFriends,
      @NonNull ConstraintLayout layoutChatfmGroup, @NonNull StatusLayout sss,
      @NonNull TextView tvChatfmAll, @NonNull TextView tvChatfmFollow,
      @NonNull TextView tvChatfmFriends, @NonNull TextView tvChatfmGroup,
      @NonNull TextView tvChatfmTitle, @NonNull View viewAddclick,
      @NonNull View viewChatfmAllpoint, @NonNull View viewChatfmFollow,
      @NonNull View viewChatfmFrinedspoint, @NonNull View viewChatfmGrouppoint,
      @NonNull TextView viewChatfmNotifypoint, @NonNull TextView viewChatfmNotifypoint1,
      @NonNull View viewContactclick, @NonNull View viewFriendgclick,
      @NonNull View viewSettingclick, @NonNull ViewPager2 viewpagerFmChat) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorTv = errorTv;
    this.ivChatfmAdd = ivChatfmAdd;
    this.ivChatfmAllindicator = ivChatfmAllindicator;
    this.ivChatfmContact = ivChatfmContact;
    this.ivChatfmFollowindicator = ivChatfmFollowindicator;
    this.ivChatfmFriend = ivChatfmFriend;
    this.ivChatfmFriendindicator = ivChatfmFriendindicator;
    this.ivChatfmGroupindicator = ivChatfmGroupindicator;
    this.ivChatfmSetting = ivChatfmSetting;
    this.ivIndexfmNotifytop = ivIndexfmNotifytop;
    this.ivIndexfmNotifytop1 = ivIndexfmNotifytop1;
    this.ivIndexfmNotifytop2 = ivIndexfmNotifytop2;
    this.layoutChatfmAll = layoutChatfmAll;
    this.layoutChatfmCommonSearch = layoutChatfmCommonSearch;
    this.layoutChatfmFollow = layoutChatfmFollow;
    this.layoutChatfmFriends = layoutChatfmFriends;
    this.layoutChatfmGroup = layoutChatfmGroup;
    this.sss = sss;
    this.tvChatfmAll = tvChatfmAll;
    this.tvChatfmFollow = tvChatfmFollow;
    this.tvChatfmFriends = tvChatfmFriends;
    this.tvChatfmGroup = tvChatfmGroup;
    this.tvChatfmTitle = tvChatfmTitle;
    this.viewAddclick = viewAddclick;
    this.viewChatfmAllpoint = viewChatfmAllpoint;
    this.viewChatfmFollow = viewChatfmFollow;
    this.viewChatfmFrinedspoint = viewChatfmFrinedspoint;
    this.viewChatfmGrouppoint = viewChatfmGrouppoint;
    this.viewChatfmNotifypoint = viewChatfmNotifypoint;
    this.viewChatfmNotifypoint1 = viewChatfmNotifypoint1;
    this.viewContactclick = viewContactclick;
    this.viewFriendgclick = viewFriendgclick;
    this.viewSettingclick = viewSettingclick;
    this.viewpagerFmChat = viewpagerFmChat;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and stays
   * detached.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with attach true would return the parent rather than
    // the new root. The parent only guides layout params, and addView below does the attaching, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  /**
   * Walks the ids in field order and stops at the first one not found; views found before it are
   * discarded.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so on a break it holds the id that failed.
    int id;
    // The labeled block lets each failed check leave with break missingId, skipping the
    // constructor and falling through to the error lines after the block. The label shares its
    // name with the String variable below, but Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.card_view;
      // Returns null when no view under rootView has this id. A non-null result is cast to
      // ImageView on assignment, so a view of another class throws ClassCastException instead of
      // reaching the missing-id path.
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_add;
      AppCompatImageView ivChatfmAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmAdd == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_allindicator;
      AppCompatImageView ivChatfmAllindicator = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmAllindicator == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_contact;
      AppCompatImageView ivChatfmContact = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmContact == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_followindicator;
      AppCompatImageView ivChatfmFollowindicator = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmFollowindicator == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_friend;
      AppCompatImageView ivChatfmFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmFriend == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_friendindicator;
      AppCompatImageView ivChatfmFriendindicator = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmFriendindicator == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_groupindicator;
      AppCompatImageView ivChatfmGroupindicator = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmGroupindicator == null) {
        break missingId;
      }

      id = R.id.iv_chatfm_setting;
      AppCompatImageView ivChatfmSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChatfmSetting == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_notifytop;
      AppCompatImageView ivIndexfmNotifytop = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmNotifytop == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_notifytop1;
      AppCompatImageView ivIndexfmNotifytop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmNotifytop1 == null) {
        break missingId;
      }

      id = R.id.iv_indexfm_notifytop2;
      AppCompatImageView ivIndexfmNotifytop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexfmNotifytop2 == null) {
        break missingId;
      }

      id = R.id.layout_chatfm_all;
      ConstraintLayout layoutChatfmAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatfmAll == null) {
        break missingId;
      }

      id = R.id.layout_chatfm_common_search;
      // Fetched as a plain View because it is passed to LayoutCommonSearchBinding.bind rather than
      // stored directly.
      View layoutChatfmCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatfmCommonSearch == null) {
        break missingId;
      }
      // Called only after the null check, so a missing include is reported by this method's own
      // message. Any exception thrown by LayoutCommonSearchBinding.bind propagates out of this
      // method and skips the remaining twenty lookups.
      LayoutCommonSearchBinding binding_layoutChatfmCommonSearch = LayoutCommonSearchBinding.bind(layoutChatfmCommonSearch);

      id = R.id.layout_chatfm_follow;
      ConstraintLayout layoutChatfmFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatfmFollow == null) {
        break missingId;
      }

      id = R.id.layout_chatfm_friends;
      ConstraintLayout layoutChatfmFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatfmFriends == null) {
        break missingId;
      }

      id = R.id.layout_chatfm_group;
      ConstraintLayout layoutChatfmGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatfmGroup == null) {
        break missingId;
      }

      id = R.id.sss;
      // The assignment requires the view with id sss to be a StatusLayout or a subclass.
      StatusLayout sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_all;
      TextView tvChatfmAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmAll == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_follow;
      TextView tvChatfmFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmFollow == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_friends;
      TextView tvChatfmFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmFriends == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_group;
      TextView tvChatfmGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmGroup == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_title;
      TextView tvChatfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmTitle == null) {
        break missingId;
      }

      id = R.id.view_addclick;
      // Stored as a plain View, so any view class passes this lookup; only its presence is
      // checked.
      View viewAddclick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddclick == null) {
        break missingId;
      }

      id = R.id.view_chatfm_allpoint;
      View viewChatfmAllpoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmAllpoint == null) {
        break missingId;
      }

      id = R.id.view_chatfm_follow;
      View viewChatfmFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmFollow == null) {
        break missingId;
      }

      id = R.id.view_chatfm_frinedspoint;
      View viewChatfmFrinedspoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmFrinedspoint == null) {
        break missingId;
      }

      id = R.id.view_chatfm_grouppoint;
      View viewChatfmGrouppoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmGrouppoint == null) {
        break missingId;
      }

      id = R.id.view_chatfm_notifypoint;
      TextView viewChatfmNotifypoint = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmNotifypoint == null) {
        break missingId;
      }

      id = R.id.view_chatfm_notifypoint1;
      TextView viewChatfmNotifypoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatfmNotifypoint1 == null) {
        break missingId;
      }

      id = R.id.view_contactclick;
      View viewContactclick = ViewBindings.findChildViewById(rootView, id);
      if (viewContactclick == null) {
        break missingId;
      }

      id = R.id.view_friendgclick;
      View viewFriendgclick = ViewBindings.findChildViewById(rootView, id);
      if (viewFriendgclick == null) {
        break missingId;
      }

      id = R.id.view_settingclick;
      View viewSettingclick = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingclick == null) {
        break missingId;
      }

      id = R.id.viewpager_fm_chat;
      ViewPager2 viewpagerFmChat = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFmChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all thirty-five lookups. A root of another
      // class with every id present therefore throws ClassCastException at this point rather than
      // earlier.
      return new FragmentChatBinding((LinearLayout) rootView, cardView, errorTv, ivChatfmAdd,
          ivChatfmAllindicator, ivChatfmContact, ivChatfmFollowindicator, ivChatfmFriend,
          ivChatfmFriendindicator, ivChatfmGroupindicator, ivChatfmSetting, ivIndexfmNotifytop,
          ivIndexfmNotifytop1, ivIndexfmNotifytop2, layoutChatfmAll, binding_layoutChatfmCommonSearch,
          layoutChatfmFollow, layoutChatfmFriends, layoutChatfmGroup, sss, tvChatfmAll, tvChatfmFollow,
          tvChatfmFriends, tvChatfmGroup, tvChatfmTitle, viewAddclick, viewChatfmAllpoint,
          viewChatfmFollow, viewChatfmFrinedspoint, viewChatfmGrouppoint, viewChatfmNotifypoint,
          viewChatfmNotifypoint1, viewContactclick, viewFriendgclick, viewSettingclick,
          viewpagerFmChat);
    }
    // Converts the saved id into its package:type/entry resource name. For example, if
    // iv_chatfm_setting is absent, the first nine lookups succeed and id holds
    // R.id.iv_chatfm_setting. The thrown NullPointerException message then ends with
    // id/iv_chatfm_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

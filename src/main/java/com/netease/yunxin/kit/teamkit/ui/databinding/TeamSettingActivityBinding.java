/*
 * Binds the team_setting_activity layout, giving non-null typed fields for its ConstraintLayout
 * root and forty-two child views. These are plain View backgrounds and lines, ConstraintLayout
 * Groups, SwitchCompat toggles, text and image views, an avatar and a RecyclerView. Both inflate
 * overloads funnel into bind, which is also the entry point for a root inflated elsewhere. bind
 * finds every child in a fixed order and passes them all to the private constructor at once.
 * Instances therefore exist only in a fully resolved state and hold no other state; listeners,
 * adapters and text are left for the caller to set on the exposed fields.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * View binding for R.layout.team_setting_activity.
 */
@SuppressWarnings("unchecked")
public final class TeamSettingActivityBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout after finding all children, so a root of another
   * class fails with ClassCastException even when every child is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg1 to bg4 and every *Line field are typed as plain View, so callers get only generic View
   * methods on them, and no class check is made when they are found.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  /**
   * Each *Group field is a ConstraintLayout Group; setting its visibility applies to every view it
   * references in the layout, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final View historyLine;

  @NonNull
  public final Group inviteAgreeGroup;

  @NonNull
  public final Group inviteGroup;

  @NonNull
  public final View inviteLine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ContactAvatarView, the same widget class the team_setting_user_item and
   * team_member_list_item layouts use for cavUserIcon.
   */
  @NonNull
  public final ContactAvatarView ivIcon;

  @NonNull
  public final Group markGroup;

  @NonNull
  public final View markLine;

  @NonNull
  public final Group messageTipGroup;

  @NonNull
  public final View messageTipLine;

  @NonNull
  public final Group nicknameGroup;

  @NonNull
  public final View nicknameLine;

  /**
   * No adapter or layout manager is set by this binding, so the caller must attach both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * The four SwitchCompat fields are bare references: the binding sets no listener and no checked
   * state, so those are entirely up to the caller.
   */
  @NonNull
  public final SwitchCompat swInviteAgree;

  @NonNull
  public final SwitchCompat swMessageTip;

  @NonNull
  public final SwitchCompat swSessionPin;

  @NonNull
  public final SwitchCompat swTeamMute;

  @NonNull
  public final Group teamMuteGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInviteAgree;

  @NonNull
  public final TextView tvInviteOtherPermission;

  @NonNull
  public final TextView tvInviteOtherValue;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSessionPin;

  @NonNull
  public final TextView tvTeamMute;

  @NonNull
  public final TextView tvTeamNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfoPermission;

  @NonNull
  public final TextView tvUpdateInfoValue;

  @NonNull
  public final Group updateGroup;

  @NonNull
  public final View updateLine;

  /**
   * Private and reached only from bind, which passes the forty-three views in field-declaration
   * order; each argument is stored unchanged in the matching final field.
   */
  private TeamSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull Group historyGroup,
      @NonNull View historyLine, @NonNull Group inviteAgreeGroup, @NonNull Group inviteGroup,
      @NonNull View inviteLine, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ContactAvatarView ivIcon, @NonNull Group markGroup, @NonNull View markLine,
      @NonNull Group messageTipGroup, @NonNull View messageTipLine, @NonNull Group nicknameGroup,
      @NonNull View nicknameLine, @NonNull RecyclerView rvMemberList,
      @NonNull SwitchCompat swInviteAgree, @NonNull SwitchCompat swMessageTip,
      @NonNull SwitchCompat swSessionPin, @NonNull SwitchCompat swTeamMute,
      @NonNull Group teamMuteGroup, @NonNull TextView tvCount, @NonNull TextView tvHistory,
      @NonNull TextView tvInviteAgree, @NonNull TextView tvInviteOtherPermission,
      @NonNull TextView tvInviteOtherValue, @NonNull TextView tvMark, @NonNull TextView tvMember,
      @NonNull TextView tvMessageTip, @NonNull TextView tvName, @NonNull TextView tvQuit,
      @NonNull TextView tvSessionPin, @NonNull TextView tvTeamMute,
      @NonNull TextView tvTeamNickname, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateInfoPermission, @NonNull TextView tvUpdateInfoValue,
      @NonNull Group updateGroup, @NonNull View updateLine) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.historyGroup = historyGroup;
    this.historyLine = historyLine;
    this.inviteAgreeGroup = inviteAgreeGroup;
    this.inviteGroup = inviteGroup;
    this.inviteLine = inviteLine;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.markGroup = markGroup;
    this.markLine = markLine;
    this.messageTipGroup = messageTipGroup;
    this.messageTipLine = messageTipLine;
    this.nicknameGroup = nicknameGroup;
    this.nicknameLine = nicknameLine;
    this.rvMemberList = rvMemberList;
    this.swInviteAgree = swInviteAgree;
    this.swMessageTip = swMessageTip;
    this.swSessionPin = swSessionPin;
    this.swTeamMute = swTeamMute;
    this.teamMuteGroup = teamMuteGroup;
    this.tvCount = tvCount;
    this.tvHistory = tvHistory;
    this.tvInviteAgree = tvInviteAgree;
    this.tvInviteOtherPermission = tvInviteOtherPermission;
    this.tvInviteOtherValue = tvInviteOtherValue;
    this.tvMark = tvMark;
    this.tvMember = tvMember;
    this.tvMessageTip = tvMessageTip;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
    this.tvSessionPin = tvSessionPin;
    this.tvTeamMute = tvTeamMute;
    this.tvTeamNickname = tvTeamNickname;
    this.tvTitle = tvTitle;
    this.tvUpdateInfoPermission = tvUpdateInfoPermission;
    this.tvUpdateInfoValue = tvUpdateInfoValue;
    this.updateGroup = updateGroup;
    this.updateLine = updateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the layout's root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // rather than the new root. parent is still used to build the root's layout params, and when
    // attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.team_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws with the resource name of the first missing one.
    int id;
    // Forty-two lookups run in alphabetical order of ID name, and id is reassigned before each
    // one, so any break leaves it naming the view that failed. Only the first missing view is
    // reported. For example, if both markLine and tvQuit are absent, the message names markLine,
    // and tvQuit is reported only once markLine exists.
    missingId: {
      id = R.id.bg1;
      // For a View-typed field the found view is taken as it is, whatever its concrete class.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      // For typed fields such as this Group, a view found under the right ID but of another class
      // throws ClassCastException on assignment. That happens before the null check, so the
      // missing-ID message below is never reached in that case.
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.historyLine;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.inviteAgreeGroup;
      Group inviteAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteAgreeGroup == null) {
        break missingId;
      }

      id = R.id.inviteGroup;
      Group inviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroup == null) {
        break missingId;
      }

      id = R.id.inviteLine;
      View inviteLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteLine == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The avatar is found by ID like any other child, unlike in team_setting_user_item, where
      // the root itself is the avatar.
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.markGroup;
      Group markGroup = ViewBindings.findChildViewById(rootView, id);
      if (markGroup == null) {
        break missingId;
      }

      id = R.id.markLine;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.messageTipGroup;
      Group messageTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTipGroup == null) {
        break missingId;
      }

      id = R.id.messageTipLine;
      View messageTipLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTipLine == null) {
        break missingId;
      }

      id = R.id.nicknameGroup;
      Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.nicknameLine;
      View nicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLine == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.swInviteAgree;
      // The four switches are looked up one after another, but only their order among all IDs
      // matters for which one is reported first.
      SwitchCompat swInviteAgree = ViewBindings.findChildViewById(rootView, id);
      if (swInviteAgree == null) {
        break missingId;
      }

      id = R.id.swMessageTip;
      SwitchCompat swMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (swMessageTip == null) {
        break missingId;
      }

      id = R.id.swSessionPin;
      SwitchCompat swSessionPin = ViewBindings.findChildViewById(rootView, id);
      if (swSessionPin == null) {
        break missingId;
      }

      id = R.id.swTeamMute;
      SwitchCompat swTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (swTeamMute == null) {
        break missingId;
      }

      id = R.id.teamMuteGroup;
      Group teamMuteGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteGroup == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvInviteAgree;
      TextView tvInviteAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAgree == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherPermission;
      TextView tvInviteOtherPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherPermission == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherValue;
      TextView tvInviteOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherValue == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvSessionPin;
      TextView tvSessionPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionPin == null) {
        break missingId;
      }

      id = R.id.tvTeamMute;
      TextView tvTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMute == null) {
        break missingId;
      }

      id = R.id.tvTeamNickname;
      TextView tvTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoPermission;
      TextView tvUpdateInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoPermission == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoValue;
      TextView tvUpdateInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoValue == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      Group updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      id = R.id.updateLine;
      View updateLine = ViewBindings.findChildViewById(rootView, id);
      if (updateLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor receives no null
      // view; the root cast happens only at this point.
      return new TeamSettingActivityBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4,
          historyGroup, historyLine, inviteAgreeGroup, inviteGroup, inviteLine, ivAdd, ivBack,
          ivIcon, markGroup, markLine, messageTipGroup, messageTipLine, nicknameGroup, nicknameLine,
          rvMemberList, swInviteAgree, swMessageTip, swSessionPin, swTeamMute, teamMuteGroup,
          tvCount, tvHistory, tvInviteAgree, tvInviteOtherPermission, tvInviteOtherValue, tvMark,
          tvMember, tvMessageTip, tvName, tvQuit, tvSessionPin, tvTeamMute, tvTeamNickname, tvTitle,
          tvUpdateInfoPermission, tvUpdateInfoValue, updateGroup, updateLine);
    }
    // getResourceName gives the package:type/entry form, so a missing updateLine produces a
    // message ending in ":id/updateLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

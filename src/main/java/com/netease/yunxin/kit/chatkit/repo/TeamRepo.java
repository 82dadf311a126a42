package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Teams and their members through the IM SDK's TeamService. */
public final class TeamRepo {

  private TeamRepo() {}

  /**
   * Creates an advanced team owned by the current user (joining needs approval) and invites the
   * accounts: with inviteMode NoAuth they are members at once, otherwise each is asked.
   */
  public static void createAdvanceTeam(
      String name,
      String icon,
      String extension,
      TeamBeInviteModeEnum inviteMode,
      List<String> accounts,
      FetchCallback<CreateTeamResult> callback) {
    Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
    fields.put(TeamFieldEnum.Name, name);
    if (icon != null) {
      fields.put(TeamFieldEnum.ICON, icon);
    }
    if (extension != null) {
      fields.put(TeamFieldEnum.Extension, extension);
    }
    fields.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Apply);
    fields.put(TeamFieldEnum.BeInviteMode, inviteMode);
    NIMClient.getService(TeamService.class)
        .createTeam(fields, TeamTypeEnum.Advanced, null, accounts)
        .setCallback(new FetchRequestCallback<>(callback));
  }

  /** Invites accounts into a team; the callback gets those who joined at once. */
  public static void inviteUser(
      String teamId, List<String> accounts, FetchCallback<List<String>> callback) {
    NIMClient.getService(TeamService.class)
        .addMembers(teamId, accounts)
        .setCallback(new FetchRequestCallback<>(callback));
  }

  /** The teams the current user is in. */
  public static void getTeamList(FetchCallback<List<Team>> callback) {
    ContactRepo.getTeamList(callback);
  }

  /** A member of a team with the member's profile. */
  public static void getMemberInfo(
      String teamId, String account, FetchCallback<UserInfoWithTeam> callback) {
    NIMClient.getService(TeamService.class)
        .queryTeamMember(teamId, account)
        .setCallback(
            new RequestCallback<TeamMember>() {
              @Override
              public void onSuccess(TeamMember member) {
                CommonRepo.getUserInfo(
                    account,
                    new FetchCallback<UserInfo>() {
                      @Override
                      public void onSuccess(UserInfo userInfo) {
                        callback.onSuccess(new UserInfoWithTeam(member, userInfo));
                      }

                      @Override
                      public void onFailed(int code) {
                        callback.onFailed(code);
                      }

                      @Override
                      public void onException(Throwable exception) {
                        callback.onException(exception);
                      }
                    });
              }

              @Override
              public void onFailed(int code) {
                callback.onFailed(code);
              }

              @Override
              public void onException(Throwable exception) {
                callback.onException(exception);
              }
            });
  }
}

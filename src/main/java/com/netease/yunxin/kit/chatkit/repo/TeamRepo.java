package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import java.util.List;

/** Teams and their members through the IM SDK's TeamService. */
public final class TeamRepo {

  private TeamRepo() {}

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

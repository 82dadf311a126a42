package com.netease.yunxin.kit.teamkit.ui.utils.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 群设置：群与成员资料、修改群资料、移除成员、转让与解散 */
public class TeamSettingViewModel extends BaseViewModel {

  private final MutableLiveData<ResultInfo<TeamWithCurrentMember>> teamWithMemberData =
      new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<List<UserInfoWithTeam>>> userInfoData =
      new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<String>> updateTeamAnnouncement =
      new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<String>> nameData = new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<Map<TeamFieldEnum, Serializable>>> updateExtensionData =
      new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<List<String>>> removeMembersData =
      new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<String>> quitTeamData = new MutableLiveData<>();
  private final MutableLiveData<ResultInfo<String>> dismissTeamData = new MutableLiveData<>();

  public LiveData<ResultInfo<TeamWithCurrentMember>> getTeamWithMemberData() {
    return teamWithMemberData;
  }

  public LiveData<ResultInfo<List<UserInfoWithTeam>>> getUserInfoData() {
    return userInfoData;
  }

  public LiveData<ResultInfo<String>> getUpdateTeamAnnouncement() {
    return updateTeamAnnouncement;
  }

  public LiveData<ResultInfo<String>> getNameData() {
    return nameData;
  }

  public LiveData<ResultInfo<Map<TeamFieldEnum, Serializable>>> getUpdateExtensionData() {
    return updateExtensionData;
  }

  public LiveData<ResultInfo<List<String>>> getRemoveMembersData() {
    return removeMembersData;
  }

  /** 转让群(及转让后退出)、退出群的结果 */
  public LiveData<ResultInfo<String>> getQuitTeamData() {
    return quitTeamData;
  }

  public LiveData<ResultInfo<String>> getDismissTeamData() {
    return dismissTeamData;
  }

  /** 请求结果转为 ResultInfo 放入 liveData */
  private static <T, R> RequestCallback<T> callback(MutableLiveData<ResultInfo<R>> liveData, R value) {
    return new RequestCallback<T>() {
      @Override
      public void onSuccess(T param) {
        liveData.setValue(new ResultInfo<>(value));
      }

      @Override
      public void onFailed(int code) {
        liveData.setValue(new ResultInfo<>(new ErrorMsg(code)));
      }

      @Override
      public void onException(Throwable exception) {
        liveData.setValue(new ResultInfo<>(new ErrorMsg(-1, exception == null ? null : exception.getMessage(), exception)));
      }
    };
  }

  /** 群资料与当前账号的成员资料 */
  public void requestTeamData(String teamId) {
    Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    if (team == null) {
      teamWithMemberData.setValue(new ResultInfo<>(new ErrorMsg(-1, "team not found", null)));
      return;
    }
    NIMClient.getService(TeamService.class)
        .queryTeamMember(teamId, IMKitClient.account())
        .setCallback(
            new RequestCallback<TeamMember>() {
              @Override
              public void onSuccess(TeamMember member) {
                teamWithMemberData.setValue(new ResultInfo<>(new TeamWithCurrentMember(team, member)));
              }

              @Override
              public void onFailed(int code) {
                teamWithMemberData.setValue(new ResultInfo<>(new ErrorMsg(code)));
              }

              @Override
              public void onException(Throwable exception) {
                onFailed(-1);
              }
            });
  }

  /** 群成员及其用户资料 */
  public void requestTeamMembers(String teamId) {
    NIMClient.getService(TeamService.class)
        .queryMemberList(teamId)
        .setCallback(
            new RequestCallback<List<TeamMember>>() {
              @Override
              public void onSuccess(List<TeamMember> members) {
                List<String> accounts = new ArrayList<>();
                for (TeamMember member : members) {
                  accounts.add(member.getAccount());
                }
                UserInfoProvider.fetchUserInfo(
                    accounts,
                    new FetchCallback<List<UserInfo>>() {
                      @Override
                      public void onSuccess(List<UserInfo> users) {
                        List<UserInfoWithTeam> list = new ArrayList<>();
                        for (TeamMember member : members) {
                          UserInfo userInfo = null;
                          if (users != null) {
                            for (UserInfo user : users) {
                              if (user.getAccount().equals(member.getAccount())) {
                                userInfo = user;
                                break;
                              }
                            }
                          }
                          if (userInfo == null) {
                            userInfo = new UserInfo(member.getAccount(), member.getAccount(), null);
                          }
                          list.add(new UserInfoWithTeam(member, userInfo));
                        }
                        userInfoData.setValue(new ResultInfo<>(list));
                      }

                      @Override
                      public void onFailed(int code) {
                        userInfoData.setValue(new ResultInfo<>(new ErrorMsg(code)));
                      }

                      @Override
                      public void onException(Throwable exception) {
                        onFailed(-1);
                      }
                    });
              }

              @Override
              public void onFailed(int code) {
                userInfoData.setValue(new ResultInfo<>(new ErrorMsg(code)));
              }

              @Override
              public void onException(Throwable exception) {
                onFailed(-1);
              }
            });
  }

  public void updateTeamAnnouncement(String teamId, String announcement) {
    NIMClient.getService(TeamService.class)
        .updateTeam(teamId, TeamFieldEnum.Announcement, announcement)
        .setCallback(callback(updateTeamAnnouncement, announcement));
  }

  public void updateName(String teamId, String name) {
    NIMClient.getService(TeamService.class)
        .updateTeam(teamId, TeamFieldEnum.Name, name)
        .setCallback(callback(nameData, name));
  }

  /** 修改群资料的若干项(扩展字段、头像、邀请与验证方式) */
  public void UpdateTeamFilesExtension(String teamId, Map<TeamFieldEnum, Serializable> fields) {
    NIMClient.getService(TeamService.class)
        .updateTeamFields(teamId, fields)
        .setCallback(callback(updateExtensionData, fields));
  }

  public void removeMember(String teamId, List<String> accounts) {
    NIMClient.getService(TeamService.class)
        .removeMembers(teamId, accounts)
        .setCallback(callback(removeMembersData, accounts));
  }

  /** 把群转让给 account，quit 为 true 时转让后退出 */
  public void transferTeam(String teamId, String account, boolean quit) {
    NIMClient.getService(TeamService.class)
        .transferTeam(teamId, account, quit)
        .setCallback(callback(quitTeamData, teamId));
  }

  /** 退出群(结果同 getQuitTeamData) */
  public void quitTeam(String teamId) {
    NIMClient.getService(TeamService.class)
        .quitTeam(teamId)
        .setCallback(callback(quitTeamData, teamId));
  }

  public void dismissTeam(String teamId) {
    NIMClient.getService(TeamService.class)
        .dismissTeam(teamId)
        .setCallback(callback(dismissTeamData, teamId));
  }
}

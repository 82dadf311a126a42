package com.netease.yunxin.kit.contactkit.ui.search;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.FriendSearchInfo;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 搜索好友(账号、昵称、备注)与群(名称) */
public class SearchViewModel extends BaseViewModel {

  public static final String PATH_P2P_CHAT = "imkit://chat/p2pChat.fun.page";
  public static final String PATH_TEAM_CHAT = "imkit://chat/teamChat.fun.page";

  private final MutableLiveData<FetchResult<List<BaseBean>>> queryLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<FetchResult<List<BaseBean>>> teamQueryLiveData =
      new MutableLiveData<>();

  /** 好友的搜索结果(SearchFriendBean) */
  public LiveData<FetchResult<List<BaseBean>>> getQueryLiveData() {
    return queryLiveData;
  }

  /** 群的搜索结果(ContactTeamBean) */
  public LiveData<FetchResult<List<BaseBean>>> getTeamQueryLiveData() {
    return teamQueryLiveData;
  }

  private static boolean hit(String text, String keyword) {
    return !TextUtils.isEmpty(text)
        && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
  }

  /** 搜索好友 */
  public void queryFriend(String keyword) {
    List<BaseBean> result = new ArrayList<>();
    if (!TextUtils.isEmpty(keyword)) {
      List<Friend> friends = NIMClient.getService(FriendService.class).getFriends();
      if (friends != null) {
        for (Friend friend : friends) {
          FriendInfo friendInfo = FriendProvider.INSTANCE.convert(friend);
          UserInfo userInfo = UserInfoProvider.getUserInfo(friend.getAccount());
          friendInfo.setUserInfo(userInfo);
          String name = userInfo == null ? null : userInfo.getName();
          String hitText = null;
          if (hit(friend.getAlias(), keyword)) {
            hitText = friend.getAlias();
          } else if (hit(name, keyword)) {
            hitText = name;
          } else if (hit(friend.getAccount(), keyword)) {
            hitText = friend.getAccount();
          }
          if (hitText != null) {
            result.add(new SearchFriendBean(new FriendSearchInfo(friendInfo, hitText), PATH_P2P_CHAT));
          }
        }
      }
    }
    queryLiveData.setValue(new FetchResult<>(LoadStatus.Success, result));
  }

  /** 搜索我加入的群 */
  public void queryTeam(String keyword) {
    if (TextUtils.isEmpty(keyword)) {
      teamQueryLiveData.setValue(new FetchResult<>(LoadStatus.Success, new ArrayList<>()));
      return;
    }
    TeamRepo.getTeamList(
        new FetchCallback<List<Team>>() {
          @Override
          public void onSuccess(@Nullable List<Team> teams) {
            List<BaseBean> result = new ArrayList<>();
            if (teams != null) {
              for (Team team : teams) {
                if (team.isMyTeam() && hit(team.getName(), keyword)) {
                  ContactTeamBean bean = new ContactTeamBean(team);
                  bean.router = PATH_TEAM_CHAT;
                  result.add(bean);
                }
              }
            }
            teamQueryLiveData.setValue(new FetchResult<>(LoadStatus.Success, result));
          }

          @Override
          public void onFailed(int code) {
            teamQueryLiveData.setValue(new FetchResult<>(LoadStatus.Success, new ArrayList<>()));
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }
}

package com.netease.yunxin.kit.contactkit.ui.team;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/** 我加入的群 */
public class TeamListViewModel extends BaseViewModel {

  private final MutableLiveData<FetchResult<List<ContactTeamBean>>> fetchResult =
      new MutableLiveData<>();
  private String routePath;

  public LiveData<FetchResult<List<ContactTeamBean>>> getFetchResult() {
    return fetchResult;
  }

  /** 点击群进入的页面 */
  public void configRoutePath(String path) {
    this.routePath = path;
  }

  public void fetchTeamList() {
    TeamRepo.getTeamList(
        new FetchCallback<List<Team>>() {
          @Override
          public void onSuccess(@Nullable List<Team> param) {
            List<ContactTeamBean> list = new ArrayList<>();
            if (param != null) {
              for (Team team : param) {
                if (team.isMyTeam()) {
                  ContactTeamBean bean = new ContactTeamBean(team);
                  bean.router = routePath;
                  list.add(bean);
                }
              }
            }
            fetchResult.setValue(new FetchResult<>(LoadStatus.Success, list));
          }

          @Override
          public void onFailed(int code) {
            FetchResult<List<ContactTeamBean>> result = new FetchResult<>(LoadStatus.Error);
            result.setError(code, null);
            fetchResult.setValue(result);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }
}

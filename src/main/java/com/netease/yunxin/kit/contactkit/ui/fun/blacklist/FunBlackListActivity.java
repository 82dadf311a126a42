package com.netease.yunxin.kit.contactkit.ui.fun.blacklist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatBlackEvent;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.chatkit.ui.network.Result;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BlackListViewModel;
import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunBlackListViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 黑名单（路由 imkit://contact/blackList.fun.page）：列出拉黑的用户，点"移除"放开，点条目看资料 */
public class FunBlackListActivity extends BaseActivity {

  private static final int TYPE_BLACK = 30;

  private BaseListActivityLayoutBinding binding;
  private BlackListViewModel viewModel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    viewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
    binding.title.setTitle(getString(R.string.black_list));
    binding.title.setOnBackIconClickListener(v -> finish());
    binding.tvTips.setText(R.string.black_list_tips);
    binding.tvBlackremove.setVisibility(View.GONE);
    binding.contactListView.setViewHolderFactory((parent, viewType) -> new BlackViewHolder(parent));
    load();
  }

  @Override
  protected void onResume() {
    super.onResume();
    load();
  }

  private void load() {
    List<String> accounts = NIMClient.getService(FriendService.class).getBlackList();
    if (accounts == null || accounts.isEmpty()) {
      show(Collections.emptyList());
      return;
    }
    ContactRepo.getUserInfo(
        new ArrayList<>(accounts),
        new FetchCallback<List<UserInfo>>() {
          @Override
          public void onSuccess(@Nullable List<UserInfo> users) {
            List<ContactFriendBean> list = new ArrayList<>();
            for (String account : accounts) {
              FriendInfo info = new FriendInfo(account, null, null);
              if (users != null) {
                for (UserInfo user : users) {
                  if (account.equals(user.getAccount())) {
                    info.setUserInfo(user);
                  }
                }
              }
              ContactFriendBean bean = new ContactFriendBean(info);
              bean.viewType = TYPE_BLACK;
              list.add(bean);
            }
            show(list);
          }

          @Override
          public void onFailed(int code) {
            ToastX.showShortToast(R.string.contact_network_error_tip);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  private void show(List<ContactFriendBean> list) {
    binding.contactListView.clearContactData();
    binding.contactListView.addContactData(list);
    boolean empty = list.isEmpty();
    binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    binding.emptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
    binding.contactListView.setVisibility(empty ? View.GONE : View.VISIBLE);
  }

  /** 移出黑名单：云信黑名单与后台的拉黑记录都去掉 */
  private void remove(ContactFriendBean bean) {
    String account = bean.data.getAccount();
    viewModel.removeBlackOp(
        account,
        new FetchCallback<Void>() {
          @Override
          public void onSuccess(@Nullable Void param) {
            binding.contactListView.removeContactData(Collections.singletonList(bean));
            show(new ArrayList<>(binding.contactListView.getAdapter().getFriendList()));
            Api.getInstance()
                .deleteBlock(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new BaseObserver<Result>() {
                      @Override
                      public void onSuccess(Result feedbackResp) {
                        EventCenter.notifyEvent(new ChatBlackEvent(false));
                      }

                      @Override
                      public void onError(int code, String msg) {}
                    });
          }

          @Override
          public void onFailed(int code) {
            ToastX.showShortToast(R.string.remove_black_fail);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            onFailed(-1);
          }
        });
  }

  private class BlackViewHolder extends BaseContactViewHolder {
    private FunBlackListViewHolderBinding holder;

    BlackViewHolder(ViewGroup parent) {
      super(parent);
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup parent) {
      holder = FunBlackListViewHolderBinding.inflate(inflater, parent, true);
    }

    @Override
    public void onBind(BaseContactBean item, int position, ContactListViewAttrs config) {
      ContactFriendBean bean = (ContactFriendBean) item;
      String name = bean.data.getName();
      if (TextUtils.isEmpty(name)) {
        name = bean.data.getAccount();
      }
      holder.tvName.setText(name);
      ColorUtils.loadAvator(bean.data.getAvatar(), holder.avatarView);
      holder.rbSelector.setVisibility(View.GONE);
      holder.tvRelieve.setText(R.string.contact_black_list_relieve);
      holder.tvRelieve.setOnClickListener(v -> remove(bean));
      holder.rootView.setOnClickListener(
          v ->
              XKitRouter.withKey("imkit://contact/userInfo.page")
                  .withContext(FunBlackListActivity.this)
                  .withParam("uid", bean.data.getAccount())
                  .withParam("userId", bean.data.getAccount())
                  .navigate());
    }
  }
}

package com.netease.yunxin.kit.contactkit.ui.contact;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/** 通讯录页面的基类：好友列表，点击进入资料页；子类提供布局 */
public abstract class BaseContactFragment extends BaseFragment {

  protected ContactLayout contactLayout;
  protected View emptyView;
  protected ContactViewModel viewModel;

  /** 用户资料页的路由 */
  protected String getUserInfoRoutePath() {
    return "imkit://contact/userInfo.page";
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ContactActions actions = new ContactActions();
    actions.addContactListener(
        IViewTypeConstant.CONTACT_FRIEND,
        (position, data) -> {
          String account = ((ContactFriendBean) data).data.getAccount();
          XKitRouter.withKey(getUserInfoRoutePath())
              .withContext(requireContext())
              .withParam("uid", account)
              .withParam("userId", account)
              .navigate();
        });
    contactLayout.getContactListView().setContactAction(actions);
    viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
    viewModel
        .getContactLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                contactLayout.getContactListView().onFriendDataSourceChanged(result.getData());
                if (emptyView != null) {
                  emptyView.setVisibility(
                      result.getData() == null || result.getData().isEmpty()
                          ? View.VISIBLE
                          : View.GONE);
                }
              }
            });
    viewModel.fetchContactList();
  }
}

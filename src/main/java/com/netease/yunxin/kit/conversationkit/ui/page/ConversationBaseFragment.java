package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** 会话列表页面的基类：查询会话、跟随会话变化、点击进入聊天、长按隐藏或删除 */
public abstract class ConversationBaseFragment extends BaseFragment {

  private static final String ACTION_HIDE = "conversation/action/hide";
  private static final String ACTION_DELETE = "conversation/action/delete";

  protected ConversationViewModel viewModel;
  protected ConversationView conversationView;
  protected View emptyView;
  protected IConversationCallback conversationCallback;
  protected final FunViewHolderFactory viewHolderFactory = new FunViewHolderFactory();

  /** 置顶的在前，再按时间从新到旧 */
  protected final Comparator<ConversationInfo> conversationComparator =
      (o1, o2) -> {
        if (o1 == null) {
          return 1;
        }
        if (o2 == null) {
          return -1;
        }
        if (o1.isStickTop() != o2.isStickTop()) {
          return o1.isStickTop() ? -1 : 1;
        }
        return Long.compare(o2.getTime(), o1.getTime());
      };

  public void setConversationCallback(IConversationCallback callback) {
    this.conversationCallback = callback;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
    viewModel.setComparator(conversationComparator);
    viewModel.setConversationFactory(viewHolderFactory);
    conversationView.setViewHolderFactory(viewHolderFactory);
    conversationView.setComparator(conversationComparator);
    conversationView.setItemClickListener(itemClickListener);
    viewModel
        .getQueryLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                conversationView.setData(withContent(result.getData()));
              }
              updateEmptyView();
            });
    Observer<FetchResult<List<ConversationBean>>> changeObserver =
        result -> {
          if (result.getLoadStatus() == LoadStatus.Success) {
            conversationView.update(withContent(result.getData()));
          } else if (result.getLoadStatus() == LoadStatus.Finish
              && result.getType() == FetchResult.FetchType.Remove) {
            conversationView.remove(result.getData());
          }
          updateEmptyView();
        };
    viewModel.getChangeLiveData().observe(getViewLifecycleOwner(), changeObserver);
    viewModel
        .getUnreadCountLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (conversationCallback != null && result.getData() != null) {
                conversationCallback.updateUnreadCount(result.getData());
              }
            });
  }

  @Override
  public void onResume() {
    super.onResume();
    // 进入或返回列表时查询会话(刷新未读数与草稿)
    viewModel.fetchConversation();
  }

  /** 没有任何聊天记录的会话不显示 */
  private static List<ConversationBean> withContent(List<ConversationBean> data) {
    List<ConversationBean> list = new ArrayList<>();
    if (data != null) {
      for (ConversationBean bean : data) {
        if (bean.infoData.getTime() > 0 || !TextUtils.isEmpty(bean.infoData.getContent())) {
          list.add(bean);
        }
      }
    }
    return list;
  }

  private void updateEmptyView() {
    if (emptyView != null) {
      emptyView.setVisibility(conversationView.getDataSize() > 0 ? View.GONE : View.VISIBLE);
    }
  }

  public ConversationView getConversationView() {
    return conversationView;
  }

  private final ViewHolderClickListener itemClickListener =
      new ViewHolderClickListener() {
        @Override
        public boolean onClick(View v, BaseBean data, int position) {
          if (ConversationKitClient.getConversationUIConfig() != null
              && ConversationKitClient.getConversationUIConfig().itemClickListener != null
              && data instanceof ConversationBean
              && ConversationKitClient.getConversationUIConfig()
                  .itemClickListener
                  .onClick(getContext(), (ConversationBean) data, position)) {
            return true;
          }
          openChat(data);
          return true;
        }

        @Override
        public boolean onAvatarClick(View view, BaseBean data, int position) {
          if (ConversationKitClient.getConversationUIConfig() != null
              && ConversationKitClient.getConversationUIConfig().itemClickListener != null
              && data instanceof ConversationBean
              && ConversationKitClient.getConversationUIConfig()
                  .itemClickListener
                  .onAvatarClick(getContext(), (ConversationBean) data, position)) {
            return true;
          }
          openChat(data);
          return true;
        }

        @Override
        public boolean onLongClick(View v, BaseBean data, int position) {
          if (ConversationKitClient.getConversationUIConfig() != null
              && ConversationKitClient.getConversationUIConfig().itemClickListener != null
              && data instanceof ConversationBean
              && ConversationKitClient.getConversationUIConfig()
                  .itemClickListener
                  .onLongClick(getContext(), (ConversationBean) data, position)) {
            return true;
          }
          showActionDialog(data);
          return true;
        }

        @Override
        public boolean onAvatarLongClick(View view, BaseBean data, int position) {
          showActionDialog(data);
          return true;
        }
      };

  private void openChat(BaseBean data) {
    if (TextUtils.isEmpty(data.router)) {
      return;
    }
    XKitRouter.Navigation navigation =
        XKitRouter.withKey(data.router).withParam(data.paramKey, data.param).withContext(requireContext());
    if (data instanceof ConversationBean) {
      navigation.withParam("isService", ((ConversationBean) data).isServices);
    }
    navigation.navigate();
  }

  /** 长按会话：隐藏或删除 */
  private void showActionDialog(BaseBean data) {
    if (!(data instanceof ConversationBean)) {
      return;
    }
    ConversationBean bean = (ConversationBean) data;
    ListAlertDialog dialog = new ListAlertDialog();
    List<ActionItem> items = new ArrayList<>();
    items.add(new ActionItem(ACTION_HIDE, 0, R.string.hide_title));
    items.add(new ActionItem(ACTION_DELETE, 0, R.string.delete_title));
    dialog.setContent(items);
    dialog.setTitleVisibility(View.GONE);
    dialog.setDialogWidth(getResources().getDimension(R.dimen.alert_dialog_width));
    dialog.setItemClickListener(
        item -> {
          if (TextUtils.equals(item, ACTION_HIDE)) {
            viewModel.deleteConversation(1, bean);
          } else if (TextUtils.equals(item, ACTION_DELETE)) {
            viewModel.deleteConversation(2, bean);
          }
          dialog.dismiss();
        });
    dialog.show(getParentFragmentManager());
  }
}

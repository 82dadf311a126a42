package com.netease.yunxin.kit.contactkit.ui.fun.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/**
 * 我的群（路由 imkit://contact/teamList.fun.page）：点群进入群聊；转发时(isZhuanFa)点群把 teamId 交回调用方
 */
public class FunTeamListActivity extends BaseActivity {

  private BaseListActivityLayoutBinding binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    boolean forward = getIntent().getBooleanExtra("isZhuanFa", false);
    binding.title.setTitle(getString(R.string.my_team));
    binding.title.setOnBackIconClickListener(v -> finish());
    binding.tvTips.setVisibility(View.GONE);
    binding.heimindanTv.setVisibility(View.GONE);
    binding.tvBlackremove.setVisibility(View.GONE);
    binding.contactListView.setViewHolderFactory(
        (parent, viewType) -> {
          FunTeamListViewHolder holder = new FunTeamListViewHolder(parent);
          holder.setItemClickListener(bean -> onTeam(bean, forward));
          return holder;
        });
    TeamListViewModel viewModel = new ViewModelProvider(this).get(TeamListViewModel.class);
    viewModel
        .getFetchResult()
        .observe(
            this,
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                binding.contactListView.clearContactData();
                binding.contactListView.addContactData(result.getData());
                boolean empty = result.getData() == null || result.getData().isEmpty();
                binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.emptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
              }
            });
    viewModel.fetchTeamList();
  }

  private void onTeam(ContactTeamBean bean, boolean forward) {
    if (forward) {
      setResult(RESULT_OK, new Intent().putExtra("teamId", bean.data.getId()));
      finish();
      return;
    }
    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
        .withContext(this)
        .withParam("chat_account", bean.data)
        .navigate();
  }
}

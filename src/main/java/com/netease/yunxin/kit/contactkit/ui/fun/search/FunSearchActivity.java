package com.netease.yunxin.kit.contactkit.ui.fun.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunSearchActivityBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunSearchTitleViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunSearchUserViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.contactkit.ui.search.SearchViewModel;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/** 搜索好友与群，点击进入聊天 */
public class FunSearchActivity extends BaseActivity {

  private static final int TYPE_TITLE = 0;
  private static final int TYPE_ITEM = 1;

  private FunSearchActivityBinding binding;
  private SearchViewModel viewModel;
  private final List<BaseBean> friendResult = new ArrayList<>();
  private final List<BaseBean> teamResult = new ArrayList<>();
  // 标题用 String，条目用 BaseBean
  private final List<Object> items = new ArrayList<>();
  private final SearchAdapter adapter = new SearchAdapter();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = FunSearchActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.funTitleBar.setTitle(getString(R.string.global_search_title));
    binding.funTitleBar.setOnBackIconClickListener(v -> finish());
    binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
    binding.rvSearch.setAdapter(adapter);
    binding.etSearch.setHint(R.string.global_search_hint);
    binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
    binding.ivClear.setVisibility(View.GONE);
    binding.emptyLl.setVisibility(View.GONE);
    viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    viewModel
        .getQueryLiveData()
        .observe(
            this,
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                friendResult.clear();
                if (result.getData() != null) {
                  friendResult.addAll(result.getData());
                }
                refresh();
              }
            });
    viewModel
        .getTeamQueryLiveData()
        .observe(
            this,
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                teamResult.clear();
                if (result.getData() != null) {
                  teamResult.addAll(result.getData());
                }
                refresh();
              }
            });
    binding.etSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            String keyword = s == null ? "" : s.toString().trim();
            binding.ivClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            viewModel.queryFriend(keyword);
            viewModel.queryTeam(keyword);
          }
        });
  }

  private void refresh() {
    items.clear();
    if (!friendResult.isEmpty()) {
      items.add(getString(R.string.global_search_friend_title));
      items.addAll(friendResult);
    }
    if (!teamResult.isEmpty()) {
      items.add(getString(R.string.global_search_team_title));
      items.addAll(teamResult);
    }
    adapter.notifyDataSetChanged();
    boolean searching = binding.etSearch.getText() != null && binding.etSearch.getText().length() > 0;
    binding.emptyLl.setVisibility(searching && items.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
      return items.get(position) instanceof String ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      if (viewType == TYPE_TITLE) {
        return new TitleHolder(FunSearchTitleViewHolderBinding.inflate(inflater, parent, false));
      }
      return new ItemHolder(FunSearchUserViewHolderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Object item = items.get(position);
      if (holder instanceof TitleHolder) {
        ((TitleHolder) holder).binding.tvTitle.setText((String) item);
        return;
      }
      FunSearchUserViewHolderBinding itemBinding = ((ItemHolder) holder).binding;
      BaseBean bean = (BaseBean) item;
      if (bean instanceof SearchFriendBean) {
        FriendInfo friend = ((SearchFriendBean) bean).friendSearchInfo.getFriendInfo();
        itemBinding.nameTv.setText(friend.getName());
        String alias = friend.getAlias();
        itemBinding.nickTv.setVisibility(TextUtils.isEmpty(alias) ? View.GONE : View.VISIBLE);
        itemBinding.nickTv.setText(alias);
        ColorUtils.loadAvator(friend.getAvatar(), itemBinding.cavUserIcon);
      } else if (bean instanceof ContactTeamBean) {
        Team team = ((ContactTeamBean) bean).data;
        itemBinding.nameTv.setText(team.getName());
        itemBinding.nickTv.setVisibility(View.GONE);
        ColorUtils.loadGroupAvator(team.getIcon(), itemBinding.cavUserIcon);
      }
      holder.itemView.setOnClickListener(
          v -> {
            if (!TextUtils.isEmpty(bean.router)) {
              XKitRouter.withKey(bean.router)
                  .withContext(FunSearchActivity.this)
                  .withParam(bean.paramKey, bean.param)
                  .navigate();
            }
          });
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }

  private static class TitleHolder extends RecyclerView.ViewHolder {
    final FunSearchTitleViewHolderBinding binding;

    TitleHolder(FunSearchTitleViewHolderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private static class ItemHolder extends RecyclerView.ViewHolder {
    final FunSearchUserViewHolderBinding binding;

    ItemHolder(FunSearchUserViewHolderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

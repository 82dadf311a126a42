package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;

import java.util.ArrayList;
import java.util.List;

/** 聊天记录搜索结果列表 */
public class SearchMessageAdapter extends RecyclerView.Adapter<SearchMessageAdapter.SearchViewHolder> {

  private final List<BaseBean> dataList = new ArrayList<>();
  private ViewHolderClickListener clickListener;
  private ViewHolderFactory viewHolderFactory;

  public void setData(List<? extends BaseBean> data) {
    dataList.clear();
    if (data != null) {
      dataList.addAll(data);
    }
    notifyDataSetChanged();
  }

  public void setViewHolderClickListener(ViewHolderClickListener listener) {
    this.clickListener = listener;
  }

  public void setViewHolderFactory(ViewHolderFactory factory) {
    this.viewHolderFactory = factory;
  }

  @NonNull
  @Override
  public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return viewHolderFactory.createViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
    BaseBean data = dataList.get(position);
    holder.onBindData(data, position);
    holder.itemView.setOnClickListener(
        v -> {
          if (clickListener != null) {
            clickListener.onClick(v, data, holder.getAdapterPosition());
          }
        });
    holder.itemView.setOnLongClickListener(
        v -> clickListener != null && clickListener.onLongClick(v, data, holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  /** 创建搜索结果条目 */
  public interface ViewHolderFactory {
    SearchViewHolder createViewHolder(ViewGroup parent, int viewType);
  }

  /** 搜索结果条目 */
  public abstract static class SearchViewHolder extends RecyclerView.ViewHolder {
    public SearchViewHolder(@NonNull android.view.View itemView) {
      super(itemView);
    }

    public abstract void onBindData(BaseBean data, int position);
  }
}

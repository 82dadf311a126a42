package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;

import java.util.ArrayList;
import java.util.List;

/** 位置搜索结果列表：名称与地址，点击回调所选位置 */
public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.LocationViewHolder> {

  private final List<ChatLocationBean> dataList = new ArrayList<>();
  private OnItemClickListener itemClickListener;

  public void setData(List<ChatLocationBean> data) {
    dataList.clear();
    if (data != null) {
      dataList.addAll(data);
    }
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @NonNull
  @Override
  public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(android.R.layout.simple_list_item_2, parent, false);
    return new LocationViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
    ChatLocationBean bean = dataList.get(position);
    holder.title.setText(bean.getTitle());
    holder.address.setText(bean.getAddress());
    holder.itemView.setOnClickListener(
        v -> {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(bean);
          }
        });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  public interface OnItemClickListener {
    void onItemClick(ChatLocationBean bean);
  }

  static class LocationViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView address;

    LocationViewHolder(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(android.R.id.text1);
      address = itemView.findViewById(android.R.id.text2);
    }
  }
}

package com.netease.yunxin.kit.chatkit.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 通用列表适配器：一个布局，子类在 convert 中填充每一项 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
  protected Context mContext;
  protected int mLayoutId;
  protected List<T> mDatas;

  public CommonAdapter(Context context, int layoutId, List<T> datas) {
    this.mContext = context;
    this.mLayoutId = layoutId;
    this.mDatas = datas == null ? new ArrayList<>() : datas;
  }

  public abstract void convert(ViewHolder holder, T t, int position);

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ViewHolder.create(mContext, mLayoutId, parent);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    convert(holder, mDatas.get(position), position);
  }

  @Override
  public int getItemCount() {
    return mDatas == null ? 0 : mDatas.size();
  }

  /** 替换全部数据并刷新 */
  public void setDates(List<T> datas) {
    this.mDatas = datas == null ? new ArrayList<>() : datas;
    notifyDataSetChanged();
  }
}

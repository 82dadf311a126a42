package com.eltadex.lewan.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.utils.ItemDragTouchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通用列表适配器：一个布局，子类在 convert 中填充每一项
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements ItemDragTouchHelper {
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

    /** 追加数据（分页加载）并刷新 */
    public void addDates(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (!(mDatas instanceof ArrayList)) {
            mDatas = new ArrayList<>(mDatas);
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getDates() {
        return mDatas;
    }

    @Override
    public void onItemMove(@NonNull RecyclerView.ViewHolder itemViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
        int from = itemViewHolder.getAdapterPosition();
        int to = targetViewHolder.getAdapterPosition();
        if (from < 0 || to < 0 || from >= mDatas.size() || to >= mDatas.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemClear(@NonNull RecyclerView.ViewHolder itemViewHolder) {
        itemViewHolder.itemView.setAlpha(1f);
        // 拖动结束后重新绑定，使各项闭包中的位置与数据一致
        itemViewHolder.itemView.post(this::notifyDataSetChanged);
    }

    @Override
    public void onItemSelect(@NonNull RecyclerView.ViewHolder itemViewHolder) {
        itemViewHolder.itemView.setAlpha(0.7f);
    }
}

package com.netease.yunxin.kit.conversationkit.ui.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.viewholder.BaseConversationViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** 会话列表适配器：按比较器排序，可只显示前几项 */
public class ConversationAdapter extends RecyclerView.Adapter<BaseConversationViewHolder> {

  /** 收起时显示的条数 */
  private static final int COLLAPSED_COUNT = 3;

  private final List<ConversationBean> conversationList = new ArrayList<>();
  private IConversationFactory viewHolderFactory = new FunViewHolderFactory();
  private ViewHolderClickListener itemClickListener;
  private Comparator<ConversationInfo> comparator;
  private boolean showAll = true;
  private boolean showTag = true;

  public void setViewHolderFactory(IConversationFactory factory) {
    if (factory != null) {
      this.viewHolderFactory = factory;
    }
  }

  public void setItemClickListener(ViewHolderClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setComparator(Comparator<ConversationInfo> comparator) {
    this.comparator = comparator;
  }

  /** 显示全部，或只显示前几项 */
  public void setShowAll(boolean showAll) {
    this.showAll = showAll;
    notifyDataSetChanged();
  }

  public void setShowTag(boolean showTag) {
    this.showTag = showTag;
    notifyDataSetChanged();
  }

  public List<ConversationBean> getConversationList() {
    return conversationList;
  }

  private void sort() {
    if (comparator != null) {
      conversationList.sort((o1, o2) -> comparator.compare(o1.infoData, o2.infoData));
    }
  }

  public void setData(List<ConversationBean> data) {
    conversationList.clear();
    if (data != null) {
      conversationList.addAll(data);
    }
    sort();
    notifyDataSetChanged();
  }

  public void addData(List<ConversationBean> data) {
    if (data != null) {
      for (ConversationBean bean : data) {
        if (!conversationList.contains(bean)) {
          conversationList.add(bean);
        }
      }
    }
    sort();
    notifyDataSetChanged();
  }

  /** 更新已有的会话，新会话加入列表 */
  public void update(List<ConversationBean> data) {
    if (data != null) {
      for (ConversationBean bean : data) {
        int index = conversationList.indexOf(bean);
        if (index >= 0) {
          bean.isServices = conversationList.get(index).isServices;
          bean.isSelector = conversationList.get(index).isSelector;
          conversationList.set(index, bean);
        } else {
          conversationList.add(bean);
        }
      }
    }
    sort();
    notifyDataSetChanged();
  }

  public void remove(List<ConversationBean> data) {
    if (data != null) {
      conversationList.removeAll(data);
    }
    notifyDataSetChanged();
  }

  public void removeAll() {
    conversationList.clear();
    notifyDataSetChanged();
  }

  /** 刷新一项(如选中状态) */
  public void updateItem(ConversationBean data) {
    int index = conversationList.indexOf(data);
    if (index >= 0) {
      notifyItemChanged(index);
    }
  }

  public int getDataSize() {
    return conversationList.size();
  }

  @Override
  public int getItemViewType(int position) {
    return conversationList.get(position).viewType;
  }

  @NonNull
  @Override
  public BaseConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return viewHolderFactory.createViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseConversationViewHolder holder, int position) {
    holder.setItemClickListener(itemClickListener);
    holder.setShowTag(showTag);
    holder.onBindData(conversationList.get(position), position);
  }

  @Override
  public int getItemCount() {
    if (!showAll) {
      return Math.min(COLLAPSED_COUNT, conversationList.size());
    }
    return conversationList.size();
  }
}

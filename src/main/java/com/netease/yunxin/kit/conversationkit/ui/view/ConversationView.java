package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.ILoadListener;

import java.util.Comparator;
import java.util.List;

/** 会话列表视图 */
public class ConversationView extends FrameLayout {

  private final RecyclerView recyclerView;
  private final LinearLayoutManager layoutManager;
  private final ConversationAdapter adapter = new ConversationAdapter();
  private ILoadListener loadListener;

  public ConversationView(@NonNull Context context) {
    this(context, null);
  }

  public ConversationView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConversationView(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    recyclerView = new RecyclerView(context);
    layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(null);
    addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && loadListener != null
                && adapter.getItemCount() > 0
                && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                && loadListener.hasMore()) {
              loadListener.loadMore(
                  adapter.getConversationList().get(adapter.getItemCount() - 1));
            }
          }
        });
  }

  public void setViewHolderFactory(IConversationFactory factory) {
    adapter.setViewHolderFactory(factory);
  }

  public void setComparator(Comparator<ConversationInfo> comparator) {
    adapter.setComparator(comparator);
  }

  public void setItemClickListener(ViewHolderClickListener listener) {
    adapter.setItemClickListener(listener);
  }

  public void setLoadMoreListener(ILoadListener listener) {
    this.loadListener = listener;
  }

  public void setData(List<ConversationBean> data) {
    adapter.setData(data);
  }

  public void addData(List<ConversationBean> data) {
    adapter.addData(data);
  }

  public void update(List<ConversationBean> data) {
    adapter.update(data);
  }

  public void remove(List<ConversationBean> data) {
    adapter.remove(data);
  }

  public void removeAll() {
    adapter.removeAll();
  }

  public int getDataSize() {
    return adapter.getDataSize();
  }

  /** 是否显示 @ 提醒 */
  public void setShowTag(boolean showTag) {
    adapter.setShowTag(showTag);
  }

  /** 刷新一项的选中状态 */
  public void updateSelector(ConversationBean data) {
    adapter.updateItem(data);
  }

  public ConversationAdapter getAdatper() {
    return adapter;
  }
}

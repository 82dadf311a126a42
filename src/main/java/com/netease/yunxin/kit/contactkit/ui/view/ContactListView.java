package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.yunxin.kit.contactkit.ui.databinding.ContactListViewBinding;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** 通讯录列表：好友按首字母分组并可用索引条跳转，也可展示群或其他条目 */
public class ContactListView extends FrameLayout {

  private final ContactListViewBinding binding;
  private final ContactAdapter adapter = new ContactAdapter();
  private final ContactDecoration decoration;
  private final LinearLayoutManager layoutManager;

  private static final Comparator<BaseContactBean> FRIEND_COMPARATOR =
      new Comparator<BaseContactBean>() {
        private final Collator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(BaseContactBean o1, BaseContactBean o2) {
          String t1 = o1.getTarget();
          String t2 = o2.getTarget();
          if (t1 != null && t2 != null && !t1.equals(t2)) {
            // # 排在最后
            if ("#".equals(t1)) {
              return 1;
            }
            if ("#".equals(t2)) {
              return -1;
            }
            return t1.compareTo(t2);
          }
          return collator.compare(nameOf(o1), nameOf(o2));
        }
      };

  public ContactListView(@NonNull Context context) {
    this(context, null);
  }

  public ContactListView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContactListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ContactListViewBinding.inflate(LayoutInflater.from(context), this, true);
    layoutManager = new LinearLayoutManager(context);
    binding.contactList.setLayoutManager(layoutManager);
    binding.contactList.setAdapter(adapter);
    binding.contactList.setItemAnimator(null);
    decoration = new ContactDecoration(adapter);
    binding.contactList.addItemDecoration(decoration);
    binding.indexBar.setOnIndexSelectedListener(this::scrollToTarget);
    binding.indexBar.setVisibility(GONE);
    updateEmptyView();
  }

  private static String nameOf(BaseContactBean bean) {
    if (bean instanceof ContactFriendBean && ((ContactFriendBean) bean).data != null) {
      String name = ((ContactFriendBean) bean).data.getName();
      return name == null ? "" : name;
    }
    if (bean instanceof ContactTeamBean && ((ContactTeamBean) bean).data != null) {
      String name = ((ContactTeamBean) bean).data.getName();
      return name == null ? "" : name;
    }
    return "";
  }

  public ContactDecoration getDecoration() {
    return decoration;
  }

  public void scrollToPosition(int position) {
    layoutManager.scrollToPosition(position);
  }

  public ContactAdapter getAdapter() {
    return adapter;
  }

  public void setViewHolderFactory(IContactViewHolderFactory factory) {
    adapter.setViewHolderFactory(factory);
  }

  public void setContactAction(ContactActions actions) {
    adapter.setContactActions(actions);
  }

  /** 是否显示选择框 */
  public void showSelector(boolean show) {
    adapter.getAttrs().setShowSelector(show);
    adapter.notifyDataSetChanged();
  }

  /** 索引条选中字母的背景色 */
  public void configIndexTextBGColor(int color) {
    binding.indexBar.setIndexBackgroundColor(color);
  }

  private void scrollToTarget(String target) {
    List<BaseContactBean> list = adapter.getDataList();
    for (int i = 0; i < list.size(); i++) {
      if (target.equals(list.get(i).getTarget())) {
        layoutManager.scrollToPositionWithOffset(i, 0);
        return;
      }
    }
  }

  private void refresh() {
    boolean hasIndex = false;
    for (BaseContactBean bean : adapter.getDataList()) {
      if (bean.isShowDivision()) {
        hasIndex = true;
        break;
      }
    }
    binding.indexBar.setVisibility(hasIndex && adapter.getItemCount() > 0 ? VISIBLE : GONE);
    adapter.notifyDataSetChanged();
    updateEmptyView();
  }

  private void updateEmptyView() {
    binding.contactEmptyView.setVisibility(GONE);
  }

  private void sortFriends() {
    List<BaseContactBean> list = adapter.getDataList();
    boolean allFriends = true;
    for (BaseContactBean bean : list) {
      if (!(bean instanceof ContactFriendBean)) {
        allFriends = false;
        break;
      }
    }
    if (allFriends) {
      list.sort(FRIEND_COMPARATOR);
    }
  }

  /** 好友列表整体替换 */
  public void onFriendDataSourceChanged(List<ContactFriendBean> data) {
    List<BaseContactBean> list = adapter.getDataList();
    list.removeIf(bean -> bean instanceof ContactFriendBean);
    if (data != null) {
      list.addAll(data);
    }
    sortFriends();
    refresh();
  }

  public void addFriendData(List<ContactFriendBean> data) {
    if (data != null) {
      for (ContactFriendBean bean : data) {
        if (!adapter.getDataList().contains(bean)) {
          adapter.getDataList().add(bean);
        }
      }
    }
    sortFriends();
    refresh();
  }

  /** 在指定位置放入好友，已在列表中时先移出 */
  public void insertFrindData(int index, ContactFriendBean data) {
    List<BaseContactBean> list = adapter.getDataList();
    list.remove(data);
    list.add(Math.max(0, Math.min(index, list.size())), data);
    refresh();
  }

  public void removeFriendData(List<ContactFriendBean> data) {
    if (data != null) {
      adapter.getDataList().removeAll(data);
    }
    refresh();
  }

  public void updateFriendData(List<ContactFriendBean> data) {
    if (data != null) {
      for (ContactFriendBean bean : data) {
        updateContactData(bean);
      }
    }
    sortFriends();
    refresh();
  }

  /** 更新一个群；不在列表中时放到最前 */
  public void updateGroupData(ContactTeamBean data) {
    List<BaseContactBean> list = adapter.getDataList();
    int index = list.indexOf(data);
    if (index >= 0) {
      list.remove(index);
    }
    list.add(0, data);
    refresh();
  }

  /** 更新一项(如选中状态) */
  public void updateContactData(BaseContactBean data) {
    List<BaseContactBean> list = adapter.getDataList();
    int index = list.indexOf(data);
    if (index >= 0) {
      list.set(index, data);
      adapter.notifyItemChanged(index);
    }
  }

  public void clearContactData() {
    adapter.getDataList().clear();
    refresh();
  }

  public void addContactData(List<? extends BaseContactBean> data) {
    if (data != null) {
      adapter.getDataList().addAll(data);
    }
    refresh();
  }

  /** 新的条目放到最前 */
  public void addForwardContactData(List<? extends BaseContactBean> data) {
    if (data != null) {
      adapter.getDataList().addAll(0, new ArrayList<>(data));
    }
    refresh();
  }

  public void removeContactData(List<? extends BaseContactBean> data) {
    if (data != null) {
      adapter.getDataList().removeAll(data);
    }
    refresh();
  }

}

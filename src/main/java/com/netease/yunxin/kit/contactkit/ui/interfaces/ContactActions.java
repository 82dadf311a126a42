package com.netease.yunxin.kit.contactkit.ui.interfaces;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

import java.util.HashMap;
import java.util.Map;

/** 通讯录列表条目的点击与选择处理，按条目的 viewType 登记 */
public class ContactActions {

  private final Map<Integer, IContactClickListener> contactListeners = new HashMap<>();
  private final Map<Integer, IContactSelectorListener> selectorListeners = new HashMap<>();

  public void addContactListener(int viewType, IContactClickListener listener) {
    contactListeners.put(viewType, listener);
  }

  public void addSelectorListener(int viewType, IContactSelectorListener listener) {
    selectorListeners.put(viewType, listener);
  }

  public IContactClickListener getContactListener(int viewType) {
    return contactListeners.get(viewType);
  }

  public IContactSelectorListener getSelectorListener(int viewType) {
    return selectorListeners.get(viewType);
  }

  /** 条目点击 */
  public interface IContactClickListener {
    void onClick(int position, BaseContactBean data);
  }

  /** 选择状态下条目被选中或取消 */
  public interface IContactSelectorListener {
    void onSelector(boolean isSelected, BaseContactBean data);
  }
}

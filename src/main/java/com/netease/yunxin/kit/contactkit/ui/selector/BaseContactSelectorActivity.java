package com.netease.yunxin.kit.contactkit.ui.selector;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactViewModel;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择联系人页面的基类：好友与关注的人，可搜索；type 为 1 时先单选(点一个即返回)，可切换为多选。子类提供布局、标题栏与已选列表。
 */
public abstract class BaseContactSelectorActivity extends BaseActivity {

  public static final String KEY_MAX_COUNT = "contact_maxCount";
  public static final String KEY_TYPE = "type";
  public static final String KEY_FILTER = "contact_filter";
  public static final String KEY_SELECTED = "selected_friends";
  public static final String KEY_SELECTED_NAME = "contact_select_friends_name";

  /** 默认最多可选人数 */
  private static final int DEFAULT_MAX_COUNT = 200;

  protected ContactListView contactListView;
  protected ContactListView searchContactView;
  protected View emptyGroup;
  protected RecyclerView rvSelected;
  protected View ivClean;
  protected EditText editSearch;
  protected BackTitleBar titleBar;
  protected TextView tvMemberslist;
  protected View layoutContactList;
  protected View layoutSearchList;

  /** 1：选择后返回所选账号；其他：选择后建群 */
  protected int type;

  /** 单选状态 */
  protected boolean isSignOne;

  protected boolean checkNetworkEnable = true;
  protected BaseSelectedListAdapter<? extends ViewBinding> selectedListAdapter;
  protected int maxSelectCount = DEFAULT_MAX_COUNT;
  protected boolean selectFinalCheckCountEnable = true;
  protected ArrayList<String> listAccount = new ArrayList<>();
  protected ArrayList<String> listname = new ArrayList<>();

  private final List<String> filterList = new ArrayList<>();
  /** 打开时已选中的账号(参数 selected_friends)，加载后放入已选列表 */
  private final List<String> presetList = new ArrayList<>();
  private final List<ContactFriendBean> allContacts = new ArrayList<>();
  protected ContactViewModel viewModel;

  protected abstract View initViewAndGetRootView(Bundle savedInstanceState);

  protected abstract BaseSelectedListAdapter<? extends ViewBinding> getSelectedListAdapter();

  protected abstract void configTitle(BackTitleBar titleBar);

  /** 关注的人，与好友一起供选择 */
  protected abstract List<ContactFriendBean> getFollowList();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    type = intent.getIntExtra(KEY_TYPE, 0);
    isSignOne = type == 1;
    maxSelectCount = intent.getIntExtra(KEY_MAX_COUNT, DEFAULT_MAX_COUNT);
    ArrayList<String> filter = intent.getStringArrayListExtra(KEY_FILTER);
    if (filter != null) {
      filterList.addAll(filter);
    }
    ArrayList<String> preset = intent.getStringArrayListExtra(KEY_SELECTED);
    if (preset != null) {
      presetList.addAll(preset);
    }
    setContentView(initViewAndGetRootView(savedInstanceState));
    configTitle(titleBar);
    selectedListAdapter = getSelectedListAdapter();
    selectedListAdapter.setItemClickListener(
        data -> {
          data.setSelected(false);
          contactListView.updateContactData(data);
          searchContactView.updateContactData(data);
          updateSelectedCount();
        });
    rvSelected.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    rvSelected.setAdapter(selectedListAdapter);
    initActions();
    initSearch();
    updateView();
    viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
    viewModel
        .getContactLiveData()
        .observe(
            this,
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                setContacts(result.getData());
              }
            });
    viewModel.fetchContactList();
  }

  /** 显示已加载的联系人；子类可在此调整列表样式 */
  public void updateView() {
    contactListView.showSelector(true);
    searchContactView.showSelector(true);
    if (emptyGroup != null) {
      emptyGroup.setVisibility(allContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
    if (tvMemberslist != null) {
      tvMemberslist.setText(getString(R.string.fun_contactselector_members));
    }
  }

  private void setContacts(List<ContactFriendBean> friends) {
    allContacts.clear();
    List<ContactFriendBean> source = new ArrayList<>();
    if (friends != null) {
      source.addAll(friends);
    }
    source.addAll(getFollowList());
    for (ContactFriendBean bean : source) {
      if (bean.data == null
          || filterList.contains(bean.data.getAccount())
          || allContacts.contains(bean)) {
        continue;
      }
      if (presetList.remove(bean.data.getAccount())) {
        selectedListAdapter.addFriend(bean);
      }
      bean.setSelected(selectedListAdapter.getSelectedFriends().contains(bean));
      allContacts.add(bean);
    }
    updateSelectedCount();
    contactListView.onFriendDataSourceChanged(allContacts);
    if (emptyGroup != null) {
      emptyGroup.setVisibility(allContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
  }

  private void initActions() {
    ContactActions actions = new ContactActions();
    actions.addSelectorListener(IViewTypeConstant.CONTACT_FRIEND, this::onSelected);
    actions.addContactListener(
        IViewTypeConstant.CONTACT_FRIEND,
        (position, data) -> {
          // 单选状态：选中一个即返回
          if (type == 1 && isSignOne && data instanceof ContactFriendBean) {
            ContactFriendBean bean = (ContactFriendBean) data;
            listAccount.clear();
            listname.clear();
            listAccount.add(bean.data.getAccount());
            listname.add(bean.data.getName());
            Intent result = new Intent();
            result.putExtra(KEY_SELECTED, listAccount);
            result.putExtra(KEY_SELECTED_NAME, listname);
            setResult(RESULT_OK, result);
            finish();
          }
        });
    contactListView.setContactAction(actions);
    searchContactView.setContactAction(actions);
  }

  private void onSelected(boolean isSelected, BaseContactBean data) {
    ContactFriendBean bean = (ContactFriendBean) data;
    if (isSelected) {
      if (selectedListAdapter.getItemCount() >= maxSelectCount) {
        Toast.makeText(
                this,
                getString(R.string.contact_selector_max_count, String.valueOf(maxSelectCount)),
                Toast.LENGTH_LONG)
            .show();
        return;
      }
      bean.setSelected(true);
      selectedListAdapter.addFriend(bean);
    } else {
      bean.setSelected(false);
      selectedListAdapter.removeFriend(bean);
    }
    contactListView.updateContactData(bean);
    searchContactView.updateContactData(bean);
    updateSelectedCount();
  }

  private void updateSelectedCount() {
    rvSelected.setVisibility(
        selectedListAdapter.getItemCount() > 0 && !isSignOne ? View.VISIBLE : View.GONE);
  }

  private void initSearch() {
    if (layoutSearchList != null) {
      layoutSearchList.setVisibility(View.GONE);
    }
    if (ivClean != null) {
      ivClean.setVisibility(View.GONE);
      ivClean.setOnClickListener(v -> editSearch.setText(""));
    }
    if (editSearch == null) {
      return;
    }
    editSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            search(s == null ? "" : s.toString().trim());
          }
        });
  }

  private void search(String keyword) {
    boolean searching = !TextUtils.isEmpty(keyword);
    if (ivClean != null) {
      ivClean.setVisibility(searching ? View.VISIBLE : View.GONE);
    }
    if (layoutSearchList != null) {
      layoutSearchList.setVisibility(searching ? View.VISIBLE : View.GONE);
    }
    if (layoutContactList != null) {
      layoutContactList.setVisibility(searching ? View.GONE : View.VISIBLE);
    }
    if (!searching) {
      return;
    }
    String lower = keyword.toLowerCase(Locale.ROOT);
    List<ContactFriendBean> result = new ArrayList<>();
    for (ContactFriendBean bean : allContacts) {
      String name = bean.data.getName();
      String account = bean.data.getAccount();
      if ((name != null && name.toLowerCase(Locale.ROOT).contains(lower))
          || (account != null && account.contains(keyword))) {
        result.add(bean);
      }
    }
    searchContactView.onFriendDataSourceChanged(result);
  }

  /** 已选的账号 */
  public ArrayList<String> getSelectedAccount() {
    ArrayList<String> accounts = new ArrayList<>();
    for (ContactFriendBean bean : selectedListAdapter.getSelectedFriends()) {
      accounts.add(bean.data.getAccount());
    }
    return accounts;
  }

  /** 已选的名称 */
  public ArrayList<String> getSelectedName() {
    ArrayList<String> names = new ArrayList<>();
    for (ContactFriendBean bean : selectedListAdapter.getSelectedFriends()) {
      names.add(bean.data.getName());
    }
    return names;
  }

  /** 已选的头像 */
  public ArrayList<String> getSelectedAvatar() {
    ArrayList<String> avatars = new ArrayList<>();
    for (ContactFriendBean bean : selectedListAdapter.getSelectedFriends()) {
      avatars.add(bean.data.getAvatar());
    }
    return avatars;
  }
}

/*
 * Loads the data a contact picker needs and opens it as a dialog. initData must run first: it
 * starts the contact fetch, reads recent conversations synchronously and registers observers that
 * fill accountList and forward search results to the dialog. showAddFriendsDialog then hands these
 * lists, plus the subclass's getLovelist, to a new FunContactSelectorDialog.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactViewModel;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.search.SearchViewModel;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class FunBaseSelectorDataActivity extends BaseActivity {

  public FunContactSelectorDialog contactSelectorDialog;
  protected ContactViewModel viewModel;
  /**
   * Set only by the contact observer on a successful load; it stays null until then and is passed
   * to the dialog as it is when the dialog opens.
   */
  private List<ContactFriendBean> accountList;
  /**
   * Left null when the recent contact query returns nothing.
   */
  private List<ContactFriendBean> lastlist;
  protected SearchViewModel searchViewModel;

  protected List<UserInfo> listmemebers = new ArrayList<>();

  public abstract List<ContactFriendBean> getLovelist();

  public void initData() {
    viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
    searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    // 获取联系人列表数据
    viewModel
        .getContactLiveData()
        .observe(
            this,
            listFetchResult -> {
              if (listFetchResult.getLoadStatus() == LoadStatus.Success) {
                accountList = listFetchResult.getData();
              }
            });
    viewModel.fetchContactList();
    // This is a blocking query on the calling thread, so lastlist is ready when initData returns,
    // unlike accountList.
    List<RecentContact> list = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
    if (list != null && list.size() > 0) {
      lastlist = convertConvacationList(list);
    }

    searchViewModel
        .getQueryLiveData()
        .observe(
            this,
            userInfoFetchResult -> {
              // Failed or empty searches are dropped, so the dialog keeps showing its previous
              // results.
              if (userInfoFetchResult.getLoadStatus() == LoadStatus.Success
                  && userInfoFetchResult.getData() != null) {
                if (userInfoFetchResult.getData().size() > 0) {
                  if (contactSelectorDialog != null) {
                    contactSelectorDialog.showSearchResult(userInfoFetchResult.getData());
                  }
                }
              }
            });
  }

  /**
   * Keeps only P2P conversations whose peer has friend info. For example, three recent contacts of
   * which one is a team and one a stranger give a single bean.
   */
  public List<ContactFriendBean> convertConvacationList(List<RecentContact> convacationList) {
    List<ContactFriendBean> contactBeans = new ArrayList<>();

    for (RecentContact recentContact : convacationList) {
      if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
        ConversationInfo conversationInfo = new ConversationInfo(recentContact);
        FriendInfo friendInfo = conversationInfo.getFriendInfo();

        if (friendInfo != null) {
          // Attach the conversation's user info so the bean carries profile data as well as the
          // friend record.
          friendInfo.setUserInfo(conversationInfo.getUserInfo());
          ContactFriendBean bean = new ContactFriendBean(friendInfo);
          contactBeans.add(bean);
        }
      }
    }

    return contactBeans;
  }

  public FunContactSelectorDialog showAddFriendsDialog(
      List<String> fristaccount, FunContactSelectorDialog.onActionClickListener listener) {
    // Each call builds a new dialog and replaces the field, so later search results reach only the
    // latest one; accountList is read now, so contacts still loading are not in it.
    contactSelectorDialog =
        new FunContactSelectorDialog(FunBaseSelectorDataActivity.this)
            .setSelector(fristaccount)
            .setTeamShow(false)
            .setActionTitle(getResources().getString(R.string.invite_sure))
            .setAccountList(accountList)
            .setLastList(lastlist)
            .setLoveList(getLovelist())
            .setActionListener(listener);
    contactSelectorDialog.show();
    return contactSelectorDialog;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // While a view has focus, the touch only hides the keyboard and that result is returned; super
    // runs only when nothing has focus.
    if (getCurrentFocus() != null) {
      return ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    return super.onTouchEvent(event);
  }
}

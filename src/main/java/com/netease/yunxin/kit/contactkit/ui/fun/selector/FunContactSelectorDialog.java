/*
 * Shows a full-screen, top-anchored contact picker with an all-contacts list, optional recent and
 * special-attention lists, and a search-result list. A chip strip shows the current picks. The
 * caller configures it through chained setters, which must run before the dialog is first shown
 * because onCreate reads the lists and the locked-account list. A tick in any list goes through
 * one shared ContactActions callback, which updates the bean, refreshes all four list views, adds
 * or removes the chip and updates the title counter. Search text and the final confirm are passed
 * to onActionClickListener, which is expected to call showSearchResult with matches.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunContactSelectorDialogLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactDefaultFactory;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FunContactSelectorDialog extends Dialog {

  private static final String TAG = "FunBottomConfirmDialog";

  protected onSelectorItemClickListener onSelectorItemClickListener;
  protected onTeamQrClickListener onTeamQrClickListener;
  protected onActionClickListener onActionClickListener;
  protected ContactListView contactListView;
  /**
   * Full contact list, shown in contactListView with its size in the member heading;
   * setAccountList replaces null with an empty list so onCreate can call size() on it.
   */
  protected List<ContactFriendBean> accountList;
  protected ContactListView loveContactView;
  protected List<ContactFriendBean> lovelist;
  protected List<ContactFriendBean> lastlist;
  protected ContactListView lastContactView;
  protected ContactListView searchContactView;
  protected RecyclerView rvSelected;
  /**
   * Holds the current selection; the 500 cap, the title counter, search-result marking and the
   * confirm payload are all read from here.
   */
  protected BaseSelectedListAdapter<?> selectedListAdapter;

  /**
   * Accounts already taken, such as existing members: matching beans are marked cannot-select, and
   * their count is added to the selection for the 500 limit on confirm.
   */
  private List<String> accountSelector;
  private String actionTitle;
  private boolean isTeamShow = false;


  /**
   * Inflates the binding and wires the title listeners at construction, so setters and listeners
   * work before onCreate runs.
   */
  public FunContactSelectorDialog(Activity context) {
    super(context, R.style.SelectorFriendsBottomDialogTheme);
    renderRootView();
  }

  private FunContactSelectorDialogLayoutBinding binding;
  private Drawable insertDrawable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a drawable from setInsertDrawable, falls back to the kit's default top-dialog
    // background.
    if(insertDrawable==null)
    {
      binding.getRoot().setBackground(getContext().getResources()
        .getDrawable(R.drawable.fun_insert_topdialog));
    } else {
      binding.getRoot().setBackground(insertDrawable);
    }

    Window mWindow = getWindow();
    if (mWindow != null) {
      // 其中Gravity.TOP ，TOP 属性必须保留，才可以出现从顶部弹出效果
      // 这里，可以自定义弹窗的位置，将Gravity 换成自己设定的即可
      mWindow.setGravity(Gravity.TOP);
      mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      // MATCH_PARENT in both directions makes the dialog cover the window below the translucent
      // status bar.
      WindowManager.LayoutParams mParams = mWindow.getAttributes();
      mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      mWindow.setAttributes(mParams);
    }

    setContentView(binding.getRoot());
    // Runs after setContentView and uses actionTitle and isShowInver, so setActionTitle must be
    // called before show.
    initTitleView();


    // create view
    contactListView = binding.contactListView;
    lastContactView = binding.contactLast;
    searchContactView = binding.contactSearchlistView;
    loveContactView = binding.contactListViewMylove;

    rvSelected = binding.rvSelected;

    // update view holder factory to customize ui component

    setViewHolderFactory(contactListView);
    setViewHolderFactory(lastContactView);
    setViewHolderFactory(searchContactView);
    setViewHolderFactory(loveContactView);

      // accountList, lastlist, lovelist and accountSelector are all dereferenced from here on, so
      // their setters must have run first.
      binding.tvContactmember.setText(
        String.format(
          getContext().getResources().getString(R.string.fun_contactselector_members),
          accountList.size()));
      // Recent and special-attention headings and lists are only switched to visible when they
      // have entries; otherwise they keep the layout's own visibility.
      if (lastlist.size() > 0) {
        binding.tvContactlast.setVisibility(View.VISIBLE);
        binding.tvContactlast.setText(
          String.format(
            getContext().getResources().getString(R.string.fun_contactselector_last),
            lastlist.size()));
        lastContactView.setVisibility(View.VISIBLE);
      }
      if (lovelist.size() > 0) {
        binding.tvContactspecialgz.setVisibility(View.VISIBLE);
        binding.tvContactspecialgz.setText(
          String.format(
            getContext().getResources().getString(R.string.fun_contactselector_mylove),
            lovelist.size()));
        loveContactView.setVisibility(View.VISIBLE);
      }
    // Clears stale selection flags and locks accounts in accountSelector before each list is
    // handed to its view.
    setBooleanCanSelector(accountList, contactListView);
    setBooleanCanSelector(lastlist, lastContactView);
    setBooleanCanSelector(lovelist, loveContactView);

    isTeamShow = getTeamShow();

    // The team-settings row (QR code and link) appears when setTeamShow(true) was called or the
    // caller is Owner or Manager. teamMemberType is null unless the three-argument setActionTitle
    // was used, so it matches neither.
    if (isTeamShow) {
      binding.lineTop.setVisibility(View.GONE);
      binding.llyTeamsetting.setVisibility(View.VISIBLE);
    } else if (teamMemberType == TeamMemberType.Owner || teamMemberType == TeamMemberType.Manager) {
      binding.lineTop.setVisibility(View.GONE);
      binding.llyTeamsetting.setVisibility(View.VISIBLE);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
    rvSelected.setLayoutManager(layoutManager);
    selectedListAdapter = new FunSelectedListAdapter();
    // Tapping a chip: FunSelectedListAdapter removes it first, then this clears both flags and
    // refreshes every list so the same contact is unticked wherever it appears.
    selectedListAdapter.setItemClickListener(data->{
      data.setSelected(false);
      data.setCannotSelected(false);
      contactListView.updateContactData(data);
      lastContactView.updateContactData(data);
      searchContactView.updateContactData(data);
      loveContactView.updateContactData(data);
      updateActionTitle();
    });
    rvSelected.setAdapter(selectedListAdapter);

    // Must follow the view and adapter setup above, because the selector callback reads all four
    // list views and selectedListAdapter.
    setOnActionListener();
    setSearchView();

    setCanceledOnTouchOutside(true);
    setCancelable(true);
  }

  TeamMemberType teamMemberType;
  boolean isShowInver = true;
  private void initTitleView() {
    if (!TextUtils.isEmpty(actionTitle)) {
      binding.title.setActionText(actionTitle);
    }
    // isShowInver defaults to true; when false, the right action text is hidden and the bottom
    // area is made INVISIBLE, so it keeps its space.
    if(isShowInver) {
      binding.title.getRightTextView().setVisibility(View.VISIBLE);
      binding.bottomLy.setVisibility(View.VISIBLE);
    }else
    {
      binding.title.getRightTextView().setVisibility(View.GONE);
      binding.bottomLy.setVisibility(View.INVISIBLE);
    }
  }

  /*
  搜索
   */
  public void setSearchView() {
    // Only the IME search action sends the text to the listener. Returning false leaves the
    // editor's default action handling in place.
    binding.editSelectorFriends.setOnEditorActionListener(
          (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              String text = v.getEditableText().toString();
              if (onActionClickListener != null) {
                onActionClickListener.search(text);
              }
            }

            return false;
          });

    binding.editSelectorFriends.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Switches back to the contact lists only when the field becomes empty; typing alone
            // does not show the search layout, which only showSearchResult does.
            if (TextUtils.isEmpty(binding.editSelectorFriends.getText().toString())) {
              binding.icCleanEdit.setVisibility(View.GONE);
              binding.layoutContactlist.setVisibility(View.VISIBLE);
              binding.layoutSearchlist.setVisibility(View.GONE);
            } else {
              binding.icCleanEdit.setVisibility(View.VISIBLE);
            }
          }
        });

    // Clearing the text triggers afterTextChanged above, which hides this icon and restores the
    // contact lists.
    binding.icCleanEdit.setOnClickListener(
        v -> binding.editSelectorFriends.setText(""));
  }

  public void showSearchResult(List<BaseBean> list) {
    binding.layoutSearchlist.setVisibility(View.VISIBLE);
    binding.layoutContactlist.setVisibility(View.GONE);

    // convertSearchList reuses already-selected bean instances, and setBooleanCanSelector then
    // sets their selected flag to false. The loop below therefore has to mark them selected again,
    // which also keeps the shared instances correct in the other lists.
    List<ContactFriendBean> searchList = convertSearchList(list);
    setBooleanCanSelector(searchList, searchContactView);
    for (ContactFriendBean item : selectedListAdapter.getSelectedFriends()) {
      if (searchList.contains(item)) {
        item.setSelected(true);
        searchContactView.updateContactData(item);
      }
    }
  }

  /**
   * Only SearchFriendBean entries are converted; other BaseBean types are dropped. When a new bean
   * equals one in the selection, the selected instance is used instead, so both share state.
   * Example: three results, one already picked, give two new beans plus that selected instance.
   */
  public List<ContactFriendBean> convertSearchList(List<BaseBean> list) {
    List<ContactFriendBean> result = new ArrayList<>();
    LinkedList<ContactFriendBean> selectedFriends = selectedListAdapter.getSelectedFriends();
    for (BaseBean item : list) {
      if (item instanceof SearchFriendBean) {
        FriendInfo searchFriend = ((SearchFriendBean) item).friendSearchInfo.getFriendInfo();
        ContactFriendBean contactFriendBean = new ContactFriendBean(searchFriend);
        if (selectedFriends.size() > 0 && selectedFriends.contains(contactFriendBean)) {
          int index = selectedFriends.indexOf(contactFriendBean);
          contactFriendBean = selectedFriends.get(index);
          result.add(contactFriendBean);
        } else {
          result.add(contactFriendBean);
        }
      }
    }
    return result;
  }

  /**
   * Applies the same decoration colours, centred fun view-holder factory and visible selector
   * checkboxes to each list view.
   */
  public void setViewHolderFactory(ContactListView listView) {

    listView
      .getDecoration()
      .setTitleAlignBottom(true)
      .setShowTagOff(false)
      .setIndexDecorationBg(getContext().getResources().getColor(R.color.title_transfer))
      .setColorTitleBottomLine(getContext().getResources().getColor(R.color.title_transfer));

    FunContactDefaultFactory factory = new FunContactDefaultFactory();
    factory.setCenter(true);
    listView.setViewHolderFactory(factory);
    listView.showSelector(true);
  }

  /**
   * One ContactActions instance, registered under key 1, is shared by all four lists, so a tick
   * anywhere runs the same handler.
   */
  public void setOnActionListener() {
    ContactActions contactAction = new ContactActions();

    contactAction.addSelectorListener(
      1,
      (isSelected, data) -> {
        if (isSelected) {
          // The cap is checked against chips already held. With 500 chips, ticking another shows
          // the toast and sets the bean back to unselected. All views are refreshed so the
          // checkbox unticks, and the count stays 500.
          if (selectedListAdapter.getItemCount() >= 500) {
            Toast.makeText(
                getContext(),
                getContext().getString(R.string.contact_selector_max_count, String.valueOf(500)),
                Toast.LENGTH_LONG)
              .show();
            ((ContactFriendBean) data).setSelected(false);
            contactListView.updateContactData(data);
            lastContactView.updateContactData(data);
            searchContactView.updateContactData(data);
            loveContactView.updateContactData(data);
          } else {
            ((ContactFriendBean) data).setSelected(true);
            contactListView.updateContactData(data);
            lastContactView.updateContactData(data);
            searchContactView.updateContactData(data);
            loveContactView.updateContactData(data);
            // The chip is added only after the bean is flagged selected and the lists are redrawn,
            // so the strip holds the same instance as the lists.
            selectedListAdapter.addFriend((ContactFriendBean) data);
          }
        } else {
          ((ContactFriendBean) data).setSelected(false);
          // Removing by the bean relies on the list holding the same instance, which
          // convertSearchList ensures for search results.
          selectedListAdapter.removeFriend((ContactFriendBean) data);
          contactListView.updateContactData(data);
          lastContactView.updateContactData(data);
          loveContactView.updateContactData(data);
          searchContactView.updateContactData(data);
        }
        // Runs on every toggle, including a rejected one, so the listener is also told about
        // accounts that were not added.
        updateActionTitle();
        if (onSelectorItemClickListener != null) {
          onSelectorItemClickListener.selector(((ContactFriendBean) data).data.getAccount());
        }
      });

    contactListView.setContactAction(contactAction);
    lastContactView.setContactAction(contactAction);
    searchContactView.setContactAction(contactAction);
    loveContactView.setContactAction(contactAction);
  }

  /**
   * Appends the chip count only when it is positive. Example: "Invite" with 3 picks gives
   * "Invite(3)", and with none gives plain "Invite". With no actionTitle the title text is left
   * untouched.
   */
  public void updateActionTitle() {
    if (!TextUtils.isEmpty(actionTitle)) {
      String action = actionTitle;
      if (selectedListAdapter.getItemCount() > 0) {
        action += "(" + selectedListAdapter.getItemCount() + ")";
      }

      binding.title.setActionText(action);
    }
  }

  /**
   * Resets both flags on every bean, then locks those whose account is in accountSelector, and
   * only then pushes the list to the view. An empty list skips the view update, so the view keeps
   * its previous data.
   */
  public void setBooleanCanSelector(List<ContactFriendBean> members, ContactListView contactView) {
    if (members.size() > 0) {
      for (ContactFriendBean contactData : members) {
        contactData.setCannotSelected(false);
        contactData.setSelected(false);

        if (accountSelector.contains(contactData.data.getAccount())) {
          contactData.setCannotSelected(true);
        }
      }

      contactView.onFriendDataSourceChanged(members);
    }
  }

  /**
   * Stores the caller's list itself rather than a copy; null becomes an empty list, so the
   * contains checks in setBooleanCanSelector and the size check on confirm never see null.
   */
  public FunContactSelectorDialog setSelector(List<String> account) {
    if (account == null) accountSelector = new ArrayList<>();
    else accountSelector = account;

    return this;
  }

  public boolean getTeamShow() {
    return isTeamShow;
  }

  public FunContactSelectorDialog setTeamShow(boolean teamShow) {
    isTeamShow = teamShow;
    return this;
  }
  /**
   * Must be set before show; onCreate reads it once to choose the background.
   */
  public FunContactSelectorDialog setInsertDrawable(Drawable drawable){
    insertDrawable=drawable;
    return this;
  }
  public FunContactSelectorDialog setActionTitle(String title) {
    actionTitle = title;
    return this;
  }

  /**
   * Also sets whether the invite action and bottom area are shown, and the member type that can
   * reveal the team-settings row.
   */
  public FunContactSelectorDialog setActionTitle(String title,boolean isShowinvite,TeamMemberType _teamMemberType) {
    actionTitle = title;
    isShowInver = isShowinvite;
    teamMemberType = _teamMemberType;
    return this;
  }

  public FunContactSelectorDialog setAccountList(List<ContactFriendBean> list) {
    if (list == null) accountList = new ArrayList<>();
    else accountList = list;
    return this;
  }

  public FunContactSelectorDialog setLastList(List<ContactFriendBean> list) {
    if (list == null) lastlist = new ArrayList<>();
    else lastlist = list;
    return this;
  }

  public FunContactSelectorDialog setLoveList(List<ContactFriendBean> list) {
    if (list == null) lovelist = new ArrayList<>();
    else lovelist = list;
    return this;
  }

  public FunContactSelectorDialog setActionListener(onActionClickListener listener) {
    this.onActionClickListener = listener;
    return this;
  }

  public FunContactSelectorDialog setTeamQrClickListener(onTeamQrClickListener listener) {
    this.onTeamQrClickListener = listener;
    return this;
  }

  public FunContactSelectorDialog setOnSelectorItemClickListener(onSelectorItemClickListener listener) {
    this.onSelectorItemClickListener = listener;
    return this;
  }

  /**
   * Called from the constructor: the back icon becomes a close icon that notifies the listener and
   * then dismisses.
   */
  private void renderRootView() {
    binding = FunContactSelectorDialogLayoutBinding.inflate(getLayoutInflater());
    binding.title.getBackImageView().setImageResource(R.drawable.ic_dialog_close);
    binding.title.setOnBackIconClickListener(
        view -> {
          if (onSelectorItemClickListener != null) onSelectorItemClickListener.close();

          dismiss();
        });
    binding.title.setTitle(R.string.select)
        .setActionTextColor(getContext().getResources().getColor(R.color.color_6877fe))
        .setActionListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (onActionClickListener != null) {
                  // Confirm needs at least one pick, and picks plus locked accounts must stay
                  // within 500. Example: 490 locked plus 20 picked gives 510, so a toast appears
                  // and nothing is sent. Without onActionClickListener the click does nothing.
                  int size = selectedListAdapter.getSelectedFriends().size();

                  if (size == 0) {
                    Toast.makeText(
                        getContext(), getContext()
                          .getString(R.string.select_empty_tips), Toast.LENGTH_LONG)
                      .show();
                    return;
                  } else if (size + accountSelector.size() > 500) {
                    Toast.makeText(
                        getContext(), getContext()
                          .getString(R.string.contact_selector_max_count, String.valueOf(500)),
                        Toast.LENGTH_LONG)
                      .show();
                    return;
                  }
                  // The name and avatar lists skip beans without user info, so they can be shorter
                  // than the account list and their indexes may not line up with it.
                  onActionClickListener.invited(getSelectedAccount(), getSelectedName(), getSelectedAvatar());
                }
              }
            });

      // Both team rows only forward to onTeamQrClickListener; a missing listener makes the taps do
      // nothing.
      binding.tvTeamqr.setOnClickListener(view -> {
        if (onTeamQrClickListener != null) onTeamQrClickListener.showTeamQR();
      });
      binding.tvTeamurl.setOnClickListener(view -> {
        if (onTeamQrClickListener != null) onTeamQrClickListener.showTeamUrl();
      });
  }
  /**
   * Accounts are returned in the chip strip's order.
   */
  protected ArrayList<String> getSelectedAccount() {
    ArrayList<String> accountList = new ArrayList<>();
    for (ContactFriendBean friendBean : selectedListAdapter.getSelectedFriends()) {
      accountList.add(friendBean.data.getAccount());
    }
    return accountList;
  }

  protected ArrayList<String> getSelectedName() {
    ArrayList<String> accountList = new ArrayList<>();
    for (ContactFriendBean friendBean : selectedListAdapter.getSelectedFriends()) {
      if(friendBean.data.getUserInfo()==null)
        continue;
      String name=friendBean.data.getUserInfo().getName();
      // An empty display name falls back to the account id, so each bean with user info gives
      // exactly one entry.
      if(TextUtils.isEmpty(name))
        name=friendBean.data.getAccount();
      accountList.add(name);
    }
    return accountList;
  }

  protected ArrayList<String> getSelectedAvatar() {
    ArrayList<String> accountList = new ArrayList<>();
    for (ContactFriendBean friendBean : selectedListAdapter.getSelectedFriends()) {
      if(friendBean.data.getUserInfo()==null)
        continue;
      String avatar=friendBean.data.getUserInfo().getAvatar();
      // A missing avatar is sent as an empty string rather than null.
      if(TextUtils.isEmpty(avatar))
        avatar="";
      accountList.add(avatar);
    }
    return accountList;
  }

  /**
   * invited gets parallel lists of accounts, names and avatars; search gets the raw query text.
   */
  public interface onActionClickListener {
    void invited(List<String> account,List<String> name,List<String> avatar);

    void search(String s);
  }
  public interface onTeamQrClickListener {
    void showTeamQR();

    void showTeamUrl();
  }
  /**
   * selector receives the account of every toggled contact; close is called only from the title's
   * close icon, not from cancel or outside touches.
   */
  public interface onSelectorItemClickListener {
    void selector(String account);

    void close();
  }



  @Override
  public void dismiss() {
    // Skips when not showing, and logs instead of rethrowing errors from the platform dismiss.
    if (!isShowing()) {
      return;
    }

    try {
      super.dismiss();
    } catch (Throwable e) {
      ALog.e(TAG, "dismiss FunBottomConfirmDialog", e);
    }
  }
}

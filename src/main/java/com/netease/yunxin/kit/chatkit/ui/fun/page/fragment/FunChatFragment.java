/*
 * Builds the chat screen on top of ChatBaseFragment and adds search, date jump, a call panel,
 * forwarding and a business-card action. initViewAndGetRootView must run first, because it fills
 * the binding and the inherited view fields that every other method reads. initData then registers
 * two EventCenter listeners and sets up the calendar and the top bar. setChatView calls
 * setSearchResultView, which creates the SearchMessageViewModel that its two observers and the
 * search box depend on. Text and date searches both end in a lookup by message UUID in the chat
 * list, followed by a posted scroll. The listeners registered in initData are removed again in
 * onDestroyView.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatMsgCache;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.BusinessAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogShareBusinessBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatSearchViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.FunSearchMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatDeleteEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.CleanHistoryEvent;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.SearchMessageAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.SearchMessageViewModel;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息聊天界面 Fragment基类 Fragment基类中主要进行UI的初始化，聊天视图的设置，历史搜索UI的初始化。
 */
public abstract class FunChatFragment extends ChatBaseFragment {

  /**
   * Set in initViewAndGetRootView, so every view access in this class depends on that method
   * having run first.
   */
  FunChatFragmentBinding viewBinding;
  /**
   * Created in setSearchResultView; it serves the search box, the calendar listener and both
   * live-data observers.
   */
  private SearchMessageViewModel searchViewModel;
  /**
   * Filled with the raw result list by the search observer in setChatView, whether or not that
   * list is empty.
   */
  protected SearchMessageAdapter searchAdapter;
  /**
   * Obtained in setChatView and used only to show or hide the keyboard for the search field.
   */
  protected InputMethodManager imm;

  /** 聊天界面视图 */
  @Override
  public View initViewAndGetRootView(LayoutInflater inflater, ViewGroup container) {
    // attachToParent is false because the fragment framework attaches the returned root view
    // itself.
    viewBinding = FunChatFragmentBinding.inflate(inflater, container, false);
    // Assigns inherited fields so the base fragment's logic works on the views of this layout; the
    // new-message view is cast to a TextView.
    chatView = viewBinding.chatView;
    tvAudioCall = viewBinding.tvAudiocall;
    tvVideoCall = viewBinding.tvVideocall;
    layoutBackMessage = viewBinding.layoutChatbackMessage;
    tvUnReadView = (TextView) chatView.getNewMessageView();
    return viewBinding.getRoot();
  }

  @Override
  protected void initData(Bundle bundle) {
    // Registered here and unregistered in onDestroyView, so the two listeners live only as long as
    // the fragment's view.
    EventCenter.registerEventNotify(cleanHistoryEvent);
    EventCenter.registerEventNotify(chatDeleteEvent);
    // Runs before setChatView even though its listener uses searchViewModel; that is fine because
    // the listener fires only when the user picks a date, which happens after setChatView has run.
    initCalendarView();
    setChatView();
    // With no recent-contact record for this session, unReadCount is not read here and no badge is
    // shown.
    RecentContact recentContact =
        NIMClient.getService(MsgService.class).queryRecentContact(sessionID, sessionType);
    if (recentContact != null) {
      unReadCount = recentContact.getUnreadCount();
      // The badge appears only above 10 unread messages: 11 shows the formatted count, while
      // exactly 10 shows nothing.
      if (unReadCount > 10) {
        tvUnReadView.setVisibility(View.VISIBLE);
        tvUnReadView.setText(getString(R.string.chat_newmessage, unReadCount));
        tvUnReadView.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Jumps to the last entry of listunReadMessage by looking up its UUID; if that
                // message is not in the loaded list, the index is negative and the badge stays
                // visible.
                int index =
                    chatView
                        .getMessageListView()
                        .searchMessagePosition(
                            listunReadMessage.get(listunReadMessage.size() - 1).getUuid());
                if (index >= 0) {
                  // Turns off auto-scroll to the end so a later list update does not undo the
                  // jump; the scroll is posted so it runs after any pending layout.
                  chatView.getMessageListView().setNeedScrollEnd(false);
                  chatView
                      .getMessageListView()
                      .post(
                          () -> {
                            chatView.getMessageListView().scrollToPosition(index);
                            tvUnReadView.setVisibility(View.GONE);
                          });
                }
              }
            });
      }
    }
  }

  @Override
  public void dismissVideoCallView() {
    // setCallViewShow toggles visibility, so this call hides the call panel only if it is
    // currently shown, and shows it otherwise.
    setCallViewShow();
  }

  protected final EventNotify<CleanHistoryEvent> cleanHistoryEvent =
      new EventNotify<CleanHistoryEvent>() {

        @Override
        public void onNotify(CleanHistoryEvent rsp) {
          // An "all" event empties the whole list; otherwise only the single message carried by
          // the event is removed.
          if (rsp.isAll()) {
            chatView.getMessageListView().clearMessageList();
          } else {
            IMMessage message = rsp.getItemMessage();
            List<ChatMessageBean> list =
                chatView.getMessageListView().getMessageAdapter().getMessageList();
            // indexOf relies on ChatMessageBean.equals matching a freshly wrapped bean to the
            // stored one; if nothing matches, the position is -1 and nothing is deleted.
            int position = list.indexOf(new ChatMessageBean(new IMMessageInfo(message)));
            if (position >= 0) {
              chatView.getMessageListView().deleteMessage(list.get(position));
            }
          }
        }

        @Override
        public String getEventType() {
          return "CleanHistory";
        }
      };

  protected final EventNotify<ChatDeleteEvent> chatDeleteEvent =
      new EventNotify<ChatDeleteEvent>() {
        @Override
        public void onNotify(ChatDeleteEvent event) {
          // Deleting the chat closes the hosting activity.
          getActivity().finish();
        }

        @Override
        public String getEventType() {
          return "ChatDeleteEvent";
        }
      };

  /** 日历时间布局视图 */
  public void initCalendarView() {
    // Restricts selectable days to the 30 days that end now, and starts with today selected.
    CalendarView calendarView = viewBinding.chatView.getCalendarView();
    long time = System.currentTimeMillis();
    // One day is 24*60*60 = 86,400 s, and multiplying by 1000L makes it 86,400,000 ms as a long.
    // Times 30 this gives 2,592,000,000, which is above the int maximum of 2,147,483,647, so the
    // long type is required.
    long minTime = 30 * (24 * 60 * 60 * 1000L);
    calendarView.setMinDate(time - minTime);
    calendarView.setDate(time);
    calendarView.setShowWeekNumber(true);
    calendarView.setMaxDate(time);
    // 2 is Calendar.MONDAY, so weeks start on Monday.
    calendarView.setFirstDayOfWeek(2);
    calendarView.setOnDateChangeListener(
        (view, year, month, dayOfMonth) -> {
          // CalendarView months are zero-based, so picking 5 March gives month 2, which is
          // formatted as 3. The formatted text is parsed by dateToStamp, so the resource layout
          // must match that method's pattern.
          String data =
              getString(R.string.calendarview_time, year, (month + 1), dayOfMonth);
          // The search result arrives through getSearchTimeLiveData in setChatView; the toggle
          // after it closes the calendar, which is open while a date is being picked.
          searchViewModel.searchTimeMessage(dateToStamp(data), sessionType, sessionID);
          setCalendarViewShow();
        });
  }

  /** 日期转时间戳 */
  public static long dateToStamp(String s) {
    // A new formatter is created on every call, so no formatter instance is shared. If the text
    // cannot be parsed, the stack trace is printed and 0 is returned.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    long ts = 0;
    try {
      ts = simpleDateFormat.parse(s).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return ts;
  }

  /** 聊天界面 */
  private void setChatView() {
    imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Team sessions show the announcement icon and P2P sessions show the call icon; any other
    // session type leaves both icons as the layout defines them.
    if (sessionType == SessionTypeEnum.Team) {
      viewBinding.chattopview.ivChatcall.setVisibility(View.GONE);
      viewBinding.chattopview.ivChatannouncement.setVisibility(View.VISIBLE);
    } else if (sessionType == SessionTypeEnum.P2P) {
      viewBinding.chattopview.ivChatcall.setVisibility(View.VISIBLE);
      viewBinding.chattopview.ivChatannouncement.setVisibility(View.GONE);
    }
    viewBinding.chattopview.ivChatsearch.setOnClickListener(v -> setSearchViewShow());
    viewBinding.chattopview.viewClicksearchclose.setOnClickListener(v -> setNormalChatView());
    viewBinding.chattopview.ivChatcall.setOnClickListener(v -> setCallViewShow());
    viewBinding
        .chattopview
        .editChatviewsearch
        .setOnEditorActionListener(
            (v, actionId, event) -> {
              // Only the IME send action starts a search, and every editor action is consumed by
              // returning true. Empty text shows a toast instead of searching.
              if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (TextUtils.isEmpty(viewBinding.chattopview.editChatviewsearch.getText().toString())) {
                  ToastX.showShortToast(getString(R.string.chat_searchtoast));
                  return true;
                }
                // The search query is trimmed. Both branches pass the current session type, so a
                // session that is neither Team nor P2P does not search.
                if (sessionType == SessionTypeEnum.Team) {
                  searchViewModel.searchMessage(
                      viewBinding.chattopview.editChatviewsearch.getText().toString().trim(),
                      SessionTypeEnum.Team,
                      sessionID);
                } else if (sessionType == SessionTypeEnum.P2P) {
                  searchViewModel.searchMessage(
                      viewBinding.chattopview.editChatviewsearch.getText().toString().trim(),
                      SessionTypeEnum.P2P,
                      sessionID);
                }
              }
              return true;
            });
    viewBinding.chatView.getCalendarViewClick().setOnClickListener(v -> setCalendarViewShow());
    viewBinding
        .chattopview
        .icChatviewclean
        .setOnClickListener(
            v -> {
              // Empties the query and shows the chat view again while the top bar stays in search
              // mode.
              viewBinding.chattopview.editChatviewsearch.setText("");
              viewBinding.chatView.setVisibility(View.VISIBLE);
              viewBinding.chatSearchView.setVisibility(View.GONE);
            });
    viewBinding
        .chattopview
        .editChatviewsearch
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the search field contains text.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                  viewBinding.chattopview.icChatviewclean.setVisibility(View.GONE);
                } else {
                  viewBinding.chattopview.icChatviewclean.setVisibility(View.VISIBLE);
                }
              }
            });
    // Must run before the observers below, because it is where searchViewModel is created.
    setSearchResultView();
    searchViewModel
        .getSearchLiveData()
        .observe(
            this,
            listFetchResult -> {
              // The list is shown when results exist or when the query is empty; the empty state
              // appears only when a non-empty query finds nothing. For example, "abc" with 0 hits
              // shows the empty layout, while a cleared query with 0 hits shows an empty list.
              if (listFetchResult.getLoadStatus() == LoadStatus.Success) {
                if ((listFetchResult.getData() != null && listFetchResult.getData().size() >= 1)
                    || TextUtils.isEmpty(String.valueOf(viewBinding.chattopview.editChatviewsearch.getEditableText()))) {

                  showEmpty(false);
                } else {
                  showEmpty(true);
                }
                searchAdapter.setData(listFetchResult.getData());
              }
            });
    searchViewModel
        .getSearchTimeLiveData()
        .observe(
            this,
            listFetchResult -> {
              // A date search returns to the normal chat view and scrolls to the first message in
              // the result, if that message is present in the loaded list.
              if (listFetchResult.getLoadStatus() == LoadStatus.Success) {
                setNormalChatView();
                if (listFetchResult.getData() != null && listFetchResult.getData().size() > 0) {
                  IMMessage message = listFetchResult.getData().get(0);
                  int index = chatView.getMessageListView().searchMessagePosition(message.getUuid());
                  if (index >= 0) {
                    chatView.getMessageListView().setNeedScrollEnd(false);
                    chatView.getMessageListView().post(()->chatView.getMessageListView().scrollToPosition(index));
                  }
                }
              }
            });
  }

  private void setCalendarViewShow() {
    FrameLayout flayoutCalendar = viewBinding.chatView.getCalendarViewRoot();
    // Toggles the calendar panel. Opening it hides the input panel, switches the icon to its
    // selected state and moves the calendar display back to today.
    if (flayoutCalendar.getVisibility() == View.VISIBLE) {
      viewBinding.chatView.getCalendarImageView().setImageResource(R.drawable.ic_chatview_calendar);
      flayoutCalendar.setVisibility(View.GONE);
    } else {
      chatView.hideCurrentInput();
      viewBinding
          .chatView
          .getCalendarImageView()
          .setImageResource(R.drawable.ic_chatview_calendar_selector);
      viewBinding.chatView.getCalendarView().setDate(System.currentTimeMillis());
      flayoutCalendar.setVisibility(View.VISIBLE);
    }
  }

  /** 设置搜索视图界面 显示搜索栏和日历入口，隐藏标题栏和输入框，键盘弹起 */
  private void setSearchViewShow() {
    // Enters search mode: it clears the old query, swaps the title bar for the search bar, hides
    // the input box and shows the calendar entry. It then focuses the field and asks for the
    // keyboard.
    chatView.hideCurrentInput();
    viewBinding.chattopview.editChatviewsearch.setText("");
    viewBinding.chattopview.ctlayoutSearch.setVisibility(View.VISIBLE);
    viewBinding.chattopview.ctlayoutTitle.setVisibility(View.GONE);
    viewBinding.chatView.getInputView().setVisibility(View.GONE);
    viewBinding.chatView.getCalendarViewLayout().setVisibility(View.VISIBLE);
    viewBinding.chattopview.editChatviewsearch.requestFocus();
    imm.showSoftInput(viewBinding.chattopview.editChatviewsearch, InputMethodManager.SHOW_IMPLICIT);
    // The toggle is called only when the call panel is visible, so this closes it and never opens
    // it.
    if (viewBinding.layoutp2pTop.getVisibility() == View.VISIBLE) {
      setCallViewShow();
    }
  }

  /** 设置在线通话界面可见性,如果当前可见则隐藏，如果当前不可见则可见 */
  public void setCallViewShow() {
    chatView.hideCurrentInput();
    // The visibility is read before flipping it, so the icon matches the new state: a panel that
    // was visible becomes hidden and gets the normal icon.
    int appear = viewBinding.layoutp2pTop.getVisibility();
    viewBinding.layoutp2pTop.setVisibility(appear == View.VISIBLE ? View.GONE : View.VISIBLE);
    if (appear == View.VISIBLE) {
      viewBinding.chattopview.ivChatcall.setImageResource(R.drawable.ic_chat_titlecall);
    } else {

      viewBinding.chattopview.ivChatcall.setImageResource(R.drawable.ic_chat_titlecall_selected);
    }
    // The listener is set again on each call; tapping the panel hides it directly and resets the
    // icon without going through the toggle.
    viewBinding
        .layoutp2pTop
        .setOnClickListener(
            view -> {
              viewBinding.layoutp2pTop.setVisibility(View.GONE);
              viewBinding.chattopview.ivChatcall.setImageResource(R.drawable.ic_chat_titlecall);
            });
  }

  /** 设置正常聊天界面 完全显示普通聊天界面 取消搜索结果界面 资源状态恢复 键盘收回 */
  public void setNormalChatView() {
    // Undoes setSearchViewShow and showEmpty: the chat is shown again, search results and the
    // calendar entry are hidden and the keyboard is closed.
    viewBinding.flchatview.setVisibility(View.VISIBLE);
    viewBinding.chatView.setVisibility(View.VISIBLE);
    viewBinding.chatSearchView.setVisibility(View.GONE);
    viewBinding.chattopview.ctlayoutSearch.setVisibility(View.GONE);
    viewBinding.chattopview.ctlayoutTitle.setVisibility(View.VISIBLE);
    viewBinding.chatView.getInputView().setVisibility(View.VISIBLE);
    viewBinding.chatView.getCalendarViewLayout().setVisibility(View.GONE);
    imm.hideSoftInputFromWindow(viewBinding.chattopview.editChatviewsearch.getWindowToken(), 0);
    // As in setSearchViewShow, the toggle is guarded so it only ever closes the call panel.
    if (viewBinding.layoutp2pTop.getVisibility() == View.VISIBLE) {
      setCallViewShow();
    }
  }

  /** 搜索结果视图 */
  private void setSearchResultView() {
    // The ViewModel is scoped to this fragment as its owner.
    searchViewModel = new ViewModelProvider(this).get(SearchMessageViewModel.class);
    viewBinding.searchRv.addItemDecoration(getItemDecoration());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
    viewBinding.searchRv.setLayoutManager(linearLayoutManager);
    searchAdapter = new SearchMessageAdapter();
    viewBinding.searchRv.setAdapter(searchAdapter);
    searchAdapter.setViewHolderClickListener(
        new ViewHolderClickListener() {
          @Override
          public boolean onClick(View v, BaseBean data, int position) {
            ALog.d("ChatKit-UI", "TAG", "item onClick position:" + position);
            setNormalChatView();
            chatView.hideCurrentInput();
            // Each row's param is cast to IMMessage. Clicking a row leaves search mode and scrolls
            // to that message if it is in the loaded list.
            IMMessage message = (IMMessage) data.param;
            int index = chatView.getMessageListView().searchMessagePosition(message.getUuid());
            if (index >= 0) {
              chatView.getMessageListView().setNeedScrollEnd(false);
              chatView.getMessageListView().post(()->chatView.getMessageListView().scrollToPosition(index));
            }
            return true;
          }

          @Override
          public boolean onLongClick(View v, BaseBean data, int position) {
            return false;
          }
        });
    // The factory ignores viewType, so every search row uses the same holder layout.
    searchAdapter.setViewHolderFactory(
        (parent, viewType) ->
            new FunSearchMessageViewHolder(
                FunChatSearchViewHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)));
  }

  //region recyclerview设置
  protected void showEmpty(boolean empty) {
    // Whatever the flag, the chat area is hidden and the search container is shown; the flag only
    // chooses between the empty layout and the result list.
    viewBinding.flchatview.setVisibility(View.GONE);
    viewBinding.chatSearchView.setVisibility(View.VISIBLE);
    if (empty) {
      viewBinding.emptyLayout.setVisibility(View.VISIBLE);
      viewBinding.searchRv.setVisibility(View.GONE);
    } else {
      viewBinding.emptyLayout.setVisibility(View.GONE);
      viewBinding.searchRv.setVisibility(View.VISIBLE);
    }
  }

  public RecyclerView.ItemDecoration getItemDecoration() {
    return new RecyclerView.ItemDecoration() {
      // 1 dp converted to pixels once per decoration and added above every item.
      final int topPadding = SizeUtils.dp2px(1.0f);

      @Override
      public void getItemOffsets(
          @NonNull Rect outRect,
          @NonNull View view,
          @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        outRect.set(0, topPadding, 0, 0);
      }
    };
  }
  //endregion

  /**
   * 以下为消息转发相关方法
   */

  @Override
  public Integer getReplayMessageClickPreviewDialogBgRes() {
    // Color resource used as the background of the reply-preview dialog.
    return R.color.color_ededed;
  }

  @Override
  protected ChatBaseForwardSelectDialog getForwardSelectDialog() {
    return new FunChatForwardSelectDialog();
  }

  @Override
  protected void forwardP2P() {
    // Opens the contact selector through this route; the chosen contacts come back through the
    // inherited forwardP2PLauncher.
    ChatUtils.startP2PSelector(getContext(), "imkit://contact/selector.fun.page", null, forwardP2PLauncher);
  }

  @Override
  protected void forwardTeam() {
    // Opens the team list through this route; the result comes back through the inherited
    // forwardTeamLauncher1.
    ChatUtils.startTeamListByZhuanFa(getContext(), "imkit://contact/teamList.fun.page", forwardTeamLauncher1);
  }

  @Override
  public void showForwardConfirmDialog(SessionTypeEnum type, ArrayList<String> sessionId) {
    // The session name passed here is getSessionName(), which returns sessionID.
    ChatMessageForwardConfirmDialog dialog = ChatMessageForwardConfirmDialog.createForwardConfirmDialog(type, sessionId, getSessionName(), true, forwardAction);
    dialog.setCallback(message -> {
      // With no network, a toast is shown and nothing is sent. Otherwise forwardAction decides
      // what happens: "POP_ACTION_TRANSMIT" sends one message to each selected session, and
      // "ACTION_TYPE_SINGLE_FORWARD" sends the messages cached in ChatMsgCache in one call and
      // then leaves multi-select. Any other value sends nothing.
      if (!NetworkUtils.isConnected()) {
        Toast.makeText(getContext(), R.string.chat_network_error_tip, Toast.LENGTH_SHORT).show();
        return;
      }
      if(TextUtils.equals(forwardAction, "POP_ACTION_TRANSMIT")) {
        // If the message is no longer in the list, this returns null and the loop is skipped.
        ChatMessageBean messageBean = getForwardMessage();
        if (messageBean != null) {
          for (String s : sessionId) {
            viewModel.sendForwardMessage(messageBean, message, s, type);
          }
        }
      }else if (TextUtils.equals(forwardAction, "ACTION_TYPE_SINGLE_FORWARD")){
        viewModel.sendForwardMessages(getSessionName(), message, sessionId, type, ChatMsgCache.getMessageList());
        clearMessageMultiSelectStatus();
      }
    });
    dialog.show(getParentFragmentManager(), "ChatMessageForwardConfirmDialog");
  }

  /** 更多面板：发送个人名片 */
  public static final String MORE_ACTION_BUSINESS_CARD = "businessCard";

  /**
   * Launcher for the contact picker used by the business-card action; it is set up in onCreate.
   */
  private ActivityResultLauncher<Intent> cardLauncher;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // AndroidX requires registerForActivityResult to be called before the fragment is started,
    // which is why it happens in onCreate. Only the first account in "selected_friends" is used,
    // and a cancelled picker or an empty list does nothing.
    cardLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
              }
              ArrayList<String> accounts =
                  result.getData().getStringArrayListExtra("selected_friends");
              if (accounts != null && !accounts.isEmpty()) {
                showBusinessCardDialog(accounts.get(0));
              }
            });
  }

  @Override
  protected List<MessageBottomLayout.MoreAction> getMoreActions() {
    // Adds the card action to the list returned by super, so that list must be mutable.
    List<MessageBottomLayout.MoreAction> actions = super.getMoreActions();
    actions.add(
        new MessageBottomLayout.MoreAction(
            MORE_ACTION_BUSINESS_CARD,
            android.R.drawable.ic_menu_info_details,
            getString(R.string.chat_more_business_card)));
    return actions;
  }

  @Override
  protected void onMoreAction(String action) {
    // The card key opens the contact picker, whose result reaches cardLauncher; every other action
    // is handled by the base class.
    if (MORE_ACTION_BUSINESS_CARD.equals(action)) {
      ChatUtils.startP2PSelector(getContext(), "imkit://contact/selector.fun.page", null, cardLauncher);
    } else {
      super.onMoreAction(action);
    }
  }

  /** 确认把所选好友的名片发到本会话 */
  private void showBusinessCardDialog(String account) {
    NimUserInfo card = NIMClient.getService(UserService.class).getUserInfo(account);
    // Without user info, or when the name is empty, the account string is used as the display
    // name, and the avatar is null.
    String cardName = card == null || TextUtils.isEmpty(card.getName()) ? account : card.getName();
    String cardAvatar = card == null ? null : card.getAvatar();
    // The target defaults to sessionID with no avatar, and is replaced by the team's name and
    // icon, or by the user's name and avatar, when these are found.
    String toName = sessionID;
    String toAvatar = null;
    if (sessionType == SessionTypeEnum.Team) {
      Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionID);
      if (team != null) {
        toName = team.getName();
        toAvatar = team.getIcon();
      }
    } else {
      NimUserInfo to = NIMClient.getService(UserService.class).getUserInfo(sessionID);
      if (to != null) {
        toName = TextUtils.isEmpty(to.getName()) ? sessionID : to.getName();
        toAvatar = to.getAvatar();
      }
    }
    // The dialog shows the card being shared on one side and the receiving session on the other.
    DialogShareBusinessBinding binding = DialogShareBusinessBinding.inflate(getLayoutInflater());
    binding.cavIcon.setData(cardAvatar, cardName);
    binding.userNameTv.setText(cardName);
    binding.cavIcon1.setData(toAvatar, toName);
    binding.userNameTv1.setText(toName);
    binding.cancelTv.setText(R.string.cancel);
    binding.sumbitTv.setText(R.string.sure_txt);
    Dialog dialog = new Dialog(requireContext());
    dialog.setContentView(binding.getRoot());
    binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
    binding.sumbitTv.setOnClickListener(
        v -> {
          dialog.dismiss();
          // On confirm, the dialog closes and a custom message with the card attachment is sent to
          // this session through the inherited viewModel.
          BusinessAttachment attachment = new BusinessAttachment(account, cardName, cardAvatar);
          viewModel.sendMessage(
              MessageBuilder.createCustomMessage(
                  sessionID, sessionType, attachment.getContent(), attachment));
        });
    dialog.show();
  }

  public String getSessionName(){
    // The display name is simply the session id; it is used in the forward confirm dialog and in
    // sendForwardMessages.
    return sessionID;
  }

  @Override
  protected ChatMessageBean getForwardMessage() {
    if(forwardMessage == null){
      return null;
    }
    // Looks the bean up again by UUID, so the result is the instance currently held by the message
    // list; returns null if the message is not in the loaded list.
    return chatView.getMessageListView().searchMessage(forwardMessage.getMessageData().getMessage().getUuid());
  }

  @Override
  public void onDestroyView() {
    // Removes the listeners registered in initData before the base class tears down the view.
    EventCenter.unregisterEventNotify(cleanHistoryEvent);
    EventCenter.unregisterEventNotify(chatDeleteEvent);
    super.onDestroyView();
  }

  @Override
  public String getUserInfoRoutePath() {
    // Route used to open the user info page.
    return "imkit://contact/userInfo.fun.page";
  }
}

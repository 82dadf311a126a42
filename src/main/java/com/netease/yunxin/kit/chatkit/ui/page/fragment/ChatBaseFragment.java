package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitUIConstant;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatMsgCache;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.chatkit.ui.data.dao.ChatDraftDataDao;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageBottomViewBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageLoadHandler;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.model.BindBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChangeChatDraftEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatBlackEvent;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.chatkit.ui.network.Result;
import com.netease.yunxin.kit.chatkit.ui.page.WatchMediaActivity;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.IChatView;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面的基类：消息列表的加载与收发、消息点击与长按菜单、转发、草稿。子类提供视图(initViewAndGetRootView)、
 * 会话与 ViewModel(initViewModel)以及页面数据(initToFetchData)。
 */
public abstract class ChatBaseFragment extends BaseFragment {

  /** 页面参数：会话 id */
  public static final String KEY_CHAT_ACCOUNT_ID = "chat_account_id";

  /** 页面参数：单聊的用户(UserInfo)或群(Team) */
  public static final String KEY_CHAT_ACCOUNT = "chat_account";

  /** 页面参数：打开后定位到的消息(IMMessage) */
  public static final String KEY_ANCHOR_MESSAGE = "chat_message";

  /** 转发单条消息 */
  public static final String ACTION_TRANSMIT = "POP_ACTION_TRANSMIT";

  /** 多选后逐条转发 */
  public static final String ACTION_SINGLE_FORWARD = "ACTION_TYPE_SINGLE_FORWARD";

  /** 更多面板中的操作 */
  public static final String MORE_ACTION_RED_PACKET = "redPacket";

  public static final String MORE_ACTION_GIFT_RED_PACKET = "giftRedPacket";
  public static final String MORE_ACTION_TRANSFER = "transfer";
  public static final String MORE_ACTION_LOCATION = "location";

  private static final String LOCATION_PAGE = "com.eltadex.lewan.map.LocationPageActivity1";

  /** 当前账号拉黑的用户(由首页从服务器读取) */
  public static List<Integer> blacks;

  /** 当前账号的绑定信息，收红包、收转账前检查 */
  public static BindBean bindBean;

  protected IChatView chatView;
  protected ChatBaseViewModel viewModel;
  protected String sessionID;
  protected SessionTypeEnum sessionType;

  protected TextView tvAudioCall;
  protected TextView tvVideoCall;
  protected LinearLayout layoutBackMessage;
  protected TextView tvUnReadView;

  /** 进入页面时的未读数 */
  protected int unReadCount;

  /** 未读消息，新的在前 */
  protected List<IMMessage> listunReadMessage = new ArrayList<>();

  protected ActivityResultLauncher<Intent> forwardP2PLauncher;
  protected ActivityResultLauncher<Intent> forwardTeamLauncher1;
  protected ActivityResultLauncher<Intent> locationLauncher;
  protected String forwardAction;
  protected ChatMessageBean forwardMessage;

  private boolean firstLoaded;

  /** 打开页面时要定位、尚未加载到的消息 */
  private IMMessage pendingAnchor;

  /** 正在回复的消息，输入框上方显示其引用 */
  protected ChatMessageBean replyMessage;

  /** 聊天视图，子类设置 chatView */
  public abstract View initViewAndGetRootView(LayoutInflater inflater, ViewGroup container);

  /** 读取会话参数(sessionID、sessionType)并创建 viewModel */
  protected abstract void initViewModel();

  /** 加载页面数据 */
  protected abstract void initToFetchData();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    forwardP2PLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
              }
              ArrayList<String> accounts =
                  result.getData().getStringArrayListExtra("selected_friends");
              if (accounts != null && !accounts.isEmpty()) {
                showForwardConfirmDialog(SessionTypeEnum.P2P, accounts);
              }
            });
    forwardTeamLauncher1 =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
              }
              String teamId = result.getData().getStringExtra("teamId");
              if (!TextUtils.isEmpty(teamId)) {
                ArrayList<String> teams = new ArrayList<>();
                teams.add(teamId);
                showForwardConfirmDialog(SessionTypeEnum.Team, teams);
              }
            });
    locationLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                onLocationResult(result.getData());
              }
            });
    loadBindInfo();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = initViewAndGetRootView(inflater, container);
    initViewModel();
    initView();
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData(getArguments());
    initDataObserver();
    initToFetchData();
  }

  protected void initView() {
    chatView.setMessageProxy(requireActivity(), messageProxy);
    chatView.getMessageListView().setItemClickListener(itemClickListener);
    chatView.getMessageListView().setLoadHandler(loadHandler);
    if (chatView.getInputView() instanceof MessageBottomLayout) {
      ((MessageBottomLayout) chatView.getInputView()).setMoreActions(getMoreActions());
    }
    View multiForward = chatView.getMultiForwardView();
    if (multiForward != null) {
      multiForward.setOnClickListener(
          v -> {
            List<ChatMessageBean> selected =
                chatView.getMessageListView().getMessageAdapter().getSelectedMessages();
            if (selected.isEmpty()) {
              return;
            }
            ChatMsgCache.setMessageList(selected);
            forwardAction = ACTION_SINGLE_FORWARD;
            showForwardSelectDialog();
          });
    }
    View multiCancel = chatView.getMultiCancelView();
    if (multiCancel != null) {
      multiCancel.setOnClickListener(v -> clearMessageMultiSelectStatus());
    }
    ChatDraftData draft = getDraftDao().getChatData(sessionID);
    if (draft != null && !TextUtils.isEmpty(draft.getContent())) {
      chatView.setInputText(draft.getContent());
    }
    if (draft != null && !TextUtils.isEmpty(draft.getReplyMessageUuid())) {
      IMMessage replied = ChatBaseViewModel.queryMessage(draft.getReplyMessageUuid());
      if (replied != null) {
        setReplyMessage(new ChatMessageBean(new IMMessageInfo(replied)));
      }
    }
    updateBlackStatus(isBlack());
  }

  protected void initData(Bundle bundle) {}

  /** 单聊对象：参数 chat_account_id，或 chat_account 中的用户 */
  protected static String getP2PAccount(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String account = bundle.getString(KEY_CHAT_ACCOUNT_ID);
    if (TextUtils.isEmpty(account)
        && bundle.getSerializable(KEY_CHAT_ACCOUNT) instanceof UserInfo) {
      account = ((UserInfo) bundle.getSerializable(KEY_CHAT_ACCOUNT)).getAccount();
    }
    return account;
  }

  /** 群聊：参数 chat_account_id，或 chat_account 中的群 */
  protected static String getTeamId(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    String teamId = bundle.getString(KEY_CHAT_ACCOUNT_ID);
    if (TextUtils.isEmpty(teamId) && bundle.getSerializable(KEY_CHAT_ACCOUNT) instanceof Team) {
      teamId = ((Team) bundle.getSerializable(KEY_CHAT_ACCOUNT)).getId();
    }
    return teamId;
  }

  private void initDataObserver() {
    EventCenter.registerEventNotify(blackEventNotify);
    viewModel
        .getQueryMessageLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (result.getLoadStatus() == LoadStatus.Success) {
                List<ChatMessageBean> list =
                    result.getData() == null ? new ArrayList<>() : result.getData();
                chatView.getMessageListView().setMessageList(list);
                fillUnreadMessages(list);
                if (!firstLoaded) {
                  firstLoaded = true;
                  viewModel.clearUnreadCount();
                  Object anchor =
                      getArguments() == null
                          ? null
                          : getArguments().getSerializable(KEY_ANCHOR_MESSAGE);
                  if (anchor instanceof IMMessage) {
                    pendingAnchor = (IMMessage) anchor;
                    scrollToAnchor(list.size() >= ChatBaseViewModel.PAGE_SIZE);
                  }
                }
              } else if (result.getLoadStatus() == LoadStatus.Finish
                  && result.getType() == FetchResult.FetchType.Add) {
                List<ChatMessageBean> list =
                    result.getData() == null ? new ArrayList<>() : result.getData();
                chatView
                    .getMessageListView()
                    .addMessageListForward(list, list.size() >= ChatBaseViewModel.PAGE_SIZE);
                if (pendingAnchor != null) {
                  scrollToAnchor(list.size() >= ChatBaseViewModel.PAGE_SIZE);
                }
              } else if (result.getLoadStatus() == LoadStatus.Error) {
                chatView.getMessageListView().addMessageListForward(new ArrayList<>(), true);
              }
            });
    viewModel
        .getReceiveMessageLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (result.getData() != null) {
                chatView.getMessageListView().setNeedScrollEnd(true);
                chatView.getMessageListView().appendMessageList(result.getData());
              }
            });
    viewModel
        .getSendMessageLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              ChatMessageBean bean = result.getData();
              if (bean == null) {
                return;
              }
              if (result.getLoadStatus() == LoadStatus.Loading) {
                chatView.getMessageListView().setNeedScrollEnd(true);
                chatView.getMessageListView().appendMessage(bean);
              } else {
                chatView.getMessageListView().updateMessage(bean);
                if (result.getLoadStatus() == LoadStatus.Error) {
                  onSendMessageFailed(result.getErrorCode());
                }
              }
            });
    viewModel
        .getDeleteMessageLiveData()
        .observe(
            getViewLifecycleOwner(),
            result -> {
              if (result.getData() != null) {
                chatView.getMessageListView().deleteMessage(result.getData());
              }
            });
    viewModel
        .getRevokeMessageLiveData()
        .observe(getViewLifecycleOwner(), this::onMessageRevoked);
  }

  /** 撤回成功(自己)或收到撤回(对方)：列表中的消息显示为已撤回 */
  private void onMessageRevoked(FetchResult<ChatMessageBean> result) {
    if (result.getLoadStatus() != LoadStatus.Success) {
      ToastX.showShortToast(R.string.chat_network_error_tip);
      return;
    }
    ChatMessageBean revoked = result.getData();
    ChatMessageBean shown =
        chatView.getMessageListView().searchMessage(revoked.getMessageData().getMessage().getUuid());
    if (shown != null) {
      shown.isRevoked = true;
      shown.revokeMsgEdit = revoked.revokeMsgEdit;
      shown.revokeTime = revoked.revokeTime;
      chatView.getMessageListView().updateMessage(shown);
    }
  }

  /** 滚动到页面参数中定位的消息，尚未加载时继续加载更早的消息 */
  private void scrollToAnchor(boolean hasMore) {
    int index = chatView.getMessageListView().searchMessagePosition(pendingAnchor.getUuid());
    List<ChatMessageBean> shown = chatView.getMessageListView().getMessageAdapter().getMessageList();
    if (index >= 0) {
      pendingAnchor = null;
      chatView.getMessageListView().setNeedScrollEnd(false);
      chatView.getMessageListView().post(() -> chatView.getMessageListView().scrollToPosition(index));
    } else if (hasMore && !shown.isEmpty()) {
      viewModel.getMessageList(shown.get(0).getMessageData().getMessage());
    } else {
      pendingAnchor = null;
    }
  }

  /** 第一页加载完成后记录进入页面时的未读消息 */
  private void fillUnreadMessages(List<ChatMessageBean> list) {
    listunReadMessage.clear();
    for (int i = list.size() - 1; i >= 0 && listunReadMessage.size() < unReadCount; i--) {
      listunReadMessage.add(list.get(i).getMessageData().getMessage());
    }
  }

  /** 加载最新的一页消息 */
  protected void loadMessages() {
    viewModel.getMessageList(null);
  }

  protected void onSendMessageFailed(int code) {
    ToastX.showShortToast(R.string.chat_network_error_tip);
  }

  private final IMessageLoadHandler loadHandler =
      new IMessageLoadHandler() {
        @Override
        public void loadMoreForward(ChatMessageBean lastMessage) {
          viewModel.getMessageList(lastMessage.getMessageData().getMessage());
        }

        @Override
        public void loadMoreBackground(ChatMessageBean firstMessage) {}

        @Override
        public void onVisibleItemChange(List<ChatMessageBean> infoList) {}
      };

  //region 输入区域
  private final IMessageProxy messageProxy =
      new IMessageProxy() {
        @Override
        public boolean sendTextMessage(String content) {
          if (TextUtils.isEmpty(content)) {
            return false;
          }
          if (replyMessage != null) {
            viewModel.sendReplyTextMessage(content, replyMessage);
            setReplyMessage(null);
            return true;
          }
          viewModel.sendTextMessage(content);
          return true;
        }

        @Override
        public void sendAudio(File audioFile, long audioLength) {
          viewModel.sendAudioMessage(audioFile, audioLength);
        }

        @Override
        public void pickMedia() {
          PictureSelector.create(ChatBaseFragment.this)
              .openGallery(SelectMimeType.ofAll())
              .setImageEngine(GlideEngine.createGlideEngine())
              .setMaxSelectNum(9)
              .forResult(mediaResultListener);
        }

        @Override
        public void takePicture() {
          PictureSelector.create(ChatBaseFragment.this)
              .openCamera(SelectMimeType.ofImage())
              .forResult(mediaResultListener);
        }

        @Override
        public void onMoreAction(String action) {
          ChatBaseFragment.this.onMoreAction(action);
        }
      };

  private final OnResultCallbackListener<LocalMedia> mediaResultListener =
      new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
          for (LocalMedia media : result) {
            String path = media.getRealPath();
            if (TextUtils.isEmpty(path)) {
              path = media.getAvailablePath();
            }
            if (TextUtils.isEmpty(path)) {
              continue;
            }
            File file = new File(path);
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
              viewModel.sendVideoMessage(file, media.getDuration(), media.getWidth(), media.getHeight());
            } else {
              viewModel.sendImageMessage(file);
            }
          }
        }

        @Override
        public void onCancel() {}
      };

  /** 更多面板中的操作：红包、转账、位置 */
  protected List<MessageBottomLayout.MoreAction> getMoreActions() {
    List<MessageBottomLayout.MoreAction> actions = new ArrayList<>();
    actions.add(
        new MessageBottomLayout.MoreAction(
            MORE_ACTION_RED_PACKET, R.mipmap.bill_hongbao_img, getString(R.string.fahongbao_txt)));
    if (sessionType == SessionTypeEnum.Team && ChatKitUIConstant.isSendGiftRedPacket) {
      actions.add(
          new MessageBottomLayout.MoreAction(
              MORE_ACTION_GIFT_RED_PACKET, R.mipmap.wallet_lijin_img, "Cash gift"));
    }
    if (sessionType == SessionTypeEnum.P2P) {
      actions.add(
          new MessageBottomLayout.MoreAction(
              MORE_ACTION_TRANSFER, R.mipmap.bill_zhuanzhang_img, "Transfer"));
    }
    actions.add(
        new MessageBottomLayout.MoreAction(
            MORE_ACTION_LOCATION, android.R.drawable.ic_menu_mylocation, "Location"));
    return actions;
  }

  protected void onMoreAction(String action) {
    Intent intent = new Intent();
    switch (action) {
      case MORE_ACTION_RED_PACKET:
        intent.setClassName(requireContext(), "com.eltadex.lewan.redpack.SendRedPacketActivity");
        intent.putExtra("isGroup", sessionType == SessionTypeEnum.Team);
        intent.putExtra("receiverUid", sessionID);
        startActivity(intent);
        break;
      case MORE_ACTION_GIFT_RED_PACKET:
        intent.setClassName(
            requireContext(), "com.eltadex.lewan.redpack.SendGiftRedPacketActivity");
        intent.putExtra("isGroup", true);
        intent.putExtra("receiverUid", sessionID);
        startActivity(intent);
        break;
      case MORE_ACTION_TRANSFER:
        intent.setClassName(requireContext(), "com.eltadex.lewan.redpack.TransferAccountsActivity");
        intent.putExtra("receiverUid", sessionID);
        startActivity(intent);
        break;
      case MORE_ACTION_LOCATION:
        intent.setClassName(requireContext(), LOCATION_PAGE);
        intent.putExtra("LOCATION_LAUNCH_TYPE", 0);
        locationLauncher.launch(intent);
        break;
      default:
        break;
    }
  }

  /** 位置页面选好的位置 */
  private void onLocationResult(Intent data) {
    Object bean = data.getSerializableExtra("SEND_LOCATION_RESULT");
    if (bean instanceof ChatLocationBean) {
      ChatLocationBean location = (ChatLocationBean) bean;
      viewModel.sendLocationMessage(
          location.getLat(), location.getLng(), location.getAddress(), location.getTitle());
    }
  }
  //endregion

  //region 消息点击
  private final IItemClickListener itemClickListener =
      new IItemClickListener() {
        @Override
        public boolean onViewClick(View view, int position, ChatMessageBean messageInfo) {
          onMessageClick(view, messageInfo);
          return true;
        }

        @Override
        public boolean onMessageLongClick(View view, int position, ChatMessageBean messageInfo) {
          if (chatView.getMessageListView().getMessageAdapter().isMultiSelect()) {
            return false;
          }
          showMessagePopMenu(view, messageInfo);
          return true;
        }

        @Override
        public boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
          openUserInfo(messageInfo.getMessageData().getMessage().getFromAccount());
          return true;
        }

        @Override
        public boolean onSelfIconClick(View view, int position, ChatMessageBean messageInfo) {
          openUserInfo(IMKitClient.account());
          return true;
        }

        @Override
        public boolean onSendFailBtnClick(View view, int position, ChatMessageBean messageInfo) {
          viewModel.resendMessage(messageInfo);
          return true;
        }

        @Override
        public boolean onReEditRevokeMessage(View view, int position, ChatMessageBean messageInfo) {
          chatView.setInputText(messageInfo.getMessageData().getMessage().getContent());
          return true;
        }
      };

  protected void onMessageClick(View view, ChatMessageBean messageInfo) {
    IMMessage message = messageInfo.getMessageData().getMessage();
    MsgTypeEnum type = message.getMsgType();
    if (type == MsgTypeEnum.text) {
      WatchTextMessageDialog.launchDialog(
          getParentFragmentManager(),
          "WatchTextMessageDialog",
          messageInfo.getMessageData(),
          getReplayMessageClickPreviewDialogBgRes());
    } else if (type == MsgTypeEnum.image || type == MsgTypeEnum.video) {
      ArrayList<IMMessage> mediaList = new ArrayList<>();
      int index = 0;
      for (ChatMessageBean bean : chatView.getMessageListView().getMessageAdapter().getMessageList()) {
        MsgTypeEnum beanType = bean.getMessageData().getMessage().getMsgType();
        if (beanType == MsgTypeEnum.image || beanType == MsgTypeEnum.video) {
          if (bean.equals(messageInfo)) {
            index = mediaList.size();
          }
          mediaList.add(bean.getMessageData().getMessage());
        }
      }
      WatchMediaActivity.launch(requireContext(), mediaList, index);
    } else if (type == MsgTypeEnum.file) {
      downloadFile(message);
    } else if (type == MsgTypeEnum.location) {
      Intent intent = new Intent();
      intent.setClassName(requireContext(), LOCATION_PAGE);
      intent.putExtra("LOCATION_LAUNCH_TYPE", 1);
      intent.putExtra("LAUNCH_LOCATION_MESSAGE", message);
      startActivity(intent);
    }
  }

  private void downloadFile(IMMessage message) {
    FileAttachment attachment = (FileAttachment) message.getAttachment();
    if (attachment != null && !TextUtils.isEmpty(attachment.getPath())) {
      ToastX.showShortToast(attachment.getPath());
      return;
    }
    ChatRepo.downloadAttachment(
        message,
        false,
        new FetchCallback<Void>() {
          @Override
          public void onSuccess(@Nullable Void param) {
            FileAttachment downloaded = (FileAttachment) message.getAttachment();
            if (downloaded != null && !TextUtils.isEmpty(downloaded.getPath())) {
              ToastX.showShortToast(downloaded.getPath());
            }
          }

          @Override
          public void onFailed(int code) {
            ToastX.showShortToast(R.string.chat_network_error_tip);
          }

          @Override
          public void onException(@Nullable Throwable exception) {
            ToastX.showShortToast(R.string.chat_network_error_tip);
          }
        });
  }

  private void openUserInfo(String account) {
    XKitRouter.withKey(getUserInfoRoutePath())
        .withContext(requireContext())
        .withParam("contact_accountId", account)
        .withParam("userId", account)
        .withParam("isGroup", sessionType == SessionTypeEnum.Team)
        .withParam("teamId", sessionType == SessionTypeEnum.Team ? sessionID : "")
        .navigate();
  }

  /** 长按消息的菜单：复制、转发、多选、删除 */
  private void showMessagePopMenu(View anchor, ChatMessageBean messageInfo) {
    IMMessage message = messageInfo.getMessageData().getMessage();
    boolean isTip =
        message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
    PopupMenu popupMenu = new PopupMenu(requireContext(), anchor);
    Menu menu = popupMenu.getMenu();
    final int copy = 1;
    final int forward = 2;
    final int multi = 3;
    final int delete = 4;
    if (message.getMsgType() == MsgTypeEnum.text && !messageInfo.isRevoked) {
      menu.add(0, copy, 0, "Copy");
    }
    if (!isTip && !messageInfo.isRevoked && messageInfo.sendStatus == MsgStatusEnum.success) {
      menu.add(0, forward, 1, "Forward");
      menu.add(0, multi, 2, getString(R.string.chat_message_action_multi_select));
    }
    menu.add(0, delete, 3, "Delete");
    addMessageActions(menu, messageInfo);
    popupMenu.setOnMenuItemClickListener(
        item -> {
          if (onMessageAction(item.getItemId(), messageInfo)) {
            return true;
          }
          switch (item.getItemId()) {
            case copy:
              MessageHelper.copyTextMessage(messageInfo.getMessageData(), true);
              break;
            case forward:
              forwardMessage = messageInfo;
              forwardAction = ACTION_TRANSMIT;
              showForwardSelectDialog();
              break;
            case multi:
              chatView.setMultiSelect(true);
              messageInfo.isSelected = true;
              chatView.getMessageListView().getMessageAdapter().notifyDataSetChanged();
              break;
            case delete:
              viewModel.deleteMessage(messageInfo);
              break;
            default:
              break;
          }
          return true;
        });
    popupMenu.show();
  }

  private static final int ACTION_RECALL = 5;
  private static final int ACTION_REPLY = 6;
  private static final int ACTION_PIN = 7;
  private static final int ACTION_UNPIN = 8;

  /** 长按菜单中回复，标记或取消标记，撤回(自己发出的消息) */
  private void addMessageActions(Menu menu, ChatMessageBean messageInfo) {
    IMMessage message = messageInfo.getMessageData().getMessage();
    if (messageInfo.isRevoked
        || messageInfo.sendStatus != MsgStatusEnum.success
        || message.getMsgType() == MsgTypeEnum.tip
        || message.getMsgType() == MsgTypeEnum.notification) {
      return;
    }
    menu.add(0, ACTION_REPLY, 1, "Reply");
    if (viewModel.isPinned(message)) {
      menu.add(0, ACTION_UNPIN, 2, "Unpin");
    } else {
      menu.add(0, ACTION_PIN, 2, "Pin");
    }
    if (TextUtils.equals(message.getFromAccount(), IMKitClient.account())) {
      menu.add(0, ACTION_RECALL, 3, "Recall");
    }
  }

  /** 输入框上方显示或(null 时)收起被回复的消息 */
  protected void setReplyMessage(ChatMessageBean message) {
    replyMessage = message;
    if (!(chatView.getInputView() instanceof MessageBottomLayout)) {
      return;
    }
    FunChatMessageBottomViewBinding input =
        ((MessageBottomLayout) chatView.getInputView()).getViewBinding();
    input.replyLayout.setVisibility(message == null ? View.GONE : View.VISIBLE);
    if (message != null) {
      input.replyContentTv.setText(
          MessageHelper.getReplyContent(requireContext(), message.getMessageData()));
      input.replyCloseIv.setOnClickListener(v -> setReplyMessage(null));
    }
  }

  private boolean onMessageAction(int action, ChatMessageBean messageInfo) {
    switch (action) {
      case ACTION_RECALL:
        viewModel.revokeMessage(messageInfo);
        return true;
      case ACTION_REPLY:
        setReplyMessage(messageInfo);
        return true;
      case ACTION_PIN:
      case ACTION_UNPIN:
        viewModel
            .pinMessage(messageInfo, action == ACTION_PIN)
            .setCallback(
                new RequestCallback<Void>() {
                  @Override
                  public void onSuccess(Void param) {
                    ToastX.showShortToast(action == ACTION_PIN ? "Pinned" : "Unpinned");
                  }

                  @Override
                  public void onFailed(int code) {
                    ToastX.showShortToast(R.string.chat_network_error_tip);
                  }

                  @Override
                  public void onException(Throwable exception) {
                    onFailed(-1);
                  }
                });
        return true;
      default:
        return false;
    }
  }
  //endregion

  //region 转发
  protected void showForwardSelectDialog() {
    ChatBaseForwardSelectDialog dialog = getForwardSelectDialog();
    dialog.setSelectedCallback(
        new ChatBaseForwardSelectDialog.SelectedCallback() {
          @Override
          public void onP2P() {
            forwardP2P();
          }

          @Override
          public void onTeam() {
            forwardTeam();
          }
        });
    dialog.show(getParentFragmentManager(), "ChatBaseForwardSelectDialog");
  }

  protected abstract ChatBaseForwardSelectDialog getForwardSelectDialog();

  protected abstract void forwardP2P();

  protected abstract void forwardTeam();

  /** 确认转发到所选会话 */
  public abstract void showForwardConfirmDialog(SessionTypeEnum type, ArrayList<String> sessionId);

  /** 要转发的单条消息 */
  protected ChatMessageBean getForwardMessage() {
    return forwardMessage;
  }

  /** 退出多选状态 */
  public void clearMessageMultiSelectStatus() {
    chatView.setMultiSelect(false);
    ChatMsgCache.clear();
  }
  //endregion

  /** 点击文本消息时全屏查看的背景 */
  public Integer getReplayMessageClickPreviewDialogBgRes() {
    return null;
  }

  /** 用户信息页面的路由 */
  public String getUserInfoRoutePath() {
    return "imkit://contact/userInfo.page";
  }

  /** 收起通话入口 */
  public void dismissVideoCallView() {}

  //region 黑名单
  /** 单聊对象是否在当前账号的黑名单中 */
  protected boolean isBlack() {
    if (sessionType != SessionTypeEnum.P2P || blacks == null) {
      return false;
    }
    for (Integer uid : blacks) {
      if (uid != null && TextUtils.equals(String.valueOf(uid), sessionID)) {
        return true;
      }
    }
    return false;
  }

  protected void updateBlackStatus(boolean black) {
    chatView.setBlack(black, "You have blocked this user");
  }

  private final EventNotify<ChatBlackEvent> blackEventNotify =
      new EventNotify<ChatBlackEvent>() {
        @Override
        public void onNotify(@NonNull ChatBlackEvent event) {
          if (sessionType != SessionTypeEnum.P2P) {
            return;
          }
          Integer uid = null;
          try {
            uid = Integer.valueOf(sessionID);
          } catch (NumberFormatException ignored) {
            // 非数字账号
          }
          if (uid != null) {
            if (blacks == null) {
              blacks = new ArrayList<>();
            }
            blacks.remove(uid);
            if (event.isBlack) {
              blacks.add(uid);
            }
          }
          updateBlackStatus(event.isBlack);
        }

        @NonNull
        @Override
        public String getEventType() {
          return ChatBlackEvent.EVENT_TYPE;
        }
      };
  //endregion

  /** 读取当前账号的绑定信息 */
  private void loadBindInfo() {
    Api.getInstance()
        .bindInfo(IMKitClient.account())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<Result<BindBean>>() {
              @Override
              public void onSuccess(Result<BindBean> feedbackResp) {
                bindBean = feedbackResp.data;
              }

              @Override
              public void onError(int errorCode, String errorMsg) {}
            });
  }

  //region 草稿
  private ChatDraftDataDao getDraftDao() {
    return ChatDatabase.getInstance().getChatDraftDataDao();
  }

  /** 离开页面时保存输入框中的文字为草稿 */
  private void saveDraft() {
    if (chatView == null || TextUtils.isEmpty(sessionID)) {
      return;
    }
    String content = chatView.getInputText();
    String replyUuid =
        replyMessage == null ? null : replyMessage.getMessageData().getMessage().getUuid();
    ChatDraftDataDao dao = getDraftDao();
    ChatDraftData old = dao.getChatData(sessionID);
    if (TextUtils.isEmpty(content)) {
      if (old == null) {
        return;
      }
      dao.deleteFromId(sessionID);
    } else {
      if (old != null
          && TextUtils.equals(old.getContent(), content)
          && TextUtils.equals(old.getReplyMessageUuid(), replyUuid)) {
        return;
      }
      ChatDraftData draft = new ChatDraftData();
      draft.setChatId(sessionID);
      draft.setContent(content);
      draft.setReplyMessageUuid(replyUuid);
      if (old == null) {
        dao.insert(draft);
      } else {
        dao.update(draft);
      }
    }
    EventCenter.notifyEvent(new ChangeChatDraftEvent(sessionID));
  }
  //endregion

  @Override
  public void onPause() {
    super.onPause();
    saveDraft();
  }

  @Override
  public void onDestroyView() {
    EventCenter.unregisterEventNotify(blackEventNotify);
    super.onDestroyView();
  }
}

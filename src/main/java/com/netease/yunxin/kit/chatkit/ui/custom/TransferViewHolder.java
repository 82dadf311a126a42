/*
 * Draws a transfer card for a message whose attachment is a transfer, showing the title, the
 * amount and a status text. A status read from the attachment is cached in ChatDataUtils under
 * "transfer_" plus the transfer id, and any cached status above zero overrides the attachment.
 * This lets a later status learned from another card, an RxBus event or the receive call win over
 * a stale attachment. For coin type "0", bindData also calls the receive API, and changeInfo
 * redraws the card each time the status changes. Tapping the card may first require a bound phone,
 * then opens a transfer detail activity by class name.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.TransferViewheadBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.model.BindBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.RxZhuanZhangBean;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean1;
import com.netease.yunxin.kit.chatkit.ui.model.TransferShareBean;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.chatkit.ui.network.Result;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class TransferViewHolder extends ChatBaseMessageViewHolder {
  private static final String TAG = "ChatStickerViewHolder";
  private TransferViewheadBinding binding;
  /**
   * Kept so each bind can drop the previous RxBus listener; a recycled holder should react only to
   * the transfer it now shows.
   */
  private Subscription busSubscription;

  public TransferViewHolder(
          @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
            TransferViewheadBinding.inflate(
                    LayoutInflater.from(parent.getContext()), getMessageContainer());
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    currentMessage = message;
    String attachStr = message.getMessageData().getMessage().getAttachStr();
    TransferShareBean circleShareBean = GsonUtils.getObjFromJSON(attachStr, TransferShareBean.class);
    Log.i("名片", "名片获取到的数据-1：" + GsonUtils.beanToJSONString(message));
    Log.i("名片", "名片获取到的数据0：" + attachStr);
    Log.i("名片", "名片获取到的数据2：" + GsonUtils.beanToJSONString(circleShareBean));
    // The title names the other party. The sender sees the receiver's name and everyone else sees
    // the sender's. If the profile isn't cached, the title keeps its previous text.
    if (circleShareBean.data.getSenderUid().equals(IMKitClient.account())) {
      NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(circleShareBean.data.getReceiverUid());
      if (nimUserInfo != null) {
        binding.itemTitleTv.setText(String.format(binding.itemTitleTv.getResources().getString(R.string.xiangshuizhuanzhang_txt), nimUserInfo.getName()));
      }
    } else {
      NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(circleShareBean.data.getSenderUid());
      if (nimUserInfo != null) {
        binding.itemTitleTv.setText(String.format(binding.itemTitleTv.getResources().getString(R.string.xiangshuizhuanzhang1_txt), nimUserInfo.getName()));
      }
    }
    // The amount is stored as an integer in hundredths, e.g. "1250" / 100.0 shows as "12.50".
    binding.itemNumberTv.setText(String.format("%.2f", Integer.parseInt(circleShareBean.data.getAmount()) / 100.0f));
    // Only a settled status (above zero) is cached and broadcast, so a pending "0" never
    // overwrites a status another card already stored.
    if (Integer.parseInt(circleShareBean.data.getStatus()) > 0) {
      ChatDataUtils.set(binding.bigLy.getContext(), "transfer_" + circleShareBean.data.getId(), Integer.parseInt(circleShareBean.data.getStatus()));
      RxBus.getInstance().post(new RxZhuanZhangBean(circleShareBean.data.getId()));
    }
    // Worked case: attachment status "0" with cached "transfer_42" = 1 makes the card render as
    // status 1.
    if (ChatDataUtils.get(binding.bigLy.getContext(), "transfer_" + circleShareBean.data.getId(), 0) > 0) {
      circleShareBean.data.setStatus(ChatDataUtils.get(binding.bigLy.getContext(), "transfer_" + circleShareBean.data.getId(), 0) + "");
    }

    // Captured once per bind; the listener below acts only if the transfer was still pending at
    // bind time.
    int redisStatus =ChatDataUtils.get(binding.bigLy.getContext(), "transfer_" + circleShareBean.data.getId(), 0);
    // Refresh this card when another holder reports a status change for the same transfer
    if (busSubscription != null) {
      busSubscription.unsubscribe();
    }
    busSubscription = RxBus.getInstance().toObservable(RxZhuanZhangBean.class).
            subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
            subscribe(bean -> {
              // Re-reads the cache rather than trusting the event, since RxZhuanZhangBean carries
              // only the id.
              if (redisStatus<1 && bean.id.equals(circleShareBean.data.getId())) {
                int status = 0;
                status = ChatDataUtils.get(binding.bigLy.getContext(), "transfer_" + circleShareBean.data.getId(), 0);
                circleShareBean.data.setStatus(status + "");
                changeInfo(message, circleShareBean.data,binding);
              }
            });
    // Only coin type "0" transfers call the receive API during bind; other coin types rely on the
    // attachment and the cache.
    if (circleShareBean.data.getCoinType().equals("0")) {
      receiveTransferMoney(circleShareBean.data, message,binding);
    }
    // Draws right away from the attachment or cached status; the network reply may redraw it
    // later.
    changeInfo(message, circleShareBean.data,binding);


    binding.bigLy.setOnClickListener(v -> {
      // Only the receiver must have a phone bound. The sender goes straight to the detail page.
      if (circleShareBean.data.getReceiverUid().equals(IMKitClient.account())) {
        // bindBean is a static field on ChatBaseFragment; null means it isn't loaded yet, so the
        // tap ends with a toast.
        BindBean bindBean = ChatBaseFragment.bindBean;
        if (bindBean == null) {
          ToastX.showShortToast(binding.bigLy.getContext().getString(R.string.bind_phone_des_txt2));
          return;
        }
        if (!bindBean.getPhoneBind()) {
          showDialog(binding.bigLy.getContext());
          return;
        }
      }
      Intent intent = new Intent();
      intent.setClassName(binding.bigLy.getContext(), "com.eltadex.lewan.redpack.TransferInfoActivity");
      // Every id, status, amount, uid and coin type field must be a numeric string, or these parse
      // calls throw.
      intent.putExtra("bean", new TransferBean(Long.valueOf(Long.parseLong(circleShareBean.data.getId())),
              Integer.valueOf(Integer.parseInt(circleShareBean.data.getStatus())),
              Integer.valueOf(Integer.parseInt(circleShareBean.data.getAmount())),
              Integer.valueOf(Integer.parseInt(circleShareBean.data.getSenderUid())),
              Integer.valueOf(Integer.parseInt(circleShareBean.data.getReceiverUid())),
              circleShareBean.data.getSendTime(),
              circleShareBean.data.getReceiveTime(),
              (circleShareBean.data.getRemark()),
              Integer.valueOf(Integer.parseInt(circleShareBean.data.getCoinType()))));
      // The detail page also receives the account that sent this chat message.
      intent.putExtra("uid", message.getMessageData().getMessage().getFromAccount());
      binding.bigLy.getContext().startActivity(intent);
    });
  }


  /**
   * The card background depends on coin type ("0" versus any other) and on whether the status is
   * above zero. The status text maps "0" to pending, "1"/"2" to received and "3"/"4" to returned;
   * any other status leaves the status text unchanged.
   */
  private void changeInfo(ChatMessageBean message, TransferBean1 circleShareBean, TransferViewheadBinding binding) {
    if (circleShareBean.getCoinType().equals("0")) {
      binding.mingpianTv.setText("钱包转账");
      if (Integer.parseInt(circleShareBean.getStatus()) > 0) {
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_f_g);
      } else {
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_t_g);
      }
    } else {
      binding.mingpianTv.setText(binding.mingpianTv.getResources().getString(R.string.jinbizhuanzhang_des_txt1));
      if (Integer.parseInt(circleShareBean.getStatus()) > 0) {
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_f_s);
      } else {
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_t_s);
      }
    }
    switch (circleShareBean.getStatus()) {
      case "0":
        binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.daishoukuan_txt1));
        break;
      case "3":
      case "4":
        binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.yituihuan_txt));
        // Later setText calls overwrite earlier ones, so the current-account check below takes
        // priority over the message-author check.
        if (message.getMessageData().getMessage().getFromAccount().equals("" + circleShareBean.getSenderUid())) {
          binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.yituihuan_txt1));
        }
        if (IMKitClient.account().equals(circleShareBean.getSenderUid())) {
          binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.yituihuan_txt2));
        }
        break;
      case "1":
      case "2":
        binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.received_txt1));
        if (message.getMessageData().getMessage().getFromAccount().equals("" + circleShareBean.getSenderUid())) {
          binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.received_txt2));
        }
        if (IMKitClient.account().equals(circleShareBean.getSenderUid())) {
          binding.itemStatusTv.setText(binding.itemStatusTv.getResources().getString(R.string.received_txt4));
        }
        break;
    }
  }

  /**
   * Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
   */
  public int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }


  /**
   * The request runs on the io scheduler and its result is delivered on the main thread, where the
   * views are updated.
   */
  private void receiveTransferMoney(TransferBean1 circleShareBean, ChatMessageBean message, TransferViewheadBinding binding) {
    Api.getInstance().receiveTransferMoney(circleShareBean.getId() + "").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<TransferBean>>() {
      @Override
      public void onSuccess(Result<TransferBean> feedbackResp) {
        // The cache is updated before the holder check, so the result is kept even if this view
        // now shows another message.
        ChatDataUtils.set(binding.bigLy.getContext(), "transfer_" + feedbackResp.data.getId(), feedbackResp.data.getStatus());
        // When the holder has been rebound to a different message, the reply must not redraw the
        // card.
        if (currentMessage != message) {
          return;
        }
        // The reply's numeric fields are turned back into strings, because changeInfo compares
        // status and coin type as strings.
        TransferBean1 info = new TransferBean1("" + feedbackResp.data.getId(), "" + feedbackResp.data.getStatus(), "" + feedbackResp.data.getAmount(), "" + feedbackResp.data.getSenderUid(), "" + feedbackResp.data.getReceiverUid(), feedbackResp.data.getSendTime(), feedbackResp.data.getReceiveTime(), "" + feedbackResp.data.getRemark(), "" + feedbackResp.data.getCoinType());
        changeInfo(message, info,binding);
      }

      // A failed request is ignored; the card keeps its attachment or cached status.
      @Override
      public void onError(int code, String msg) {
      }
    });
  }

  private void showDialog(Context context) {
    ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(context, context.getString(R.string.bind_phone_des_txt), context.getString(R.string.nobind_txt), context.getString(R.string.tobind_txt));
    actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
      @Override
      public void toSumbit() {
        Intent intent = new Intent();
        // Confirming opens the account action activity with type 1; cancelling only closes the
        // dialog.
        intent.setClassName(context, "com.eltadex.lewan.main.mine.ChangeAccoutActionActivity");
        intent.putExtra("type", 1);
        context.startActivity(intent);
      }

      @Override
      public void toCancel() {
      }
    });
    actionConfirmDialog.show();
  }
}

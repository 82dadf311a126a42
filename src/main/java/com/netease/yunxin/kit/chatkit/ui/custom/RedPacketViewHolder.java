/*
 * Renders a chat message that carries a red packet (money gift) attachment and opens its details
 * when tapped. bindData parses the attachment JSON and merges its status with a status stored
 * locally under "redpack_<id>". It draws the bubble through changeInfo and asks the server for
 * fresh data through getRedInfo while that status is still 0. getRedInfo picks one of three
 * requests, by group id and coin type, and each success callback stores the status and redraws;
 * when the fetch came from a tap it also opens an activity or dialog through toTiaozhuan or
 * toTiaozhuanGroup. An RxBus event keyed by packet id lets other holders showing the same packet
 * refresh after it is opened.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.RedpacketViewheadBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.RedPacketDialog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.GrabbersBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedPacketShareBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean1;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.RxHongBaoBean;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.chatkit.ui.network.Result;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class RedPacketViewHolder extends ChatBaseMessageViewHolder {

  private static final String TAG = "ChatStickerViewHolder";
  /**
   * Layout inflated into the base holder's message container; every drawing method writes into
   * this binding or the one passed to it.
   */
  private RedpacketViewheadBinding binding;
  private LoadingDialog loadingDialog;
  /**
   * Last dialog opened by toTiaozhuan, kept so a second one is not opened while it is still
   * showing.
   */
  RedPacketDialog redPacketDialog;
  /**
   * Last group packet returned by redGroupPacketInfo, reused by getRedInfo's short reuse window
   * when its id matches the bound packet.
   */
  RedpacketGroupBean redpacketGroupBean;
  /**
   * RxBus listener for the packet currently bound; it is replaced on every bind so a recycled
   * holder stops reacting to the packet it showed before.
   */
  private Subscription hongBaoSubscription;


  public RedPacketViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    // Called by the base holder to supply the message body; bindData and changeInfo expect binding
    // to be set by this before they run.
    binding = RedpacketViewheadBinding.inflate(
        LayoutInflater.from(parent.getContext()), getMessageContainer()
    );
  }
  /**
   * Set when a tap starts a fetch and cleared by toTiaozhuan, toTiaozhuanGroup or a failed
   * request; while it is true, further taps are ignored and getRedInfo skips its cached-data
   * shortcut.
   */
  private boolean isTiaoZhuan =false;


  @Override
  public void bindData(ChatMessageBean messageBean,ChatMessageBean lastMessageBean) {
    super.bindData(messageBean, lastMessageBean);
    currentMessage = messageBean;
    // Without this, an event for the previously bound message would still redraw this recycled
    // view with stale data.
    if (hongBaoSubscription != null) {
      hongBaoSubscription.unsubscribe();
      hongBaoSubscription = null;
    }
    String msg =messageBean.getMessageData().getMessage().getAttachStr();
    // When parsing yields null, nothing below runs and the bubble keeps whatever the previous
    // binding drew.
    final RedPacketShareBean shareBe = GsonUtils.getObjFromJSON(msg, RedPacketShareBean.class);

    Log.i("名片","名片获取到的数据-1："+GsonUtils.beanToJSONString(messageBean));
    Log.i("名片","名片获取到的数据0："+msg);
    Log.i("名片","名片获取到的数据2："+GsonUtils.beanToJSONString(shareBe));


    if(shareBe!=null) {
      // An empty remark falls back to a default text resource.
      if (TextUtils.isEmpty(shareBe.data.getRemark())) {
        binding.itemTitleTv.setText(binding.itemTitleTv.getResources().getString(R.string.remarks_hit_txt));
      }else {
        binding.itemTitleTv.setText(shareBe.data.getRemark());
      }
      binding.tvLijinstatus.setText(""+shareBe.data.getSendTime());
      int status =0;


      // A positive status in the attachment is persisted so later binds see it; for example status
      // "2" on packet 15 stores 2 under "redpack_15". The status must be a numeric string, because
      // Integer.parseInt throws on anything else.
      if (Integer.parseInt(shareBe.data.getStatus()) > 0) {
        ChatDataUtils.set(binding.bigLy.getContext(), "redpack_" + shareBe.data.getId(), Integer.parseInt(shareBe.data.getStatus()));
      }

      // The stored status wins over the attachment when it is positive: an attachment saying "0"
      // with 1 stored becomes "1". If the read throws, the status is forced to "0".
      try {
        if (ChatDataUtils.get(binding.bigLy.getContext(), "redpack_" + shareBe.data.getId(), 0) > 0) {
          shareBe.data.setStatus("" + ChatDataUtils.get(binding.bigLy.getContext(), "redpack_" + shareBe.data.getId(), 0));
        }
      } catch (Exception e) {
        shareBe.data.setStatus("" + 0);
      }
      // Local copy of the stored status that decides below whether to refresh from the server; a
      // ClassCastException from the read counts as 0.
      try {
        status=ChatDataUtils.get(binding.bigLy.getContext(), "redpack_" + shareBe.data.getId(), 0);
      }catch (ClassCastException  e){
        status =0;
      }
      // Captured at bind time, so the listener only acts for packets that were unopened (status
      // below 1) when this message was bound.
      int finalStatus = status;
      // getRedInfo posts RxHongBaoBean after a tap finds a positive status. A matching id here
      // redraws and refetches in the background. When a receiver is set, the refetch happens only
      // if the current account is that receiver or the sender.
      hongBaoSubscription = RxBus.getInstance().toObservable(RxHongBaoBean.class)
          .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
          .subscribe(bean -> {
            if (finalStatus <1) {
              if (bean.id.equals(shareBe.data.getId())) {
                changeInfo(shareBe.data, binding, messageBean,null,null);
                if (!TextUtils.isEmpty(shareBe.data.getReceiverUid())) {
                  if (shareBe.data.getReceiverUid().equals(IMKitClient.account())||shareBe.data.getSenderUid().equals(IMKitClient.account())) {
                    getRedInfo(shareBe.data, binding, messageBean,false);
                  }
                } else {
                  getRedInfo(shareBe.data, binding, messageBean,false);
                }
              }
            }
          });

      Log.i("名片","名片获取到的数据3："+GsonUtils.beanToJSONString(shareBe));
      // Draws at once from attachment data so the bubble shows before any network reply.
      changeInfo(shareBe.data, binding, messageBean,null,null);

      // Only status 0 triggers a background fetch (empty=false: no loading dialog, no navigation);
      // packets with a receiver are fetched only for the receiver or the sender.
      if(status==0){
        if(!TextUtils.isEmpty(shareBe.data.getReceiverUid())){
          if(shareBe.data.getReceiverUid().equals(IMKitClient.account())||shareBe.data.getSenderUid().equals(IMKitClient.account()))
            getRedInfo(shareBe.data,binding,messageBean,false);;
        }else {
          getRedInfo(shareBe.data,binding,messageBean,false);;
        }
      }




      // Shows the other user's avatar for incoming messages.
      if (!messageBean.getMessageData().getMessage().getFromAccount().equals(IMKitClient.account())) {
        baseViewBinding.otherUserAvatar.setVisibility(View.VISIBLE);
      }
      // A user who is not the sender needs a bind record whose phone is bound: a null record shows
      // a toast, an unbound phone shows the bind prompt. Only then, and only if no tap is pending,
      // does a fetch with navigation start.
      binding.bigLy.setOnClickListener((v) -> {
        if (!shareBe.data.getSenderUid().equals(IMKitClient.account())) {
          if(ChatBaseFragment.bindBean==null){
            ToastX.showShortToast(binding.bigLy.getContext().getString(R.string.bind_phone_des_txt2));
            return;
          }
          if (!ChatBaseFragment.bindBean.getPhoneBind()) {
            showDialog(binding.bigLy.getContext());
            return;
          }
        }
        if(!isTiaoZhuan) {
          isTiaoZhuan = true;
          getRedInfo(shareBe.data, binding, messageBean, true);
        }

      });
    }

  }
  private void showDialog(Context context) {
    // Confirming opens the account screen, named by class string, with extra type 1; cancelling
    // only closes the dialog.
    ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(context, context.getString(R.string.bind_phone_des_txt),context.getString(R.string.nobind_txt), context.getString(R.string.tobind_txt));
    actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
      @Override
      public void toSumbit() {
        Intent intent = new Intent();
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





  /**
   * Any dialog still showing is dismissed before a new one is made, so the field holds at most one
   * visible loading dialog; the user can cancel it with back or an outside touch.
   */
  protected void showLoadDialog(Context context) {
    if (loadingDialog != null) {
      if (loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
    loadingDialog = new LoadingDialog(context);
    loadingDialog.setCancelable(true);
    loadingDialog.setCanceledOnTouchOutside(true);
    loadingDialog.setLoadingText("loading…");
    loadingDialog.show();
  }

  /**
   * The field is cleared only when the dialog was showing; a dialog the user already cancelled
   * stays referenced until the next showLoadDialog replaces it.
   */
  protected void dismissLoadDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * empty is true only for a tap: it adds the loading dialog, the RxBus post and navigation. A
   * blank group id or the literal "(null)" marks a one-to-one packet, fetched with redPacketInfo;
   * any other group id takes the group path.
   */
  private void getRedInfo(RedpacketBean1 shareBeRedpack, RedpacketViewheadBinding binding, ChatMessageBean messageBean, boolean empty) {
    Log.i("名片","名片获取到的数据4："+shareBeRedpack.getGroupId());
    if(TextUtils.isEmpty(shareBeRedpack.getGroupId())||shareBeRedpack.getGroupId().equals("(null)")) {
      if (empty) {
        showLoadDialog(binding.bigLy.getContext());
      }

      // The request runs on the io scheduler and its callbacks on the main thread, so they may
      // update views directly.
      Api.getInstance().redPacketInfo("" + shareBeRedpack.getId())
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<Result<RedpacketBean>>() {
            @Override
            public void onSuccess(Result<RedpacketBean> feedbackResp) {
              // Persisting the server status means a later bind with a positive stored status
              // skips the background fetch in bindData.
              ChatDataUtils.set(binding.bigLy.getContext(), "redpack_" + feedbackResp.data.getId(), feedbackResp.data.getStatus());
              // Only a tap that finds the packet already opened or finished notifies other
              // holders; holders bound with status below 1 then redraw and refetch.
              if (empty&&feedbackResp.data.getStatus()>0) {
                RxBus.getInstance().post(new RxHongBaoBean(""+feedbackResp.data.getId()));
              }
              // The plain bean is converted for drawing, and the original is passed along as well.
              changeInfo(RedpacketBean1.getRedpacket(feedbackResp.data), binding, messageBean,feedbackResp.data,null);
              if (empty) {
                toTiaozhuan(feedbackResp.data,messageBean);
              }
              if (empty) {
                dismissLoadDialog();
              }
            }

            @Override
            public void onError(int code, String msg) {
              // After a failed tap the guard is cleared so the user can tap again; background
              // failures leave the attachment-based drawing unchanged.
              if (empty) {
                isTiaoZhuan = false;
                dismissLoadDialog();
              }
            }
          });

    }else {
      // Reuse the recently fetched group packet info instead of querying again
      if(!isTiaoZhuan&&System.currentTimeMillis()-ChatDataUtils.getLong(binding.bigLy.getContext(),"redpacktime_" + shareBeRedpack.getId(),0)<10000){
        // This runs only during background refreshes. If the packet was fetched less than 10000 ms
        // ago (time stored under "redpacktime_<id>") and the cached group bean has the same id, it
        // is redrawn without a request. For example, fetched at t and rebound at t+4000 it is
        // reused; at t+12000 it is fetched again.
        if(redpacketGroupBean!=null&&("" + redpacketGroupBean.getId()).equals("" + shareBeRedpack.getId())){
          RedpacketBean1 data;
          data= RedpacketBean1.getRedpacket(redpacketGroupBean);
          // Keeps the attachment's receiver on the converted data so changeInfo's receiver check
          // still sees it.
          if (!TextUtils.isEmpty(shareBeRedpack.getReceiverUid())) {
            data.setReceiverUid(shareBeRedpack.getReceiverUid());
          }
          changeInfo(data, binding, messageBean,null,redpacketGroupBean);
          return;
        }
      }


      if (empty) {
        showLoadDialog(binding.bigLy.getContext());
      }
      RedpacketBean1 data = shareBeRedpack;
      // Coin type "2" is fetched from the gift endpoint; every other coin type uses the plain
      // group endpoint.
      if(data.getCoinType().equals("2")) {
        Api.getInstance().redGroupGiftPacketInfo("" + shareBeRedpack.getId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
              @Override
              public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                // Records the fetch time for the reuse window. This branch does not set
                // redpacketGroupBean; only the other branch fills it.
                ChatDataUtils.setLong(binding.bigLy.getContext(),"redpacktime_" + feedbackResp.data.getId(),System.currentTimeMillis() );
                ChatDataUtils.set(binding.bigLy.getContext(), "redpack_" + feedbackResp.data.getId(), feedbackResp.data.getStatus());
                if(empty&&feedbackResp.data.getStatus()>0) {
                  RxBus.getInstance().post(new RxHongBaoBean("" + feedbackResp.data.getId()));
                }
                RedpacketBean1 data = RedpacketBean1.getRedpacket(feedbackResp.data);
                if (!TextUtils.isEmpty(shareBeRedpack.getReceiverUid())) {
                  data.setReceiverUid(shareBeRedpack.getReceiverUid());
                }
                changeInfo(data, binding, messageBean,null,feedbackResp.data);
                if (empty) {
                  dismissLoadDialog();
                }
                if (empty) {
                  if (!TextUtils.isEmpty(shareBeRedpack.getReceiverUid())) {
                    feedbackResp.data.setReceiverUid(shareBeRedpack.getReceiverUid());
                  }
                  // The receiver from the attachment is copied onto the server bean first, so the
                  // opened screen or dialog sees it.
                  toTiaozhuanGroup(feedbackResp.data, messageBean);
                }
              }
              @Override
              public void onError(int code, String msg) {
                LogUtils.d("code==", "code==" + code + "   " + msg);
                if (empty) {
                  isTiaoZhuan = false;
                  dismissLoadDialog();
                }
              }
            });
      }else {
        // A tap already opened a loading dialog above; because showLoadDialog dismisses a showing
        // one first, this call replaces it instead of stacking a second.
        if (empty) {
          showLoadDialog(binding.bigLy.getContext());
        }
        Api.getInstance().redGroupPacketInfo("" + shareBeRedpack.getId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
              @Override
              public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                ChatDataUtils.setLong(binding.bigLy.getContext(),"redpacktime_" + feedbackResp.data.getId(),System.currentTimeMillis() );
                ChatDataUtils.set(binding.bigLy.getContext(), "redpack_" + feedbackResp.data.getId(), feedbackResp.data.getStatus());
                if(empty&&feedbackResp.data.getStatus()>0) {
                  RxBus.getInstance().post(new RxHongBaoBean("" + feedbackResp.data.getId()));
                }

                RedpacketBean1 data = RedpacketBean1.getRedpacket(feedbackResp.data);
                if (!TextUtils.isEmpty(shareBeRedpack.getReceiverUid())) {
                  data.setReceiverUid(shareBeRedpack.getReceiverUid());
                }
                changeInfo(data, binding, messageBean,null,feedbackResp.data);
                // Cached for the reuse window at the top of this branch.
                redpacketGroupBean=feedbackResp.data;
                // Server type 2 overrides the label that changeInfo just set.
                if(feedbackResp.data.getType()==2){
                  binding.mingpianTv.setText("专属红包");
                }

                if (empty) {
                  dismissLoadDialog();
                }


                if (empty) {
                  if (!TextUtils.isEmpty(shareBeRedpack.getReceiverUid())) {
                    feedbackResp.data.setReceiverUid(shareBeRedpack.getReceiverUid());
                  }
                  toTiaozhuanGroup(feedbackResp.data, messageBean);
                }


              }

              @Override
              public void onError(int code, String msg) {
                LogUtils.d("code==", "code==" + code + "   " + msg);
                if (empty) {
                  isTiaoZhuan = false;
                  dismissLoadDialog();
                }
              }
            });
      }

    }
  }

  /**
   * Clears the tap guard, then picks a destination. An expired status text opens the dialog with
   * the extra flag. Status above 0, or the current account among the grabbers, opens the detail
   * activity with the sender's nickname, uid and avatar. Otherwise the grab dialog opens.
   */
  private void toTiaozhuanGroup(RedpacketGroupBean data, ChatMessageBean messageBean) {
    isTiaoZhuan =false;
    // Expiry is read from the text already on screen, not from the fetched data.
    if(binding.itemStatusTv.getText().equals(binding.itemStatusTv.getResources().getString(R.string.yiguoqi_txt1))||
        binding.tvLijinstatus.getText().equals(binding.tvLijinstatus.getResources().getString(R.string.yiguoqi_txt1))
    ){
      RedPacketDialog  redPacketDialog1=new RedPacketDialog(binding.bigLy.getContext(), messageBean, data,true,messageBean.getMessageData().getMessage().getSessionId(),true);
      redPacketDialog1.show();
    }else {
      if (data.getStatus() > 0) {
        Intent intent = new Intent();
        intent.setClassName(binding.bigLy.getContext(), "com.eltadex.lewan.redpack.ReceiveRedPacketActivity");
        intent.putExtra("bean", data);
        intent.putExtra("isGroup", true);
        intent.putExtra("name", "" + data.getSenderNickname());
        intent.putExtra("uid", "" + data.getSenderUid());
        intent.putExtra("fileName", getUpHeadIconForGetView("" + data.getSenderUid()));
        binding.bigLy.getContext().startActivity(intent);
      } else {
        // The first grabber whose uid equals the current account opens the detail screen and ends
        // the loop; isMe records whether any match was found.
        if (data.getGrabbers() != null && data.getGrabbers().size() > 0) {
          boolean isMe = false;
          for (int i = 0; i < data.getGrabbers().size(); i++) {
            if (("" + ((GrabbersBean) data.getGrabbers().get(i)).getGrabberUid()).equals(IMKitClient.account())) {
              Intent intent = new Intent();
              intent.setClassName(binding.bigLy.getContext(), "com.eltadex.lewan.redpack.ReceiveRedPacketActivity");
              intent.putExtra("bean", data);
              intent.putExtra("isGroup", true);
              intent.putExtra("name", "" + data.getSenderNickname());
              intent.putExtra("uid", "" + data.getSenderUid());
              intent.putExtra("fileName", getUpHeadIconForGetView("" + data.getSenderUid()));
              binding.bigLy.getContext().startActivity(intent);
              isMe = true;
              break;
            }
          }
          if (!isMe) {
            RedPacketDialog redPacketDialog1 = new RedPacketDialog(binding.bigLy.getContext(), messageBean, data,true,messageBean.getMessageData().getMessage().getSessionId());
            redPacketDialog1.show();
          }
        } else {
          LogUtils.i("BIKAOVIDEO", "BIKAOVIDEO结构：" + GsonUtils.beanToJSONString(messageBean));
          RedPacketDialog redPacketDialog1 = new RedPacketDialog(binding.bigLy.getContext(), messageBean, data,true,messageBean.getMessageData().getMessage().getSessionId());
          redPacketDialog1.show();
        }
      }
    }


  }

  /**
   * Clears the tap guard. Status 2 seen by anyone but the sender opens the dialog with the extra
   * flag. Any other positive status, or the sender, opens the detail activity with the message's
   * sender nick, account and avatar. Otherwise the grab dialog opens. Both dialog paths return
   * early while an earlier dialog is still showing.
   */
  private void toTiaozhuan(RedpacketBean data, ChatMessageBean messageBean) {
    isTiaoZhuan =false;
    if (data.getStatus() == 2&&!String.valueOf(data.getSenderUid()).equals(IMKitClient.account())) {
      if(redPacketDialog!=null&&redPacketDialog.isShowing()){
        return;
      }
      redPacketDialog = new RedPacketDialog(binding.bigLy.getContext(), messageBean, data,false,null,true);
      redPacketDialog.show();
    } else {
      if (data.getStatus() > 0|| (""+data.getSenderUid()).equals(IMKitClient.account())) {
        Intent intent = new Intent();
        intent.setClassName(binding.bigLy.getContext(), "com.eltadex.lewan.redpack.ReceiveRedPacketActivity");
        intent.putExtra("bean", data);
        intent.putExtra("isGroup", false);
        intent.putExtra("name", messageBean.getMessageData().getMessage().getFromNick());
        intent.putExtra("uid", messageBean.getMessageData().getMessage().getFromAccount());
        intent.putExtra("fileName", getUpHeadIconForGetView(messageBean.getMessageData().getMessage().getFromAccount()));
        binding.bigLy.getContext().startActivity(intent);
      } else {
        if(redPacketDialog!=null&&redPacketDialog.isShowing()){
          return;
        }
        redPacketDialog = new RedPacketDialog(binding.bigLy.getContext(), messageBean, data,false,null);
        redPacketDialog.show();
      }
    }
  }


  /**
   * Visibilities are reset first so a recycled holder does not keep the other layout. Coin type
   * "0" with no group id is a plain packet. With a group id it is a group packet, or an exclusive
   * one when a real receiver is set, whose title is then filled in asynchronously. "1" uses the
   * transfer text, and any other value shows the gift layout. In each case the background image
   * depends on whether status is above 0.
   */
  private void changeInfo(RedpacketBean1 shareBe, RedpacketViewheadBinding binding, ChatMessageBean messageBean,RedpacketBean data,RedpacketGroupBean data1) {
    LogUtils.i("红包类型","名片获取到的数据红包类型："+shareBe.getCoinType());
    LogUtils.i("红包类型","名片获取到的数据红包类型1："+GsonUtils.beanToJSONString(shareBe));
    binding.mingpianTv.setVisibility(View.VISIBLE);
    binding.layoutHongbao.setVisibility(View.VISIBLE);
    binding.tvLijinstatus.setVisibility(View.GONE);
    binding.layoutLijin.setVisibility(View.GONE);

    if(shareBe.getCoinType().equals("0")){
      if(TextUtils.isEmpty(shareBe.getGroupId())){
        binding.mingpianTv.setText("红包");

      }else {
        binding.mingpianTv.setText("拼手气红包");
        // "(null)" is treated like an empty receiver, matching the group-id check in getRedInfo.
        if((!TextUtils.isEmpty(shareBe.getReceiverUid()))&&!shareBe.getReceiverUid().equals("(null)")) {
          LogUtils.i("红包类型", "名片获取到的数据红包类型2：" + GsonUtils.beanToJSONString(shareBe));
          binding.mingpianTv.setText("专属红包");
          getTeamInfos(binding.itemTitleTv, shareBe.getGroupId(), shareBe.getReceiverUid());
        }
      }
      if(Integer.parseInt(shareBe.getStatus())>0){
        binding.bigLy.setBackgroundResource(R.drawable.hongbnao_f_g1);
      }else {
        binding.bigLy.setBackgroundResource(R.drawable.hongbnao_t_g1);
      }

    }else   if(shareBe.getCoinType().equals("1")){
      LogUtils.i("红包类型","名片获取到的数据红包类型1："+shareBe.getCoinType());
      binding.mingpianTv.setText(binding.mingpianTv.getResources().getString(R.string.hongbao_des_txt1));
      if(Integer.parseInt(shareBe.getStatus())>0){
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_f_s);
      }else {
        binding.bigLy.setBackgroundResource(R.drawable.zhuanzhang_t_s);
      }
    }else {
      LogUtils.i("红包类型","名片获取到的数据红包类型1："+shareBe.getCoinType());
      binding.mingpianTv.setVisibility(View.GONE);

      binding.layoutHongbao.setVisibility(View.GONE);
      binding.tvLijinstatus.setVisibility(View.VISIBLE);
      binding.layoutLijin.setVisibility(View.VISIBLE);
      if(Integer.parseInt(shareBe.getStatus())>0){
        binding.bigLy.setBackgroundResource(R.drawable.lijinhongbao_fail);
      }else {
        binding.bigLy.setBackgroundResource(R.drawable.lijinhongbao_success);
      }
    }
    // The amount goes into whichever of the two status views the chosen layout left visible.
    setStatusView(binding.layoutHongbao.getVisibility()==View.VISIBLE?binding.itemStatusTv:binding.tvLijinstatus,shareBe,messageBean,data1);
  }

  /**
   * The title uses the member's name from the team lookup; on a failure or an exception it falls
   * back to the raw receiver uid.
   */
  private void getTeamInfos(TextView itemTitleTv, String groupId, String receiverUid) {
    TeamRepo.getMemberInfo(groupId, receiverUid ,new FetchCallback<UserInfoWithTeam>() {
          @Override
          public void onSuccess(UserInfoWithTeam param) {
            // 用户群组信息
            itemTitleTv.setText("给"+param.getName()+"的专属红包");
          }

          @Override
          public void onFailed(int code) {
            itemTitleTv.setText("给"+receiverUid+"的专属红包");
          }

          @Override
          public void onException(Throwable exception) {
            itemTitleTv.setText("给"+receiverUid+"的专属红包");
          }
        });
  }

  /**
   * Writes the formatted amount after a currency sign; the message and group bean are not read
   * here.
   */
  public void setStatusView(TextView itemStatusTv, RedpacketBean1 shareBe, ChatMessageBean messageBean,RedpacketGroupBean data) {
      itemStatusTv.setText("¥ "+getQian(shareBe.getAmount()));
  }


  /**
   * Treats the input as hundredths and returns a grouped string with two decimals. For 12300:
   * 12300%100==0, so 123 becomes "123.00". For 12350: 12350%10==0, 123.5 formats as "123.5" and
   * gets "0" added, giving "123.50". 12345 gives "123.45", and 1234500 gives "12,345.00". Empty
   * input counts as 0. A non-numeric string makes Long.valueOf throw.
   */
  public String getQian(String qianStr){
    long qianI;
    if(!TextUtils.isEmpty(qianStr)){
      qianI=Long.valueOf(qianStr);
    }else {
      qianI=0;
    }
    if(qianI%100==0) {
      DecimalFormat fmt = new DecimalFormat("#,###,###");
      long zhi=qianI/100;
      return String.format("%s", fmt.format(zhi))+".00";
    }else if(qianI%10==0){
      DecimalFormat fmt = new DecimalFormat("#,###,##0.0");
      return String.format("%s",fmt.format(qianI / 100.0f))+"0";
    }else {
      DecimalFormat fmt = new DecimalFormat("#,###,##0.00");
      return String.format("%s",fmt.format(qianI / 100.0f));
    }

  }

  /**
   * Returns the avatar from the IM user service for this account, or null when the service has no
   * info for it; the value is sent as the "fileName" extra to the detail screen.
   */
  protected String getUpHeadIconForGetView(String account) {
    NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);
    if (nimUserInfo != null) {
      return nimUserInfo.getAvatar();
    }
    return null;
  }}

/*
 * Shows a full-screen red packet popup that lets the current user open a single-chat or group
 * packet, animates the open button while the claim request runs, then shows the claimed amount or
 * an error. onCreate picks the themed layout from the packet's coin type, fills the sender avatar
 * and title, and wires clicks. A click starts the loading animation and calls one of three claim
 * endpoints through RxJava. A successful claim stores the new status locally and sends a custom
 * "received" message to the chat. toNext then swaps the open button for the result after a fixed
 * delay.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketGetAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.chatkit.ui.network.Api;
import com.netease.yunxin.kit.chatkit.ui.network.BaseObserver;
import com.netease.yunxin.kit.chatkit.ui.network.Result;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Exactly one of tuiMessageBean (single chat) or redpacketGroupBean (group) is set by the
 * constructors, and isGroup must match it, since most methods read the bean chosen by isGroup
 * without checking which one is null.
 */
public class RedPacketDialog extends Dialog {
    private ImageView coloseIv,openIv,openIvGift;
    private TextView showTimeEndTv,titleTv,remarksTv,numberTv,danweiTv;
    private TextView showTimeEndTvGift,titleTvGift,remarksTvGift,numberTvGift,danweiTvGift;
    private RelativeLayout bigRedBg,bigRedBgGift;
    private LinearLayout jieguoLy,jieguoLyGift;
    private ContactAvatarView titleIv,titleIvGift;
    private ImageView ivTextGift;
    /**
     * Never reassigned in this class, so the dialog can always be closed by the back key and by
     * touching outside it.
     */
    private boolean isCancel=true;
    /**
     * Written by the claim callbacks and read later by the delayed runnable in toNext to choose
     * between the result view and the error text.
     */
    boolean isSuccess=true;
    String redpacketName="";
    boolean isGroup=false;
    /**
     * Server error message from a failed claim; toNext shows it, or falls back to a fixed string
     * when it is empty.
     */
    String endString="";
    boolean isExp=false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog; toNext relies on that to touch views.
     */
    Handler handler=new Handler();
    RedpacketBean tuiMessageBean;
    RedpacketGroupBean redpacketGroupBean;
    /**
     * Only set by the UserInfo constructor; when non-null it takes priority over message for the
     * sender name, avatar and details extras.
     */
    UserInfo messageUserInfo;
    ChatMessageBean message;
    String groupId;

    OnRedPacketActionListener onNextCallListener;

    public void setOnActionListener(OnRedPacketActionListener onNextCallListener) {
        this.onNextCallListener = onNextCallListener;
    }

    /**
     * Single-chat constructor: fills tuiMessageBean, so callers should pass isGroup false to keep
     * the bean and flag consistent.
     */
    public RedPacketDialog(Context context,ChatMessageBean message, RedpacketBean tipsMessageBean,boolean isGroup,String groupId) {
        super(context,R.style.MaterialDesignDialog1);
        this.tuiMessageBean =tipsMessageBean;
        this.isGroup=isGroup;
        this.groupId=groupId;
        this.message=message;
    }
    public RedPacketDialog(Context context,ChatMessageBean message, RedpacketBean tipsMessageBean,boolean isGroup,String groupId,boolean isexp) {
        super(context,R.style.MaterialDesignDialog1);
        this.tuiMessageBean =tipsMessageBean;
        this.isGroup=isGroup;
        this.groupId=groupId;
        this.message=message;
        this.isExp=isexp;
    }

    /**
     * Group constructors: fill redpacketGroupBean, so isGroup is expected to be true.
     */
    public RedPacketDialog(Context context,ChatMessageBean message, RedpacketGroupBean tipsMessageBean,boolean isGroup,String groupId) {
        super(context,R.style.MaterialDesignDialog1);
        this.redpacketGroupBean =tipsMessageBean;
        this.isGroup=isGroup;
        this.groupId=groupId;
        this.message=message;
    }
    public RedPacketDialog(Context context,ChatMessageBean message, RedpacketGroupBean tipsMessageBean,boolean isGroup,String groupId,boolean isexp) {
        super(context,R.style.MaterialDesignDialog1);
        this.redpacketGroupBean =tipsMessageBean;
        this.isGroup=isGroup;
        this.groupId=groupId;
        this.message=message;
        this.isExp=isexp;


    }
    /**
     * Builds the dialog from a user profile instead of a chat message; message stays null, and a
     * successful group claim also notifies the listener.
     */
    public RedPacketDialog(Context context,UserInfo message, RedpacketGroupBean tipsMessageBean,boolean isGroup,String groupId) {
        super(context,R.style.MaterialDesignDialog1);
        this.redpacketGroupBean =tipsMessageBean;
        this.isGroup=isGroup;
        this.groupId=groupId;
        this.messageUserInfo=message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_red_packet);
        coloseIv=findViewById(R.id.colose_iv);
        showTimeEndTv=findViewById(R.id.show_time_end_tv);
        bigRedBg=findViewById(R.id.big_red_bg);
        titleIv=findViewById(R.id.title_iv);
        titleTv=findViewById(R.id.title_tv);
        remarksTv=findViewById(R.id.remarks_tv);
        openIv =findViewById(R.id.open_iv);
        jieguoLy=findViewById(R.id.jieguo_ly);
        numberTv=findViewById(R.id.number_tv);
        danweiTv=findViewById(R.id.danwei_tv);

        showTimeEndTvGift=findViewById(R.id.show_time_end_tv_gift);
        bigRedBgGift=findViewById(R.id.big_gift_red_bg);
        titleIvGift=findViewById(R.id.title_iv_gift);
        titleTvGift=findViewById(R.id.title_tv_gift);
        remarksTvGift=findViewById(R.id.remarks_tv_gift);
        openIvGift =findViewById(R.id.open_iv_gift);
        jieguoLyGift=findViewById(R.id.jieguo_ly_gift);
        numberTvGift=findViewById(R.id.number_tv_gift);
        danweiTvGift=findViewById(R.id.danwei_tv_gift);
        ivTextGift=findViewById(R.id.iv_text_gift);

        // Must run before isSet is read, because changeBaseInfo decides whether the plain layout
        // (bigRedBg) or the gift layout is visible; the avatar and title then go into whichever
        // layout is showing.
        changeTextColor();
        boolean isSet= bigRedBg.getVisibility()== View.VISIBLE;
        if(messageUserInfo!=null){
            setupHeadIconForGetView(messageUserInfo,isSet?titleIv:titleIvGift);
        }else{
            setupHeadIconForGetView(message,isSet?titleIv:titleIvGift);
        }
        if(isSet){
            if(messageUserInfo!=null){
                titleTv.setText(String.format(getContext().getString(R.string.fachudehongbao_txt),messageUserInfo.getName()));
            }else{
                titleTv.setText(String.format(getContext().getString(R.string.fachudehongbao_txt),message.getMessageData().getMessage().getFromNick()));
            }
        }else{
            // Gift layout title: same format string, with the sender name taken from the profile
            // when present, else from the message's sender nickname.
            titleTvGift.setText(String.format(getContext().getString(R.string.fachudehongbao_txt),messageUserInfo!=null?messageUserInfo.getName():message.getMessageData().getMessage().getFromNick()));
        }

        if(isGroup){
            // The sender uid is numeric, so it is turned into a string before comparing it with
            // the logged-in account; only the sender sees the details link before claiming.
            if((""+redpacketGroupBean.getSenderUid()).equals(IMKitClient.account())){
                showTimeEndTv.setVisibility(View.VISIBLE);
                showTimeEndTvGift.setVisibility(View.VISIBLE);
            }
            remarksTv.setText(redpacketGroupBean.getRemark());
            remarksTvGift.setText(redpacketGroupBean.getRemark());
            // For a type 2 packet meant for someone else, the remark is replaced asynchronously
            // with "only <receiver> can claim" text, and the open button is hidden so the claim
            // cannot be started.
            if(redpacketGroupBean.getType()==2&&!redpacketGroupBean.getReceiverUid().equals(IMKitClient.account())){
                getTeamInfos(remarksTv,redpacketGroupBean.getGroupId(),redpacketGroupBean.getReceiverUid());
                openIv.setVisibility(View.GONE);
            }
        }else{
            remarksTv.setText(tuiMessageBean.getRemark());
        }
        // An expired packet hides both open buttons and the gift text image and shows the expired
        // string in both layouts; this runs after the remark setup, so it overrides it.
        if(isExp){
            openIv.setVisibility(View.GONE);
            remarksTv.setText(getContext().getString(R.string.redexpired_txt));
            openIvGift.setVisibility(View.GONE);
            ivTextGift.setVisibility(View.GONE);
            remarksTvGift.setVisibility(View.VISIBLE);
            remarksTvGift.setText(getContext().getString(R.string.redexpired_txt));
        }
        // The animation is started before the request so it runs while the network call is in
        // flight; toNext stops it later.
        openIv.setOnClickListener(v -> {
            changeAnims();
            if(!isGroup){
                grab_bonus(tuiMessageBean.getId());
            }else{
                getGroupType(redpacketGroupBean.getId());
            }
        });
        // The gift button always uses the group gift endpoint and reads redpacketGroupBean, so it
        // assumes a group packet.
        openIvGift.setOnClickListener(v -> {
            changeAnims();
            getGroupGiftType(redpacketGroupBean.getId());
        });
        coloseIv.setOnClickListener(v -> {
            dismiss();
        });
        showTimeEndTv.setOnClickListener(v -> {
            toDetails();
        });
        showTimeEndTvGift.setOnClickListener(v -> {
            toDetails();
        });
        // Window size wraps the content and is centered; these attributes are set after
        // setContentView so the layout's own size decides the dialog size.
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;   //宽高可设置具体大小
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);


    }

    /**
     * Looks up the receiver's team member name; on failure or exception the raw receiver uid is
     * shown instead, so the label is always filled once the callback returns.
     */
    private void getTeamInfos(TextView itemTitleTv,String groupId,String receiverUid){


        TeamRepo.getMemberInfo(groupId, receiverUid, new FetchCallback<UserInfoWithTeam>() {
            @Override
            public void onSuccess(UserInfoWithTeam param) {
                itemTitleTv.setText("仅"+param.getName()+"可领取");
            }

            @Override
            public void onFailed(int code) {
                itemTitleTv.setText("仅"+receiverUid+"可领取");
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                itemTitleTv.setText("仅"+receiverUid+"可领取");
            }
        });
    }


    /**
     * Dismisses and then opens the receive-details activity by class name, passing the bean, the
     * group flag, the sender's name and uid, and an avatar URL that may be null when no local user
     * info exists.
     */
    private void toDetails(){
        // The single-chat branch needs message, so it assumes the dialog was not built from a
        // UserInfo.
        if(tuiMessageBean!=null){
            dismiss();
            Intent intent=new Intent();
            intent.setClassName(getContext(), "com.eltadex.lewan.redpack.ReceiveRedPacketActivity");
            intent.putExtra("bean",tuiMessageBean);
            intent.putExtra("isGroup",false);
            intent.putExtra("name",message.getMessageData().getMessage().getFromNick());
            intent.putExtra("uid",message.getMessageData().getMessage().getFromAccount());
            intent.putExtra("fileName",getUpHeadIconForGetView(message.getMessageData().getMessage().getFromAccount()));
            getContext().startActivity(intent);
        }else{
            dismiss();
            Intent intent=new Intent();
            intent.setClassName(getContext(), "com.eltadex.lewan.redpack.ReceiveRedPacketActivity");
            intent.putExtra("bean",redpacketGroupBean);
            intent.putExtra("isGroup",true);
            if(messageUserInfo!=null) {
                intent.putExtra("name",messageUserInfo.getName());
                intent.putExtra("uid", messageUserInfo.getAccount());
                intent.putExtra("fileName", getUpHeadIconForGetView(messageUserInfo.getAccount()));
            }else{
                intent.putExtra("name",message.getMessageData().getMessage().getFromNick());
                intent.putExtra("uid", message.getMessageData().getMessage().getFromAccount());
                intent.putExtra("fileName",getUpHeadIconForGetView(message.getMessageData().getMessage().getFromAccount()));

            }
            getContext().startActivity(intent);
        }
    }

    /**
     * Runs once in onCreate to theme the views from the packet's coin type.
     */
    private void changeTextColor() {
        if(isGroup){
            changeBaseInfo(redpacketGroupBean.getCoinType());
        }else{
            changeBaseInfo(tuiMessageBean.getCoinType());
        }
    }

    /**
     * Runs on each open click to swap in the loading animation that matches the coin type.
     */
    private void changeAnims(){
        if(isGroup){
            changeBaseAnim(redpacketGroupBean.getCoinType());
        }else{
            changeBaseAnim(tuiMessageBean.getCoinType());
        }
    }


    AnimationDrawable lAnimationDrawable;

    /**
     * Coin type 1 loads redslive_loading into openIv; any other type loads red_loading into both
     * buttons. Type 2 then animates the gift button and every other type animates openIv, e.g.
     * type 0 animates openIv with red_loading.
     */
    private void changeBaseAnim(int typeRed){
        if (typeRed==1){
            openIv.setImageResource(R.drawable.redslive_loading);
        }else{
            openIv.setImageResource(R.drawable.red_loading);
            openIvGift.setImageResource(R.drawable.red_loading);
        }
        if(typeRed==2){
            animationStart(openIvGift);
        }else{
            animationStart(openIv);
        }
    }


    /**
     * The view's drawable must be an animation list, or the cast fails; the reference is kept in
     * lAnimationDrawable so toNext can stop the same animation.
     */
    public void animationStart( ImageView openIv)
    {
        lAnimationDrawable = (AnimationDrawable)openIv.getDrawable();
        lAnimationDrawable.start();
    }

    /**
     * Coin type 1 and 0 both show the plain layout with their own background, text colors, open
     * icon and close icon; any other value (e.g. 2) hides the plain layout and shows the gift
     * layout, leaving its styling to the layout file.
     */
    private void changeBaseInfo(int typeRed){
        if (typeRed==1){
            bigRedBg.setVisibility(View.VISIBLE);
            bigRedBgGift.setVisibility(View.GONE);
            bigRedBg.setBackgroundResource(R.drawable.dialog_slive_packet_bg);

            showTimeEndTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
            remarksTv.setTextColor(getContext().getResources().getColor(R.color.color_e5e5e5));
            openIv.setImageResource(R.drawable.yin_kai);
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
            danweiTv.setTextColor(getContext().getResources().getColor(R.color.color_white));
            coloseIv.setImageResource(R.drawable.dialog_colose_red1);
        }else if(typeRed==0){
            bigRedBg.setVisibility(View.VISIBLE);
            bigRedBgGift.setVisibility(View.GONE);
            bigRedBg.setBackgroundResource(R.drawable.dialog_red_packet_bg1);
            showTimeEndTv.setTextColor(getContext().getResources().getColor(R.color.color_fbe945));
            titleTv.setTextColor(getContext().getResources().getColor(R.color.color_fbe945));
            remarksTv.setTextColor(getContext().getResources().getColor(R.color.color_fbe945));
            openIv.setImageResource(R.drawable.jin_kai);
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_fbe945));
            danweiTv.setTextColor(getContext().getResources().getColor(R.color.color_fbe945));
            coloseIv.setImageResource(R.drawable.dialog_colose_red);
        }else {
            bigRedBg.setVisibility(View.GONE);
            bigRedBgGift.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Claims a group packet: recordId goes as a string, uid as an int parsed from the account (a
     * non-numeric account throws NumberFormatException before any request), plus a fixed
     * substation id.
     */
    private void  getGroupType(Long id){
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("recordId",""+id);
        params1.put("uid",Integer.parseInt(IMKitClient.account()));
        if(!TextUtils.isEmpty("1703655363476242434")){
            params1.put("substationId","1703655363476242434");
        }
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // callbacks update views.
        Api.getInstance().recGroupRedpacket(params1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
                    @Override
                    public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                        onGrabRedPacketSuccess(feedbackResp);
                        // Must come after onGrabRedPacketSuccess, which replaces
                        // redpacketGroupBean, so the listener receives the refreshed bean from the
                        // server.
                        if(messageUserInfo!=null && onNextCallListener!=null) {
                            onNextCallListener.openRedPacketGroup(redpacketGroupBean);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        // Error code 40102 opens the confirm dialog from showToShiMing instead of
                        // showing the failure, so toNext is not called and the loading animation
                        // keeps running.
                        if(code==40102){
                            showToShiMing(msg);
                        }else{
                            onGrabRedPacketFaile(id, msg);
                        }

                    }
                });
    }

    /**
     * Same parameters as getGroupType but calls the gift endpoint; every error goes to the failure
     * path, with no special case for 40102.
     */
    private void  getGroupGiftType(Long id){
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("recordId",""+id);
        params1.put("uid",Integer.parseInt(IMKitClient.account()));
        if(!TextUtils.isEmpty("1703655363476242434")){
            params1.put("substationId","1703655363476242434");
        }
        Api.getInstance().recGroupGiftRedpacket(params1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
                    @Override
                    public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                        onGrabRedPacketSuccess(feedbackResp);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        onGrabRedPacketFaile(id, msg);
                    }
                });
    }

    /**
     * Replaces the group bean with the server's copy and finds the current user among the
     * grabbers; the amount is in hundredths, e.g. 1234 becomes "12.34" in both number views. If
     * the user is not in the list, the number views keep their previous text.
     */
    private void onGrabRedPacketSuccess(Result<RedpacketGroupBean> feedbackResp) {

        this.redpacketGroupBean =feedbackResp.data;
        isSuccess=true;
        for(int i=0;i<feedbackResp.data.getGrabbers().size();i++){
            if((""+feedbackResp.data.getGrabbers().get(i).getGrabberUid()).equals(IMKitClient.account())){
                numberTv.setText(String.format("%.2f",feedbackResp.data.getGrabbers().get(i).getGrabAmount()/100f));
                numberTvGift.setText(String.format("%.2f",feedbackResp.data.getGrabbers().get(i).getGrabAmount()/100f));
            }
        }
        // Caches the new status under "redpack_" plus the packet id so other views can read the
        // claim state.
        ChatDataUtils.set(getContext(),"redpack_"+ redpacketGroupBean.getId(), redpacketGroupBean.getStatus());
        // The last argument is "1" when the number of grabbers equals the packet count (all shares
        // taken), e.g. count 5 with 5 grabbers gives "1", and 4 grabbers gives "0".
        RedPacketGetAttachment attachment=new RedPacketGetAttachment(""+ redpacketGroupBean.getId(), ""+ redpacketGroupBean.getStatus(),
                ""+ redpacketGroupBean.getAmount(),""+ redpacketGroupBean.getSenderUid(),
                groupId, ""+ redpacketGroupBean.getCount(), ""+ redpacketGroupBean.getResidualCount(),
                ""+ redpacketGroupBean.getResidualAmount(), redpacketGroupBean.getSendTime(),
                redpacketGroupBean.getFinishTime(), redpacketGroupBean.getRemark(),redpacketGroupBean.getSenderNickname(),""+ redpacketGroupBean.getCoinType(),
                null,null, IMKitClient.account(),
                redpacketGroupBean.getCount().equals(redpacketGroupBean.getGrabbers().size())?"1":"0");
        // The attachment is sent to the team session identified by groupId before the delayed
        // result display is scheduled.
        toShareMessageGroup(attachment);
        toNext();
    }

    /**
     * Records the failure so the delayed runnable in toNext shows msg, or the fallback text when
     * msg is empty.
     */
    private void onGrabRedPacketFaile(Long id, String msg) {
        isSuccess=false;
        endString=msg;
        bonus_info(id);
        toNext();
    }


    /**
     * Looks up the sender's user info through the platform UserService; when none is returned the
     * avatar view is left as it is, and an empty avatar URL falls back to the default head image.
     */
    protected void setupHeadIconForGetView(ChatMessageBean entity, ContactAvatarView viewHead) {
        if(viewHead==null){
            return;
        }
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(entity.getMessageData().getMessage().getFromAccount());
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                viewHead.setData(R.drawable.default_head_img,userInfo.getName());
            } else {
                viewHead.setData(userInfo.getAvatar(),userInfo.getName());

            }

        }
    }

    /**
     * Same as the message overload, but takes the account from a UserInfo.
     */
    protected void setupHeadIconForGetView(UserInfo entity, ContactAvatarView viewHead) {
        if(viewHead==null){
            return;
        }
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(entity.getAccount());
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                viewHead.setData(R.drawable.default_head_img,userInfo.getName());
            } else {
                viewHead.setData(userInfo.getAvatar(),userInfo.getName());

            }

        }
    }


    /**
     * Returns the avatar URL for an account, or null when no user info is found; passed as the
     * "fileName" extra in toDetails.
     */
    protected String getUpHeadIconForGetView(String entity) {

        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(entity);
        if (userInfo != null) {
            return userInfo.getAvatar();
        }
        return null;
    }
    /**
     * Claims a single-chat packet; unlike the group calls, recordId is sent as a long rather than
     * a string.
     */
    public void grab_bonus(long bonus_uuid){
        Map<String, Object> params1 = new HashMap<>();
        params1.put("recordId",bonus_uuid);
        params1.put("uid",Integer.parseInt(IMKitClient.account()));
        if(!TextUtils.isEmpty("1703655363476242434")){
            params1.put("substationId","1703655363476242434");
        }
        Api.getInstance().receiveRedpacket(params1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RedpacketBean>>() {
                    @Override
                    public void onSuccess(Result<RedpacketBean> feedbackResp) {
                        tuiMessageBean=feedbackResp.data;
                        isSuccess=true;
                        // Amount is in hundredths, e.g. 50 becomes "0.50"; only the plain layout's
                        // number view is filled here.
                        numberTv.setText(String.format("%.2f",tuiMessageBean.getAmount()/100f));
                        ChatDataUtils.set(getContext(),"redpack_"+ tuiMessageBean.getId(), tuiMessageBean.getStatus());
                        // The single-chat attachment has no group id, uses "0" for the counts and
                        // residual amount, and carries the receiver uid and receive time instead.
                        RedPacketGetAttachment attachment=new RedPacketGetAttachment(tuiMessageBean.getId()+"", tuiMessageBean.getStatus()+"",
                                tuiMessageBean.getAmount()+"",tuiMessageBean.getSenderUid()+"",
                               null,"0","0",
                                "0", tuiMessageBean.getSendTime(),
                                null, tuiMessageBean.getRemark(),null, tuiMessageBean.getCoinType()+"",
                                tuiMessageBean.getReceiverUid()+"", tuiMessageBean.getReceiveTime());
                        // Sends the "received" notice to the sender's one-to-one conversation
                        // before the result display is scheduled.
                        toShareMessage(attachment);
                        toNext();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in the group claim, code 40102 leaves the animation running and shows
                        // the confirm dialog instead.
                        if(code==40102){
                            showToShiMing(msg);
                        }else{
                            isSuccess=false;
                            endString=msg;
                            bonus_info(bonus_uuid);
                            toNext();
                        }

                    }
                });
    }

    /**
     * Shows a two-button confirm dialog with the server message; confirm starts an activity by
     * class name, cancel dismisses this red packet dialog.
     */
    private void showToShiMing(String message){
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(getContext(), message, "取消","去绑定", true);
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent=new Intent();
                intent.setClassName(getContext(), "com.eltadex.lewan.wallet.ShiMingActivity");
                getContext().startActivity(intent);
            }

            @Override
            public void toCancel() {
                dismiss();
            }
        });
        actionConfirmDialog.show();
    }

    /**
     * Builds a custom P2P message addressed to the packet sender's uid, with the hongbao_chat_txt
     * string as its text and the attachment as its payload.
     */
    private void toShareMessage(RedPacketGetAttachment customerAttachment){
        IMMessage message = MessageBuilder.createCustomMessage(customerAttachment.getSenderUid()+"", SessionTypeEnum.P2P,
                getContext().getString(R.string.hongbao_chat_txt), customerAttachment);
        if(message!=null){
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(@Nullable Throwable exception) {

                }
            });
        }
    }

    /**
     * Same as toShareMessage but addressed to the team session groupId, so groupId must be set for
     * group packets.
     */
    private void toShareMessageGroup(RedPacketGetAttachment customerAttachment){
        IMMessage message = MessageBuilder.createCustomMessage(groupId, SessionTypeEnum.Team,
                getContext().getString(R.string.hongbao_chat_txt), customerAttachment);
        if(message!=null){
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(@Nullable Throwable exception) {

                }
            });
        }
    }


    /**
     * The 1620 ms delay lets the loading animation play before the result replaces it. The
     * runnable relies on lAnimationDrawable having been set by changeAnims, which every open click
     * does before any claim request.
     */
    private void toNext() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lAnimationDrawable.stop();
                openIv.setVisibility(View.GONE);
                openIvGift.setVisibility(View.GONE);
                // On success both layouts switch from remarks to the amount view; on failure the
                // remark views show the error text.
                if(isSuccess){
                    remarksTv.setVisibility(View.GONE);
                    jieguoLy.setVisibility(View.VISIBLE);
                    remarksTvGift.setVisibility(View.GONE);
                    ivTextGift.setVisibility(View.GONE);
                    jieguoLyGift.setVisibility(View.VISIBLE);
                }else{
                    remarksTvGift.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(endString)){
                        remarksTv.setText(R.string.manle_end_txt);
                        remarksTvGift.setText(R.string.manle_end_txt);
                    }else{
                        remarksTv.setText(endString);
                        remarksTvGift.setText(endString);
                    }

                }
                // After any outcome the details link is shown in both layouts so the user can open
                // the receive-details screen.
                showTimeEndTv.setVisibility(View.VISIBLE);
                showTimeEndTvGift.setVisibility(View.VISIBLE);
            }
        }, 1620);

    }


    private void toRengong(){

    }

    public  void bonus_info(long bonus_uuid){
    }



    /**
     * Callbacks to the host screen; in the shown code only openRedPacketGroup is invoked, after a
     * successful group claim from a dialog built with a UserInfo.
     */
    public interface OnRedPacketActionListener {
        public void openRedPacket(RedpacketBean tuiMessageBean);
        public void openRedPacketGroup(RedpacketGroupBean tuiMessageBean);
    }


}

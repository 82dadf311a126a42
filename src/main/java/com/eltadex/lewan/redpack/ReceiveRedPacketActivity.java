/*
 * Shows the detail screen of a red packet opened from a chat, either a one-to-one packet or a
 * group packet. The intent's isGroup flag decides which bean is read from the "bean" extra and
 * which layout block is visible. The coin type on that bean picks the header image, the colours
 * and the title wording. initView first paints from the intent bean, then getUserInfo fetches the
 * sender's nickname and avatar while getRedInfo or getRedInfoGroup fetches the current packet from
 * the server. Each successful packet fetch replaces the stored bean, records its status with
 * ChatDataUtils, posts an RxHongBaoBean on RxBus, and redraws through chagneBean (one-to-one) or
 * setList (group).
 */
package com.eltadex.lewan.redpack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityReceiveRedPacketBinding;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.WalletInfoNewActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.model.GrabbersBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedpacketGroupBean;
import com.netease.yunxin.kit.chatkit.ui.model.RxHongBaoBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 领取红包
 */
public class ReceiveRedPacketActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Inflated in onCreate; every method here writes to the screen through it, so none of them may
     * run before onCreate has assigned it.
     */
    private ActivityReceiveRedPacketBinding viewBinding;
    /**
     * Read once from the "isGroup" extra in initView and tested again in getJinToYin,
     * getTypeNameImg, getUserInfo and the list adapter to choose which of the two beans below is
     * in use.
     */
    boolean isGroup = false;

    /**
     * Set only when isGroup is false, first from the intent extra and then from each redPacketInfo
     * response; it stays null in group mode, so reads of it sit behind a one-to-one check.
     */
    RedpacketBean redpacketBean = null;
    /**
     * Set only when isGroup is true, first from the intent and then replaced by the server copy in
     * getRedInfoGroup; it stays null for a one-to-one packet.
     */
    RedpacketGroupBean redpacketGroupBean = null;
    String name;
    String uid;
    String fileName;


    /**
     * Backing list for the grabber RecyclerView; it starts empty and is replaced by the server's
     * grabbers list in getRedInfoGroup before setList hands it to the adapter.
     */
    private ArrayList<GrabbersBean> titles = new ArrayList<>();
    /**
     * Created in initList, which runs only for group packets, so setList depends on initList
     * having run first.
     */
    CommonAdapter commonAdapter;

    /**
     * Sets the window bar colours, inflates the binding, then runs initView, which needs both the
     * binding and the intent extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));

        super.onCreate(savedInstanceState);

        viewBinding =
                ActivityReceiveRedPacketBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();

    }

    /**
     * The "bean" extra must hold a RedpacketBean when isGroup is false and a RedpacketGroupBean
     * when it is true, otherwise the cast throws ClassCastException.
     */
    protected void initView() {

        viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.hbxq_txt));


        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());
        viewBinding.contactListActivityTitleBar.getBackImageView().setImageResource(R.mipmap.back_img1);
        viewBinding.contactListActivityTitleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.color_white));


        isGroup = getIntent().getBooleanExtra("isGroup", false);
        if (!isGroup) {//单聊
            redpacketBean = (RedpacketBean) getIntent().getSerializableExtra("bean");
            // A null or 0 coin type gets the default header and coin image; any other value, not
            // only 1, gets the alternate header, image and blue text colour.
            if (redpacketBean.getCoinType() == null || redpacketBean.getCoinType() == 0) {
                viewBinding.zhutiBg.setBackgroundResource(R.mipmap.red_packet_top_bg);
                viewBinding.bileixinIv.setImageResource(R.mipmap.wallet_jinbi_img);
            } else {
                viewBinding.zhutiBg.setBackgroundResource(R.mipmap.red_packet_top_bg_s);
                viewBinding.bileixinIv.setImageResource(R.mipmap.wallet_yinbi_img);
                viewBinding.numberTv.setTextColor(getResources().getColor(com.hblx.letu2.R.color.color_3e7be4));
                viewBinding.toWalletTv.setTextColor(getResources().getColor(com.hblx.letu2.R.color.color_3e7be4));
                viewBinding.endTypeIv.setImageResource(R.mipmap.wallet_yinbi_img);

            }


        } else {
            // Group packets have three styles instead of two: null or 0, exactly 1, and any other
            // value, which gets the gift layout below.
            redpacketGroupBean = (RedpacketGroupBean) getIntent().getSerializableExtra("bean");

            if (redpacketGroupBean.getCoinType() == null || redpacketGroupBean.getCoinType() == 0) {
                viewBinding.zhutiBg.setBackgroundResource(R.mipmap.red_packet_top_bg);
                viewBinding.bileixinIv.setImageResource(R.mipmap.wallet_jinbi_img);
            } else {

                if (redpacketGroupBean.getCoinType() == 1) {

                    viewBinding.zhutiBg.setBackgroundResource(R.mipmap.red_packet_top_bg_s);
                    viewBinding.bileixinIv.setImageResource(R.mipmap.wallet_yinbi_img);
                    viewBinding.numberTv.setTextColor(getResources().getColor(com.hblx.letu2.R.color.color_3e7be4));
                    viewBinding.toWalletTv.setTextColor(getResources().getColor(com.hblx.letu2.R.color.color_3e7be4));
                    viewBinding.endTypeIv.setImageResource(R.mipmap.wallet_yinbi_img);

                } else {


                    // This replaces the title set at the top of initView, so it has to run after
                    // that default.
                    viewBinding.contactListActivityTitleBar.getTitleTextView().setText(getString(R.string.lqxq_txt));
                    viewBinding.contactListActivityTitleBar.getTitleTextView().setTextColor(Color.parseColor("#FFEBCA"));


                    // Clones the current constraints of zhutiCl so that only the ratio of zhuti_bg
                    // changes when the set is applied back.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(viewBinding.zhutiCl);
                    // The "h," prefix makes the height the side computed from the width at
                    // 375:130, so a background 375dp wide is drawn 130dp tall.
                    set.setDimensionRatio(R.id.zhuti_bg, "h,375:130");
                    set.applyTo(viewBinding.zhutiCl);


                    // Clears every margin of the receive content block for the gift style; the
                    // cast requires its layout params to be LinearLayout params.
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewBinding.layoutReceiveContent.getLayoutParams();
                    layoutParams1.setMargins(0, 0, 0, 0);
                    viewBinding.layoutReceiveContent.setLayoutParams(layoutParams1);


                    viewBinding.zhutiBg.setBackgroundResource(R.mipmap.red_packet_top_bg_g);
                    viewBinding.bileixinIv.setVisibility(View.GONE);
                    viewBinding.numberTv.setTextColor(Color.parseColor("#F6BB31"));
                    viewBinding.titleTipsTvuser.setTextColor(Color.parseColor("#7F7B81"));
                }


            }

        }
        name = getIntent().getStringExtra("name");
        uid = getIntent().getStringExtra("uid");
        fileName = getIntent().getStringExtra("fileName");

        if (isGroup) {//群聊

            viewBinding.groupRedLy.setVisibility(View.VISIBLE);
            viewBinding.userRedLy.setVisibility(View.GONE);

            // The numeric sender id is turned into a string so getUserInfo can compare it with the
            // logged-in account.
            getUserInfo("" + redpacketGroupBean.getSenderUid());


            // The adapter must exist before the getRedInfoGroup callback reaches setList, which
            // calls commonAdapter.setDates.
            initList();

            getRedInfoGroup(redpacketGroupBean);
        } else {


            viewBinding.groupRedLy.setVisibility(View.GONE);
            viewBinding.userRedLy.setVisibility(View.VISIBLE);

            // The amount is divided by 100 and printed with two decimals, so a stored 1234 shows
            // as 12.34; the response handled in getRedInfo does not rewrite this text.
            viewBinding.numberTv.setText(String.format("%.2f", redpacketBean.getAmount() / 100f));


            getUserInfo("" + redpacketBean.getSenderUid());


            getRedInfo();
        }

    }


    /**
     * Returns true when the active bean's coin type is null or 0 and false for any other value;
     * callers use it to pick texts, icons and the "isG" extra for the wallet screen.
     */
    private boolean getJinToYin() {
        if (isGroup) {

            return redpacketGroupBean.getCoinType() == null || redpacketGroupBean.getCoinType() == 0;

        } else {

            return redpacketBean.getCoinType() == null || redpacketBean.getCoinType() == 0;

        }
    }


    @Override
    public void onClick(View v) {


    }

    private void setGiftRedPacketView() {

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String user_uid) {
        // Fetches the sender's profile on an IO thread and handles it on the main thread, setting
        // titleTv to the sender line and loading the avatar into titleIv; failures are only
        // logged, so the header keeps its layout defaults.
        Api.getInstance()
                .userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {

                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {

                        // When the sender is the logged-in account, the fixed wo_txt string is
                        // used instead of the fetched nickname.
                        if (user_uid.equals(IMKitClient.account())) {

                            if (isGroup) {

                                if (redpacketGroupBean.getCoinType() == null || redpacketGroupBean.getCoinType() == 0) {

                                    viewBinding.titleTv.setText(getString(R.string.wo_txt) + getString(R.string.red_envelope_issued_txt));
                                } else {

                                    // In group mode coin type 1 and the other non-zero values get
                                    // different wording, and the other values also get the
                                    // left_pin_gift drawable at the end of the title.
                                    if (redpacketGroupBean.getCoinType() == 1) {

                                        viewBinding.titleTv.setText(getString(R.string.wo_txt) + getString(R.string.red_envelope_issued_txt1));

                                    } else {

                                        viewBinding.titleTv.setText(getString(R.string.wo_txt) + getString(R.string.red_envelope_issued_txt2));
                                        viewBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.left_pin_gift), null);

                                    }
                                }


                            } else {


                                // One-to-one packets have only two wordings: one for null or 0,
                                // one for any other coin type.
                                if (redpacketBean.getCoinType() == null || redpacketBean.getCoinType() == 0) {

                                    viewBinding.titleTv.setText(getString(R.string.wo_txt) + getString(R.string.red_envelope_issued_txt));
                                } else {

                                    viewBinding.titleTv.setText(getString(R.string.wo_txt) + getString(R.string.red_envelope_issued_txt1));

                                }
                            }


                        } else {

                            if (isGroup) {

                                if (redpacketGroupBean.getCoinType() == null || redpacketGroupBean.getCoinType() == 0) {

                                    viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + getString(R.string.red_envelope_issued_txt));
                                } else {


                                    if (redpacketGroupBean.getCoinType() == 1) {


                                        viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + getString(R.string.red_envelope_issued_txt1));

                                    } else {

                                        viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + getString(R.string.red_envelope_issued_txt2));
                                        viewBinding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.left_pin_gift), null);

                                    }
                                }


                            } else {                //单聊

                                if (redpacketBean.getCoinType() == null || redpacketBean.getCoinType() == 0) {

                                    viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + getString(R.string.red_envelope_issued_txt));
                                } else {
                                    viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + getString(R.string.red_envelope_issued_txt1));
                                }
                            }

                        }

                        // The avatar comes from the response in every branch, including when the
                        // logged-in user is the sender.
                        ColorUtils.loadAvator(feedbackResp.data.getUserAvatarFileName(), viewBinding.titleIv);


                    }

                    @Override
                    public void onError(int code, String msg) {


                        LogUtils.i("获取到的错误:" + code + msg);

                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoRec(String user_uid) {
        // Same request as getUserInfo, used for the receiver of a one-to-one packet when the IM
        // user service has no record; it writes the nickname with remark into titleTv and the
        // avatar into titleIv.
        Api.getInstance()
                .userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {

                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        viewBinding.titleTv.setText(feedbackResp.data.getNickNameWithRemark() + "");

                        ColorUtils.loadAvator(feedbackResp.data.getUserAvatarFileName(), viewBinding.titleIv);
                    }

                    @Override
                    public void onError(int code, String msg) {


                        LogUtils.i("获取到的错误:" + code + msg);

                    }
                });
    }


    /**
     * The parameter shadows the field redpacketBean but holds a group bean; only its id and coin
     * type are read before the request.
     */
    protected void getRedInfoGroup(RedpacketGroupBean redpacketBean) {

        // Integer.valueOf(2).equals does not unbox, so a null coin type goes to the ordinary group
        // request instead of throwing; only coin type 2 uses the gift endpoint.
        if (Integer.valueOf(2).equals(redpacketBean.getCoinType())) {

            Api.getInstance()
                    .redGroupGiftPacketInfo("" + redpacketBean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
                        @Override
                        public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                            // The server copy replaces the intent bean, so setList and later
                            // getJinToYin calls see the current status, grabbers and coin type.
                            redpacketGroupBean = feedbackResp.data;
                            // The cast requires the grabbers list to be an ArrayList; a null list
                            // is kept as null, and setList then leaves the adapter rows unchanged.
                            titles = (ArrayList<GrabbersBean>) redpacketGroupBean.getGrabbers();

                            // Stores the status as text under "redpack_" plus the id, for example
                            // key "redpack_42" with value "1", and posts the same id on RxBus for
                            // any subscriber.
                            ChatDataUtils.set(ReceiveRedPacketActivity.this, "redpack_" + redpacketGroupBean.getId(), redpacketGroupBean.getStatus() + "");
                            RxBus.getInstance().post(new RxHongBaoBean(redpacketGroupBean.getId() + ""));
                            setList();


                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到数据ERROR：" + code + ";;" + msg);
                        }
                    });

        } else {

            // Every coin type other than 2, null included, is loaded here, with the same result
            // handling as the gift branch.
            Api.getInstance()
                    .redGroupPacketInfo("" + redpacketBean.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<RedpacketGroupBean>>() {
                        @Override
                        public void onSuccess(Result<RedpacketGroupBean> feedbackResp) {
                            redpacketGroupBean = feedbackResp.data;
                            titles = (ArrayList<GrabbersBean>) redpacketGroupBean.getGrabbers();

                            ChatDataUtils.set(ReceiveRedPacketActivity.this, "redpack_" + redpacketGroupBean.getId(), redpacketGroupBean.getStatus() + "");
                            RxBus.getInstance().post(new RxHongBaoBean(redpacketGroupBean.getId() + ""));
                            setList();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到数据ERROR：" + code + ";;" + msg);
                        }
                    });

        }
    }


    /**
     * Paints from the intent bean first, then requests the packet by id and paints again from the
     * response; a failed request is only logged, leaving the first painting on screen.
     */
    protected void getRedInfo() {
        chagneBean();
        Api.getInstance()
                .redPacketInfo("" + redpacketBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RedpacketBean>>() {
                    @Override
                    public void onSuccess(Result<RedpacketBean> feedbackResp) {
                        // Replacing the field lets chagneBean and getJinToYin read the server's
                        // status and coin type.
                        redpacketBean = feedbackResp.data;

                        ChatDataUtils.set(ReceiveRedPacketActivity.this, "redpack_" + redpacketBean.getId(), redpacketBean.getStatus() + "");
                        RxBus.getInstance().post(new RxHongBaoBean(redpacketBean.getId() + ""));
                        chagneBean();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到数据ERROR：" + code + ";;" + msg);
                    }
                });
    }

    /**
     * Redraws the one-to-one view from redpacketBean's status: 0, 1, or any other value; the
     * remark is set afterwards in all three cases.
     */
    private void chagneBean() {

        if (redpacketBean.getStatus() == 0) {//待领取
            viewBinding.toWalletTv.setText(R.string.ddfglq_txt);
            if (getJinToYin()) {
                viewBinding.titleTipsTvuser.setText(getString(R.string.red_envelope_amount_txt) + AppUtils.getQian(redpacketBean.getAmount()) + getTypeName() + "，等待对方领取");

            } else {
                viewBinding.titleTipsTvuser.setText(getString(R.string.red_envelope_amount_txt) + AppUtils.getQian(redpacketBean.getAmount()) + getTypeName() + "，等待对方领取");

            }

        } else if (redpacketBean.getStatus() == 1) {//已领取

            // The summary shows the amount divided by 100 with two decimals, so 500 gives 5.00;
            // only the wallet link label depends on the coin type.
            if (getJinToYin()) {

                viewBinding.titleTipsTvuser.setText("1个红包，共" + String.format("%.2f", redpacketBean.getAmount() / 100f) + getTypeName());
                viewBinding.toWalletTv.setText(getString(R.string.to_wallet_send_redpack_txt));

            } else {
                viewBinding.titleTipsTvuser.setText("1个红包，共" + String.format("%.2f", redpacketBean.getAmount() / 100f) + getTypeName());
                viewBinding.toWalletTv.setText(getString(R.string.to_wallet_send_redpack_txt_lipin));
            }
            // The listener is attached only when the status is 1, so the link does nothing for the
            // other states; the wallet screen receives getJinToYin as "isG".
            viewBinding.toWalletTv.setOnClickListener(v -> {
                Intent intent = new Intent(ReceiveRedPacketActivity.this, WalletInfoNewActivity.class);
                intent.putExtra("isG", getJinToYin());
                startActivity(intent);
            });

            // When the logged-in user sent the packet, hbyblq_txt replaces the wallet label, while
            // the click listener set above stays attached.
            if (IMKitClient.account().equals("" + redpacketBean.getSenderUid())) {

                viewBinding.toWalletTv.setText(R.string.hbyblq_txt);

            }


            viewBinding.endLy.setVisibility(View.GONE);

            viewBinding.priceTv.setText(AppUtils.getQian(redpacketBean.getAmount()) + getTypeName());
            viewBinding.timeTv.setText("" + redpacketBean.getReceiveTime());

            // The receiver id is compared as a string with the logged-in account; for the user's
            // own packet the name and avatar come from IMKitClient without a request.
            if (("" + redpacketBean.getReceiverUid()).equals(IMKitClient.account())) {
                //拿自己的资料
                viewBinding.titleTv1.setText(IMKitClient.getUserInfo().getName());
                viewBinding.logoIv.setData(IMKitClient.getUserInfo().getAvatar(), IMKitClient.getUserInfo().getName());
            } else {

                // Other receivers are looked up in the IM user service first, and a null result
                // falls back to the network call in getUserInfoRec.
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(redpacketBean.getReceiverUid() + "");
                if (userInfo != null) {
                    viewBinding.titleTv1.setText(userInfo.getName());
                    viewBinding.logoIv.setData(userInfo.getAvatar(), userInfo.getName());
                } else {
                    getUserInfoRec(redpacketBean.getReceiverUid() + "");
                }
            }


        } else { //已过期
            viewBinding.toWalletTv.setText(R.string.hbygq_txt);

        }


        // A null or empty remark shows the remarks_hit_txt placeholder.
        if (TextUtils.isEmpty(redpacketBean.getRemark())) {
            viewBinding.noteTv.setText(R.string.remarks_hit_txt);

        } else {

            viewBinding.noteTv.setText(redpacketBean.getRemark());
        }

    }

    /**
     * 群红包
     */
    private void setList() {
        // A null list leaves the adapter's rows as they were; otherwise the server grabbers
        // replace them.
        if (titles != null) {
            commonAdapter.setDates(titles);

        }

        // Hidden first and shown again only if the logged-in account is found among the grabbers
        // below.
        viewBinding.numberTv1Ly.setVisibility(View.GONE);
        // Type "0" shows only the count and total; any other type shows how much has been taken so
        // far.
        if (redpacketGroupBean.getType().equals("0")) {//普通红包


            // The count and getQian of the amount with 元 appended fill the two placeholders of
            // red_envelopes_in_total.
            viewBinding.titleTipsTv.setText(String.format(getString(R.string.red_envelopes_in_total), redpacketGroupBean.getCount() + "", AppUtils.getQian(redpacketGroupBean.getAmount()) + "元"));

        } else {//拼手气红包


            // With no grabbers the progress uses literal zeros, for example "0/5" for the count
            // and "0/" before the total; status 2 adds the hbxq_yiguoqi_txt prefix.
            if (redpacketGroupBean.getGrabbers() == null || redpacketGroupBean.getGrabbers().size() == 0) {
                if (redpacketGroupBean.getStatus() == 2) {
                    viewBinding.titleTipsTv.setText(getString(R.string.hbxq_yiguoqi_txt) + getString(R.string.received_txt1)
                            + "0/" + redpacketGroupBean.getCount() + getString(R.string.ge_gong_txt) + "0/" + AppUtils.getQian(redpacketGroupBean.getAmount()) + "元");
                } else {
                    viewBinding.titleTipsTv.setText(getString(R.string.received_txt1)
                            + "0/" + redpacketGroupBean.getCount() + getString(R.string.ge_gong_txt) + "0/" + AppUtils.getQian(redpacketGroupBean.getAmount()) + "元");
                }

            } else {
                // all sums every grab in the same units as the packet amount; grabs of 100, 250
                // and 50 give 400, shown as getQian(400) + "/" + getQian(amount).
                int all = 0;
                for (int j = 0; j < redpacketGroupBean.getGrabbers().size(); j++) {
                    all += redpacketGroupBean.getGrabbers().get(j).getGrabAmount();

                    // A grabber id equal to the logged-in account fills numberTv1 with that grab
                    // divided by 100, so 250 shows 2.50; if the id occurs more than once, the last
                    // match wins.
                    if (("" + redpacketGroupBean.getGrabbers().get(j).getGrabberUid()).equals(IMKitClient.account())) {
                        viewBinding.numberTv1Ly.setVisibility(View.VISIBLE);

                        viewBinding.numberTv1.setText(String.format("%.2f", redpacketGroupBean.getGrabbers().get(j).getGrabAmount() / 100f));
                        if (getJinToYin()) {
                            viewBinding.numberTv3.setImageResource(R.mipmap.wallet_jinbi_img);
                        } else {
                            // Coin type 1 gets the wallet_yinbi_img icon; any other non-zero type
                            // hides the icon and colours the amount instead.
                            if (redpacketGroupBean.getCoinType() == 1) {
                                viewBinding.numberTv3.setImageResource(R.mipmap.wallet_yinbi_img);
                            } else {
                                viewBinding.numberTv1.setTextColor(Color.parseColor("#F6BB31"));
                                viewBinding.numberTv3.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // For example 3 grabbers of a 5-packet give "3/5" before the sums; status 2 again
                // adds the hbxq_yiguoqi_txt prefix.
                if (redpacketGroupBean.getStatus() == 2) {
                    viewBinding.titleTipsTv.setText(getString(R.string.hbxq_yiguoqi_txt) + getString(R.string.received_txt1)
                            + redpacketGroupBean.getGrabbers().size() + "/" + redpacketGroupBean.getCount() + getString(R.string.ge_gong_txt) + AppUtils.getQian(all) + "/" + AppUtils.getQian(redpacketGroupBean.getAmount()) + "元");
                } else {

                    viewBinding.titleTipsTv.setText(getString(R.string.received_txt1)
                            + redpacketGroupBean.getGrabbers().size() + "/" + redpacketGroupBean.getCount() + getString(R.string.ge_gong_txt) + AppUtils.getQian(all) + "/" + AppUtils.getQian(redpacketGroupBean.getAmount()) + "元");
                }
                // With a finish time present, the time it took to empty the packet is appended
                // after a comma, such as ",2分05秒抢完".
                if (!TextUtils.isEmpty(redpacketGroupBean.getFinishTime())) {

                    viewBinding.titleTipsTv.setText(viewBinding.titleTipsTv.getText().toString() + "," + getTimes(redpacketGroupBean));
                }
            }
        }


        // Same remark fallback as chagneBean, applied to the group bean.
        if (TextUtils.isEmpty(redpacketGroupBean.getRemark())) {
            viewBinding.noteTv.setText(R.string.remarks_hit_txt);

        } else {

            viewBinding.noteTv.setText(redpacketGroupBean.getRemark());
        }

    }

    /**
     * Subtracts the send stamp from the finish stamp, both from DataUtils.dateToStamp, and
     * getEndTime reads the difference as milliseconds.
     */
    private String getTimes(RedpacketGroupBean redpacketBean) {

        long dates = DataUtils.dateToStamp(redpacketBean.getFinishTime()) - DataUtils.dateToStamp(redpacketBean.getSendTime());
        return getEndTime(dates) + "抢完";
    }

    //转换时间
    private String getEndTime(long tiems) {


        // Both use integer division, so parts of a second are dropped: 125000 gives nsecond 125
        // and nminute 2.
        long nsecond = tiems / (1000);
        long nminute = tiems / (60 * 1000);
        if (nminute > 0) {


            // Minutes plus the leftover seconds padded to two digits: 125000 becomes "2分05秒" and
            // 610000 becomes "10分10秒".
            return nminute + "分" + ((tiems % (60 * 1000)) / 1000 < 10 ? "0" : "") + (tiems % (60 * 1000)) / 1000 + "秒";
        } else {

            // Under one minute only seconds are shown, so 45000 gives "45秒"; a negative difference
            // also ends here because nminute is then not above zero.
            return nsecond + "秒";
        }

    }

    /**
     * Uses a vertical LinearLayoutManager and an adapter bound to the current titles list; later
     * setDates calls replace its rows with server data.
     */
    private void initList() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter =
                new CommonAdapter<GrabbersBean>(this, R.layout.item_red_list, titles) {

                    @Override
                    public void convert(ViewHolder holder, GrabbersBean grabbersBean, int position) {
                        // Each row shows the grabber's nickname, grab time, getQian of the grabbed
                        // amount and avatar, and logs the bean as JSON on every bind.
                        TextView priceTv = (TextView) holder.getView(R.id.price_tv);
                        holder.setText(R.id.title_tv, grabbersBean.getGrabberNickname());
                        holder.setText(R.id.time_tv, grabbersBean.getGrabTime() + "");
                        priceTv.setText(AppUtils.getQian(grabbersBean.getGrabAmount()));
                        ContactAvatarView logoIv = (ContactAvatarView) holder.getView(R.id.logo_iv);
                        LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(grabbersBean));
                        ImageView imgType = (ImageView) holder.getView(R.id.item_type_iv);
                        // Group packets with coin type 2 get a red price and other packets a black
                        // one; in both branches the type icon ends hidden, though the second still
                        // loads getTypeNameImg into it.
                        if (isGroup && Integer.valueOf(2).equals(redpacketGroupBean.getCoinType())) {

                            imgType.setVisibility(View.GONE);
                            priceTv.setTextColor(Color.parseColor("#E4543E"));

                        } else {
                            priceTv.setTextColor(getResources().getColor(android.R.color.black));
                            imgType.setVisibility(View.GONE);
                            imgType.setImageResource(getTypeNameImg());

                        }
                        ColorUtils.loadAvator(grabbersBean.getGrabberAvatar(), logoIv);
                    }
                };


        viewBinding.recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Null or 0 gives wallet_jinbi_img and any other value, 2 included, gives wallet_yinbi_img,
     * read from whichever bean isGroup selects.
     */
    private Integer getTypeNameImg() {

        if (isGroup) {
            return redpacketGroupBean.getCoinType() == null || redpacketGroupBean.getCoinType() == 0 ? R.mipmap.wallet_jinbi_img : R.mipmap.wallet_yinbi_img;

        } else {

            return redpacketBean.getCoinType() == null || redpacketBean.getCoinType() == 0 ? R.mipmap.wallet_jinbi_img : R.mipmap.wallet_yinbi_img;


        }
    }

    /**
     * Returns an empty string, so every text that appends it ends with the amount exactly as
     * built.
     */
    private String getTypeName() {
        return "";
    }

}

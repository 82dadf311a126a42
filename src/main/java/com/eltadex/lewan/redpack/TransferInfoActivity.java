/*
 * Shows one transfer record passed in by the chat screen, and lets the receiver collect it or
 * return it. The record arrives as an Intent extra and is drawn at once. It is then refreshed from
 * the server, and the other party's profile is fetched in parallel. Every response replaces the
 * shared transferBean or otherUser field and calls changTopTxt, which redraws the whole screen
 * from those two fields. Because of this, the order in which the replies arrive does not matter.
 * Collecting or returning a transfer also caches its status under "transfer_<id>" and posts an
 * RxBus event carrying the id, so other screens can update their copy of the same record.
 */
package com.eltadex.lewan.redpack;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTransferInfoBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.ShiMingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.custom.TransferAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.RxZhuanZhangBean;
import com.netease.yunxin.kit.chatkit.ui.model.TransferBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen state is held in plain fields that are read and written on the main thread: each network
 * callback is observed on AndroidSchedulers.mainThread() before it touches them.
 */
public class TransferInfoActivity extends BaseActivity {

    /**
     * Starts as the Intent's "bean" extra; each server reply on this screen replaces the whole
     * object.
     */
    TransferBean transferBean;
    /**
     * Profile of the counterpart, which is the receiver when the current account sent the transfer
     * and the sender otherwise. It stays null until getUserInfo succeeds, and changTopTxt skips
     * its title and tips block while it is null.
     */
    LoginBean otherUser;
    LoginBean localUser;
    private ActivityTransferInfoBinding viewBinding;
    WalletBean walletBean;
    float number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window bar colours are set before super.onCreate, and the view binding is inflated
        // before initView, because initView writes into the bound views immediately.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTransferInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(v -> finish());

        // Precondition: the caller must put a TransferBean under "bean". The next lines
        // dereference it without a null check.
        transferBean = (TransferBean) getIntent().getSerializableExtra("bean");
        viewBinding.buttonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoukuan();
            }
        });
        // A null or zero coin type selects the jinbi icon and colour; any other value selects the
        // yinbi pair. getJinToYin applies the same test.
        if (transferBean.getCoinType() == null || transferBean.getCoinType() == 0) {
            viewBinding.numberTv1.setImageResource(R.mipmap.wallet_jinbi_img);
            viewBinding.numberTv.setTextColor(getResources().getColor(R.color.color_cf924f));
        } else {
            viewBinding.numberTv1.setImageResource(R.mipmap.wallet_yinbi_img);
            viewBinding.numberTv.setTextColor(getResources().getColor(com.hblx.letu2.R.color.color_3e7be4));
        }
        // The sender uid is turned into a String so it can be compared with the logged-in account
        // id. If it matches, the current user is the sender, so the counterpart to load is the
        // receiver. The buttonTv visibility set here is only provisional, because changTopTxt
        // resets it.
        if (("" + transferBean.getSenderUid()).equals(IMKitClient.account())) {
            viewBinding.buttonTv.setVisibility(View.GONE);
            getUserInfo("" + transferBean.getReceiverUid());
        } else {
            viewBinding.buttonTv.setVisibility(View.VISIBLE);
            getUserInfo("" + transferBean.getSenderUid());
        }
        // The screen is drawn once from the Intent data before any reply arrives. getTransfer and
        // getUserInfo each redraw it again when they succeed.
        getTransfer(transferBean.getId());
        viewBinding.tuihuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tuihuan();
            }
        });
        changTopTxt();
    }

    /**
     * Returns true for the same null-or-zero coin type as initView. changTopTxt uses it to choose
     * between the jinbi and yinbi title strings.
     */
    private boolean getJinToYin() {
        if (transferBean.getCoinType() == null || transferBean.getCoinType() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for confirmation, then posts a return request for the record. The prompt includes the
     * counterpart's name only if otherUser has already loaded; otherwise the generic text is used.
     */
    private void tuihuan() {
        String text = getString(R.string.nqdythzz_txt);
        if (otherUser != null) {
            text = String.format(getString(R.string.nqdythzz_txt1), otherUser.getNickNameWithRemark());
        }
        ActionConfirmDialog dialog = new ActionConfirmDialog(TransferInfoActivity.this,
                text,
                getString(R.string.general_cancel),
                getString(R.string.tuihuan_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("recordId", transferBean.getId());
                // The uid sent here is the transfer's sender. shoukuan sends the receiver uid
                // instead.
                map.put("uid", transferBean.getSenderUid());
                // substationId is added only when the config value is non-empty.
                if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                    map.put("substationId", IMUIKitConfig.SUBSTATIONID);
                }
                Api.getInstance().transferMoneyReturn(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<TransferBean>>() {
                            @Override
                            public void onSuccess(Result<TransferBean> feedbackResp) {
                                // The server's copy replaces the local record. The status is then
                                // cached, the update is broadcast, and the screen is redrawn so
                                // the return shows at once.
                                transferBean = feedbackResp.data;
                                ChatDataUtils.set(TransferInfoActivity.this, "transfer_" + transferBean.getId(), transferBean.getStatus());
                                RxBus.getInstance().post(new RxZhuanZhangBean(transferBean.getId() + ""));
                                changTopTxt();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // A failed return is only logged: no toast is shown and the screen
                                // keeps its current state.
                                LogUtils.i("获取到数据ERROR：" + code + ";;" + msg);
                            }
                        });
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Collects the transfer. If there is no local login info, or it has no user, the method
     * returns without a request or any message.
     */
    private void shoukuan() {
        LoginBean bean = DataUtils.getLocUserInfo();
        if (bean != null) {
            if (bean.getUser() != null) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("recordId", transferBean.getId());
                map.put("uid", transferBean.getReceiverUid());
                if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
                    map.put("substationId", IMUIKitConfig.SUBSTATIONID);
                }

                Api.getInstance().receiveTransferMoney(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Result<TransferBean>>() {
                            @Override
                            public void onSuccess(Result<TransferBean> feedbackResp) {
                                transferBean = feedbackResp.data;
                                ChatDataUtils.set(TransferInfoActivity.this, "transfer_" + transferBean.getId(), transferBean.getStatus());
                                RxBus.getInstance().post(new RxZhuanZhangBean(transferBean.getId() + ""));
                                changTopTxt();
                                // Each field is turned into a String by concatenation, so a null
                                // field becomes the text "null" (for example a null coin type
                                // gives "null" rather than "0"). The send and receive times are
                                // passed unchanged.
                                TransferAttachment customerAttachment = new TransferAttachment(transferBean.getId() + "",
                                        transferBean.getStatus() + "",
                                        transferBean.getAmount() + "",
                                        transferBean.getSenderUid() + "",
                                        transferBean.getReceiverUid() + "",
                                        transferBean.getSendTime(),
                                        transferBean.getReceiveTime(),
                                        transferBean.getRemark(),
                                        transferBean.getCoinType() + "");
                                LogUtils.i("获取到的数据:" + GsonUtils.beanToJSONString(customerAttachment));
                                // This stores the same key and status a second time; the first
                                // write happens right after transferBean is replaced.
                                ChatDataUtils.set(TransferInfoActivity.this, "transfer_" + transferBean.getId(), transferBean.getStatus());
                                toShareMessage(customerAttachment);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Code 40102 opens the dialog that links to ShiMingActivity with
                                // the server message. Every other error is shown as a toast.
                                if (code == 40102) {
                                    showToShiMing(msg);
                                } else {
                                    ToastX.showShortToast(msg);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Confirm dialog built with the server message and an extra true flag. Only the confirm action
     * does anything: it opens ShiMingActivity.
     */
    private void showToShiMing(String msg) {
        ActionConfirmDialog dialog = new ActionConfirmDialog(TransferInfoActivity.this,
                msg,
                "取消",
                "去绑定", true);
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intentTbPw = new Intent(TransferInfoActivity.this, ShiMingActivity.class);
                startActivity(intentTbPw);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Sends the collected-transfer attachment as a P2P custom message addressed to the sender's
     * account, so it appears in the conversation with the sender. All three send callbacks are
     * empty, so the outcome of the send is not reported to the user.
     */
    private void toShareMessage(TransferAttachment customerAttachment) {
        IMMessage shareMsg = MessageBuilder.createCustomMessage(customerAttachment.getSenderUid() + "", SessionTypeEnum.P2P, getString(com.hblx.letu2.R.string.zhuangzhang_chat_txt), customerAttachment);
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(customerAttachment));
        if (shareMsg != null) {
            ChatRepo.sendMessage(shareMsg, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Confirm dialog whose confirm action calls toKefu to look up a staff service contact.
     */
    private void toRengong() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(TransferInfoActivity.this,
                getString(R.string.ndqbbdj_txt),
                getString(R.string.general_got_it),
                getString(R.string.lxkh_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toKefu();
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Requests the staff service id for the configured substation, passing 1 as the second
     * argument. On success the id and nickname from the reply go to toRengongCallTop; on error the
     * message is shown as a toast.
     */
    public void toKefu() {
        Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                    @Override
                    public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {
                        toRengongCallTop(feedbackResp.data.getStaffServiceId(), feedbackResp.data.getStaffServiceNickname());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    public void toRengongCallTop(Integer id, String name) {

    }

    /**
     * Reloads the record by id through the single-argument receiveTransferMoney overload, which is
     * different from the map overload used in shoukuan.
     */
    private void getTransfer(Long id) {
        Api.getInstance().receiveTransferMoney(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<TransferBean>>() {
                    @Override
                    public void onSuccess(Result<TransferBean> feedbackResp) {
                        transferBean = feedbackResp.data;
                        // The amount is stored in hundredths and shown with two decimals. For
                        // example, an amount of 12345 becomes 123.45f and is shown as "123.45"; 5
                        // is shown as "0.05".
                        viewBinding.numberTv.setText(String.format("%.2f", transferBean.getAmount() / 100f));
                        ChatDataUtils.set(TransferInfoActivity.this, "transfer_" + transferBean.getId(), transferBean.getStatus());
                        // Only a non-zero status is broadcast. A record still at 0 is cached but
                        // causes no RxBus event.
                        if (transferBean.getStatus() > 0) {
                            RxBus.getInstance().post(new RxZhuanZhangBean(transferBean.getId() + ""));
                        }
                        changTopTxt();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到数据ERROR：" + code + ";;" + msg);
                    }
                });
    }

    /**
     * Redraws everything from transferBean and otherUser, so it can be called any number of times.
     * tuihuanTv and buttonTv are first hidden and are shown again only when the receiver is
     * viewing a status-0 record.
     */
    private void changTopTxt() {
        viewBinding.tuihuanTv.setVisibility(View.GONE);
        viewBinding.memoTv.setText(TextUtils.isEmpty(transferBean.getRemark()) ? getString(R.string.wu_txt) : transferBean.getRemark());
        viewBinding.timeTv.setText(transferBean.getSendTime());
        viewBinding.buttonTv.setVisibility(View.GONE);
        // Status 0 hides the bottom time row. Any other status shows it with the receive time. The
        // block below then replaces that time with updateTime and relabels it for statuses 3 and
        // 4.
        if (transferBean.getStatus() == 0) {
            viewBinding.botLine.setVisibility(View.GONE);
            viewBinding.shoukuanLy.setVisibility(View.GONE);
        } else {
            viewBinding.botLine.setVisibility(View.VISIBLE);
            viewBinding.shoukuanLy.setVisibility(View.VISIBLE);
            viewBinding.time1Tv.setText(transferBean.getReceiveTime() + "");
        }
        if (transferBean.getStatus() != 0
                && transferBean.getStatus() != 1
                && transferBean.getStatus() != 2) {
            if (transferBean.getStatus() == 3
                    || transferBean.getStatus() == 4) {
                viewBinding.shoukuanLy.setVisibility(View.VISIBLE);
                viewBinding.botLine.setVisibility(View.VISIBLE);
                viewBinding.time1Tv.setText(transferBean.getUpdateTime() + "");
                viewBinding.timeLeftTv.setText(R.string.tuihuanshijain_txt);
            }
        }
        // Titles and tips depend on the counterpart's nickname, so this block waits until
        // getUserInfo has filled otherUser.
        if (otherUser != null) {
            viewBinding.tipsLy.setVisibility(View.VISIBLE);
            if (("" + transferBean.getSenderUid()).equals(IMKitClient.account())) {
                viewBinding.tipsTv.setText(R.string.zhuanzhang_tips1_txt);
                // Sender view. Status 0, 1 and 2 each have their own title, and 1 and 2 also hide
                // the tips text. Statuses 3 and 4 first set a shared title and tip, and status 4
                // then overwrites both. For example, status 4 ends with yzdtk_txt as the title and
                // dfwbdsjhytkdye_txt as the tip.
                if (transferBean.getStatus() == 0) {
                    viewBinding.titleTv.setText(String.format(getString(R.string.daishoukuan_txt), otherUser.getNickname()));
                } else if (transferBean.getStatus() == 1) {
                    viewBinding.titleTv.setText(String.format(getString(R.string.yishoukuan_txt), otherUser.getNickname()));
                    viewBinding.tipsTv.setVisibility(View.GONE);
                } else if (transferBean.getStatus() == 2) {
                    viewBinding.titleTv.setText(String.format(getString(R.string.yzdsk_txt), otherUser.getNickname()));
                    viewBinding.tipsTv.setVisibility(View.GONE);
                } else if (transferBean.getStatus() == 3
                        || transferBean.getStatus() == 4) {
                    viewBinding.titleTv.setText(String.format(getString(R.string.yituikuan_txt1), otherUser.getNickname()));
                    if (transferBean.getStatus() == 4) {
                        viewBinding.titleTv.setText(String.format(getString(R.string.yzdtk_txt), otherUser.getNickname()));
                    }
                    viewBinding.tipsTv.setText(R.string.ytkdye_txt);
                    if (transferBean.getStatus() == 4) {
                        viewBinding.tipsTv.setText(R.string.dfwbdsjhytkdye_txt);
                    }
                }
                // The name in titleTvv comes from the NIM SDK's user info for the receiver, which
                // is a different source from otherUser. If the SDK returns null, titleTvv keeps
                // whatever text it had.
                NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(transferBean.getReceiverUid() + "");
                if (info != null) {
                    if (getJinToYin()) {
                        viewBinding.titleTvv.setText(String.format(getString(R.string.xiangshuijinbi_txt), info.getName()));
                    } else {
                        viewBinding.titleTvv.setText(String.format(getString(R.string.xiangshuiyinbi_txt), info.getName()));
                    }
                }

            } else {
                // Receiver view. Only status 0 shows the return link and the collect button.
                // Statuses 1 and 2 hide the whole tips layout.
                viewBinding.tipsTv.setText(R.string.zhuangzhang_tips2_txt);
                if (transferBean.getStatus() == 0) {
                    viewBinding.titleTv.setText(R.string.dainishoukuan_txt);
                    viewBinding.tuihuanTv.setVisibility(View.VISIBLE);
                    viewBinding.buttonTv.setVisibility(View.VISIBLE);
                } else if (transferBean.getStatus() == 1) {
                    viewBinding.titleTv.setText(R.string.ninyishoukuan_txt);
                    viewBinding.tipsLy.setVisibility(View.GONE);
                } else if (transferBean.getStatus() == 2) {
                    viewBinding.titleTv.setText(R.string.niyizdsk_txt);
                    viewBinding.tipsLy.setVisibility(View.GONE);
                } else if (transferBean.getStatus() == 3
                        || transferBean.getStatus() == 4) {
                    viewBinding.titleTv.setText(R.string.nyth_txt);
                    viewBinding.tipsTv.setText(R.string.ytkddfye_txt);
                    if (transferBean.getStatus() == 4) {
                        viewBinding.tipsTv.setText(R.string.wbdsjhytkddfye_txt);
                    }
                    viewBinding.tipsTv.setVisibility(View.GONE);
                }
                // Here the NIM lookup uses the sender's account, and the `_txt1` variants of the
                // jinbi and yinbi strings are used.
                NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(transferBean.getSenderUid() + "");
                if (info != null) {
                    if (getJinToYin()) {
                        viewBinding.titleTvv.setText(String.format(getString(R.string.xiangshuijinbi_txt1), info.getName()));
                    } else {
                        viewBinding.titleTvv.setText(String.format(getString(R.string.xiangshuiyinbi_txt1), info.getName()));
                    }
                }
            }
        }
    }
    /**
     * Loads the counterpart profile by uid. On success it stores the profile in otherUser and
     * redraws the screen; failures are only logged, so the title block stays hidden.
     */
    private void getUserInfo(String user_uid) {
        Api.getInstance().userInfo(user_uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        otherUser = feedbackResp.data;
                        changTopTxt();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    protected void initListeners() {
    }
}

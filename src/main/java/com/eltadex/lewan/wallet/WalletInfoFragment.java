/*
 * Shows one month of wallet bill records for the signed-in account, along with that month's
 * outgoing and incoming totals, and picks one of two coin ledgers from the "type" argument held in
 * status. initViews reads the arguments, builds the adapter and refresh listeners, sets time to
 * the current month and loads the totals; the month picker later rewrites time and reloads both
 * the list and the totals. Each list request spans the first to the last day of time and sends
 * pageSize as the page number. changeDate replaces the rows on page 1 or appends them on later
 * pages, and caches page 1 per account when type is -1. onResume shows that cache at once before
 * refetching, and changeView switches between the list and an empty-state panel.
 */
package com.eltadex.lewan.wallet;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.custom.CustomDatePickerNew1;
import com.eltadex.lewan.databinding.FragmentWalletInfoBinding;
import com.eltadex.lewan.model.BillBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.StatisticsBean;
import com.eltadex.lewan.model.TaskBean;
import com.eltadex.lewan.model.WithdrawCashBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletInfoFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and used for every view access afterwards, so no method that
     * touches the views may run before the view is created.
     */
    FragmentWalletInfoBinding binding;

    /**
     * One-based page number sent as "page". The refresh listener resets it to 1, load-more
     * increments it, and a failed later page decrements it again so the next load-more asks for
     * the same page.
     */
    int pageSize = 1;

    /**
     * Selected month as a year followed by a two-digit month, the form getMonth and the "-01"
     * suffix expect. initViews overwrites it with the current month before the first request.
     */
    String time = "2022-06";
    /**
     * Read from the "type" argument. The value 1 selects the silverDetails endpoint, the
     * "wallet_info_s_" cache key, coinType 1 and the first label and icon set. Any other value
     * selects the other endpoint, key and sets; 0 also enables the withdrawal status line on rows,
     * and 2 sets a different title.
     */
    int status;
    /**
     * Read from the "type1" argument, so the -1 default is replaced; Bundle.getInt yields 0 when
     * the key is absent. changeDate caches the first page only while this is -1.
     */
    int type = -1;
    String typeInfo = "";
    /**
     * JSON text from the "bean" argument; initViews parses it into taskBeans only when it is
     * non-null.
     */
    String billBean = null;
    /**
     * Rows currently shown. It is replaced on page 1, re-read from the adapter after an append,
     * and its size is compared with the server total to stop load-more.
     */
    private ArrayList<BillBean> titles = new ArrayList<>();
    List<TaskBean> taskBeans = null;
    CommonAdapter commonAdapter;
    /**
     * Locale preference read in initViews with default 1. getTypeNoteString uses it to pick which
     * language of a daily task name to show.
     */
    int loc = 0;

    /**
     * Stores the three values under the keys "type", "type1" and "bean", which initViews reads
     * back; the typeInfo parameter is the one stored as "bean".
     */
    public static WalletInfoFragment newInstance(int type, int type1, String typeInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("type1", type1);
        bundle.putString("bean", typeInfo);
        WalletInfoFragment searchFragment = new WalletInfoFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Date text given to the picker as its preselected value. It is updated on every pick so that
     * reopening the picker starts at the last chosen date.
     */
    String data = DataUtils.getCurrentTimeType(System.currentTimeMillis());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the root is returned as the fragment's view.
        binding = FragmentWalletInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * getArguments must be non-null, as newInstance guarantees. time must be set before
     * getStatistics, because the request range is built from it. The refresh listener must also be
     * installed before onResume calls autoRefresh.
     */
    protected void initViews() {

        status = getArguments().getInt("type");
        type = getArguments().getInt("type1");
        billBean = getArguments().getString("bean");
        // Only the values 1 and 2 set a title; for any other status the layout's own text remains.
        if (status == 1) {
            binding.typeNameTv.setText(getString(R.string.yinbimingxi_txt));
        }
        if (status == 2) {
            binding.typeNameTv.setText(getString(R.string.lijinmingxi_txt));
        }
        if (billBean != null) {
            taskBeans = (List<TaskBean>) GsonUtils.getListFromJSON(billBean, TaskBean.class);
        }
        Calendar calendar = Calendar.getInstance();
        // A missing preference yields 1, which makes type 6 rows show the ZhCn task name.
        loc = DataUtils.get(IMApplication.getInstance(), "locale", 1);
        initList();
        initRefreshLayout();
        time = DataUtils.getCurrentTimeMonth(System.currentTimeMillis());
        binding.typeTv1.setText(time);
        getStatistics();
        binding.typeTv1.setOnClickListener(v -> {
            showTimerPicker();
        });

    }


    /**
     * Lets the user pick a month between "2000-01-01 00:00" and now. The callback stores the month
     * in time and the full date in data, then reloads the list and the totals for that month.
     */
    private void showTimerPicker() {
        String nowText = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        CustomDatePickerNew1 cdpn = new CustomDatePickerNew1(getActivity(), timestamp -> {
            time = DataUtils.getCurrentTimeMonth(timestamp);
            binding.typeTv1.setText(time);
            data = DataUtils.getCurrentTimeType(timestamp);
            // changeView hides refreshLayout when a month has no rows, so it is made visible again
            // before autoRefresh. autoRefresh fires the refresh listener, which resets pageSize to
            // 1 and calls getDateList.
            binding.nodateLy.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.autoRefresh();
            getStatistics();
        }, "2000-01-01 00:00", nowText, data);

        cdpn.setCancelable(true);
        cdpn.setCanShowPreciseTime(false);
        cdpn.setScrollLoop(false);
        cdpn.setCanShowAnim(false);
        // The picker opens preselected on data, the last picked date or today.
        cdpn.show(data);

    }

    //获取钱包统计
    private void getStatistics() {
        // coinType is 1 when status is 1 and 0 otherwise. For time "2024-02" the range is
        // "2024-02-01 00:00:01" to "2024-02-29 23:59:59", with the last day taken from getMonth.
        // The start is one second past midnight.
        Map<String, Object> map = new HashMap<>();
        map.put("coinType", status == 1 ? 1 : 0);
        String timeGe = time + "-01 00:00:01";
        String timeLe = time + "-" + getMonth(time) + " 23:59:59";
        map.put("timeGe", timeGe);
        map.put("timeLe", timeLe);
        // substationId is sent only when it is configured; otherwise the key is left out of the
        // map entirely.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the binding can be updated directly in the callbacks.
        Api.getInstance().statistics(IMKitClient.account(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<StatisticsBean>>() {
            @Override
            public void onSuccess(Result<StatisticsBean> feedbackResp) {
                // Both totals are truncated to int before formatting. A null data object, or an
                // error, leaves the previously shown totals on screen.
                if (feedbackResp.data != null) {
                    binding.outTv.setText(AppUtils.getQian(feedbackResp.data.getOutgoing().intValue()));
                    binding.incomeTv.setText(AppUtils.getQian(feedbackResp.data.getIncoming().intValue()));
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * Binds the adapter to the titles list. convert fills every row each time it is bound, so
     * every view that can change is set or reset explicitly, because holders are reused across
     * rows.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(manager);
        commonAdapter = new CommonAdapter<BillBean>(getContext(), R.layout.item_bill_list, titles) {
            @Override
            public void convert(ViewHolder holder, BillBean bill, int position) {

                TextView priceTv = holder.getView(R.id.price_tv);
                // The amount is formatted with AppUtils.getQian after conversion to long.
                priceTv.setText(AppUtils.getQian(bill.getAmount().longValue()));
                RelativeLayout bigBg = holder.getView(R.id.big_bg);
                if (bill.getAmount() < 0) {
                    priceTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    priceTv.setTextColor(getResources().getColor(R.color.black));
                }
                // The fee icon appears only when there is a transfer record, its fee is above 0
                // and the amount is negative. In every other case the drawable is cleared so that
                // a reused holder does not keep an old icon.
                boolean showFeeTip = false;
                if (bill.getTransferMoneyRecord() != null && bill.getTransferMoneyRecord().getFeeAmount() > 0 && bill.getAmount() < 0) {
                    showFeeTip = true;
                    priceTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_transfer_tips), null, null, null);
                } else {
                    priceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                TextView statusTv = holder.getView(R.id.status_tv);
                // Hidden by default on each bind. It is shown only when status is 0, the bill type
                // is 5 and a withdrawal record exists, with text from getStatusTxt.
                statusTv.setVisibility(View.GONE);
                if (status == 0) {
                    if (bill.getType() == 5) {
                        if (bill.getWithdrawCashRecord() != null) {
                            statusTv.setVisibility(View.VISIBLE);
                            statusTv.setText(getStatusTxt(bill.getWithdrawCashRecord()));
                        }
                    }
                }
                holder.setText(R.id.balan_tv, getString(R.string.yuee_2f_txt1) + AppUtils.getQian(bill.getBalance()));
                holder.setText(R.id.title_tv, getTypeNoteString(bill));
                holder.setText(R.id.time_tv, bill.getCreateTime());
                // A non-empty createTimestamp is parsed as milliseconds and replaces the
                // createTime text set just above. Long.parseLong throws NumberFormatException if
                // the text is not numeric.
                if (!TextUtils.isEmpty(bill.getCreateTimestamp())) {
                    holder.setText(R.id.time_tv, TimeFormatUtils.formatMillisecond(getActivity(), Long.parseLong(bill.getCreateTimestamp())));
                }
                // Copied into a final local because the click lambda can capture only effectively
                // final variables.
                boolean finalShowFeeTip = showFeeTip;
                // The listener covers the whole row background but opens the fee popup only for
                // rows that show the fee icon.
                bigBg.setOnClickListener(v -> {
                    if (finalShowFeeTip) {
                        showPopWindow(priceTv, bill.getTransferMoneyRecord().getFeeAmount(), bill.getTransferMoneyRecord().getCoinType());
                    }
                });
                ((ImageView) holder.getView(R.id.logo_iv)).setImageResource(getTypeRes(bill));
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);

    }


    /**
     * Shows the transfer fee under the price text. The fee is divided by 100 with long division,
     * so 250 is shown as 2 and the remainder is dropped. A coin type of 0 uses one string, and any
     * other value uses the second.
     */
    private void showPopWindow(TextView itemView, long feeamount, int type) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popwindow_feerate, null);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView transferTv = contentView.findViewById(R.id.tv_transfer_txt);
        ImageView ivpop = contentView.findViewById(R.id.iv_poptop);
        if (type == 0) {
            transferTv.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_jinbi_txt), (feeamount / 100)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            transferTv.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_yinbi_txt), (feeamount / 100)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        RelativeLayout.LayoutParams linearparams = (RelativeLayout.LayoutParams) ivpop.getLayoutParams();
        // The arrow image's right margin is set to the width of the price text, which positions it
        // relative to the anchor.
        linearparams.setMargins(0, 0, itemView.getWidth(), 0);
        ivpop.setLayoutParams(linearparams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params1 = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 0.7 alpha while the popup is open; the dismiss
        // listener restores it to 1, so the two must stay paired.
        params1.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params1);
        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams params11 = getActivity().getWindow().getAttributes();
            params11.alpha = 1f;
            getActivity().getWindow().setAttributes(params11);
        });
        window.setOutsideTouchable(true);
        // The popup is focusable (the fourth constructor argument), closes on an outside touch and
        // appears directly below the price text.
        window.showAsDropDown(itemView, 0, 0);

    }


    /**
     * Maps a withdrawal status from 0 to 3 to its label. Any other value returns an empty string.
     * The local status shadows the field.
     */
    private String getStatusTxt(WithdrawCashBean withdrawCashRecord) {
        int status = withdrawCashRecord.getStatus();
        String statusTxt = "";
        switch (status) {
            case 0:
                statusTxt = getString(R.string.weichuli_txt);
                break;
            case 1:
                statusTxt = getString(R.string.kefushenhetongguo_txt);
                break;
            case 2:
                statusTxt = getString(R.string.yidakuan_txt);
                break;
            case 3:
                statusTxt = getString(R.string.yijujue_txt);
                break;
        }
        return statusTxt;
    }

    /**
     * Formats with getQian except when status is 1 and the bill type is 31; in that case the raw
     * number is returned as plain text.
     */
    private String getAmount(BillBean bill, long amount) {
        String amountTxt = AppUtils.getQian(amount);
        if (status == 1) {
            if (bill.getType() == 31) {
                amountTxt = "" + amount;
            }
        }
        return amountTxt;
    }

    /**
     * Builds the row title from status, bill type and, for some types, the sign of the amount, a
     * timeout flag or the sender's id. Names come from the IM SDK's user and team lookups, and the
     * raw id or nickname is used when a lookup returns null. Types with no branch fall through to
     * the remark, or to a fixed string when the remark is empty.
     */
    private String getTypeNoteString(BillBean bill) {
        String noteString = "";
        if (status == 1) {
            if (bill.getType() == 1) {
                // A timeout flag of 1 takes priority over the amount sign and gives the refund
                // text. A null flag counts as no timeout.
                if (bill.getIsTimeout() != null && bill.getIsTimeout() == 1) {
                    noteString = getString(R.string.yinbi_tuikuan_txt);
                } else {
                    // A positive amount names the sender and anything else names the receiver. For
                    // example, an amount of -10 with toUserId 42 and no cached user gives the
                    // label text followed by "42".
                    if (bill.getAmount() > 0) {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.yinbihongbao_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.yinbihongbao_laizi_txt) + bill.getFromUserId();
                        }
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.yinbihonbao_wofagei_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.yinbihonbao_wofagei_txt) + bill.getToUserId();
                        }
                    }

                }

            } else if (bill.getType() == 2) {
                if (bill.getAmount() > 0) {
                    // An incoming transfer whose sender is the current account itself is labelled
                    // as a refund rather than as money from a user.
                    if (("" + bill.getFromUserId()).equals(IMKitClient.account())) {
                        noteString = getString(R.string.yinbizhuanzhang_tuikuan_txt);
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.yinbizhuanzhang_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.yinbizhuanzhang_laizi_txt) + bill.getFromUserId();
                        }
                    }

                } else {
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                    if (userInfo != null) {
                        noteString = getString(R.string.yinbizhuanzhang_wofagei_txt) + userInfo.getName();
                    } else {
                        noteString = getString(R.string.yinbizhuanzhang_wofagei_txt) + bill.getToUserId();
                    }
                }
            } else if (bill.getType() == 0) {
                // For an expired group packet, the refund label is shown only to the account that
                // sent it; every other account gets the generic label.
                if (bill.getIsTimeout() != null && bill.getIsTimeout() == 1) {//红包过期
                    if (("" + bill.getFromUserId()).equals(IMKitClient.account())) {
                        noteString = getString(R.string.yinbiqunhongbao_tuikuan_txt);
                    } else {
                        noteString = getString(R.string.yinbiqunhongbao_txt);
                    }
                } else {
                    // With a group id, the generic label is replaced by one naming the team when
                    // queryTeamBlock finds it. Without a group id, the sender is named, falling
                    // back to fromUserNickname rather than the id.
                    if (!TextUtils.isEmpty(bill.getToGroupId())) {
                        noteString = getString(R.string.yinbiqunhongbao_txt);
                        Team team = NIMClient.getService(TeamService.class).queryTeamBlock("" + bill.getToGroupId());
                        if (team != null) {
                            noteString = getString(R.string.ybqhb_wfg_txt) + team.getName();
                        }
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.yinbiqhb_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.yinbiqhb_laizi_txt) + bill.getFromUserNickname();
                        }
                    }
                }
            } else if (bill.getType() == 3) {
                // The sign chooses between the two conversion labels. In the non-1 branch below
                // the same two strings are swapped, so a negative amount gives s_to_g here and
                // g_to_s there.
                if (bill.getAmount() < 0) {
                    noteString = getString(R.string.s_to_g_txt);
                } else {
                    noteString = getString(R.string.g_to_s_txt);
                }

            } else if (bill.getType() == 4) {
                noteString = getString(R.string.shenqi_topup_txt);
            } else if (bill.getType() == 5) {
                noteString = getString(R.string.shenqi_with_txt);
            } else if (bill.getType() == 6) {
                if (bill.getDailyTask() != null) {
                    // loc 1, 2 and 3 pick ZhCn, EnUs and JaJp names, and any other value picks
                    // ZhTw. The "" + concatenation shows a null name as the text "null".
                    switch (loc) {
                        case 1:
                            noteString = "" + bill.getDailyTask().getTaskNameZhCn();
                            break;
                        case 2:
                            noteString = "" + bill.getDailyTask().getTaskNameEnUs();
                            break;
                        case 3:
                            noteString = "" + bill.getDailyTask().getTaskNameJaJp();
                            break;
                        default:
                            noteString = "" + bill.getDailyTask().getTaskNameZhTw();
                    }
                } else {
                    noteString = getString(R.string.renwujiangli_txt);
                }
            } else if (bill.getType() == 7) {
                noteString = getString(R.string.invcode_friend_txt);
            } else if (bill.getType() == 8) {
                noteString = getString(R.string.wawaji_txt);
            } else if (bill.getType() == 9) {
                noteString = getString(R.string.guanliyuanxiugai_txt);
            } else if (bill.getType() == 11 || bill.getType() == 13 || bill.getType() == 14) {
                // These types show the server remark verbatim. The "" + concatenation turns a null
                // remark into "null", unlike the final fallback, which checks for emptiness.
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 12) {
                noteString = getString(R.string.caipiaojiduijiang_txt);
            } else if (bill.getType() == 15) {
                noteString = getString(R.string.lipinqiangduihuan_txt);
            } else if (bill.getType() == 16) {
                noteString = getString(R.string.jfscxycj_txt);
            } else if (bill.getType() == 17) {
                noteString = getString(R.string.rgzslpjf_txt);
            } else if (bill.getType() == 18) {
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 19) {
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 20 || bill.getType() == 23 || bill.getType() == 24) {
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 22) { // 礼品购点回
                noteString = getString(R.string.lpgdh_txt) + bill.getCoinModifyRemark();
            } else if (bill.getType() == 28) { // 下游玩客抽奖
                noteString = getString(R.string.xywkcjf_txt);
            } else {
                // For any type without a branch, an empty or null remark gives a fixed string and
                // otherwise the remark is shown.
                if (TextUtils.isEmpty(bill.getCoinModifyRemark())) {
                    noteString = getString(R.string.weizhi_txt);
                } else {
                    noteString = "" + bill.getCoinModifyRemark();
                }
            }

        } else {
            // Same structure as the status 1 branch above, but with this ledger's strings and a
            // different set of extra types.
            if (bill.getType() == 1) {
                if (bill.getIsTimeout() != null && bill.getIsTimeout() == 1) {
                    noteString = getString(R.string.jinbihongbao_tuikuan_txt);
                } else {
                    if (bill.getAmount() > 0) {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.jinbihongbao_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.jinbihongbao_laizi_txt) + bill.getFromUserId();
                        }
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.jinbihongbao_wfg_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.jinbihongbao_wfg_txt) + bill.getToUserId();
                        }
                    }

                }

            } else if (bill.getType() == 2) {
                if (bill.getAmount() > 0) {
                    if (("" + bill.getFromUserId()).equals(IMKitClient.account())) {
                        noteString = getString(R.string.jinbizhuanzhang_tk_txt);
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.jinbizhuanzhang_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.jinbizhuanzhang_laizi_txt) + bill.getFromUserId();
                        }
                    }
                } else {
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                    if (userInfo != null) {
                        noteString = getString(R.string.jinbizhuanzhang_wofagei_txt) + userInfo.getName();
                    } else {
                        noteString = getString(R.string.jinbizhuanzhang_wofagei_txt) + bill.getToUserId();
                    }
                }
            } else if (bill.getType() == 0) {//金币群红包
                if (bill.getIsTimeout() != null && bill.getIsTimeout() == 1) {
                    if (("" + bill.getFromUserId()).equals(IMKitClient.account())) {
                        noteString = getString(R.string.jinbiqunhongbao_tuikuan_txt);
                    } else {
                        noteString = getString(R.string.jinbiqunhongbao_txt);
                    }
                } else {

                    if (!TextUtils.isEmpty(bill.getToGroupId())) {
                        noteString = getString(R.string.jinbiqunhongbao_txt);
                        Team team = NIMClient.getService(TeamService.class).queryTeamBlock("" + bill.getToGroupId());
                        if (team != null) {
                            noteString = getString(R.string.jinbiqunhongbao_wfg_txt) + team.getName();
                        }
                    } else {
                        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getFromUserId());
                        if (userInfo != null) {
                            noteString = getString(R.string.jinbiqunhb_laizi_txt) + userInfo.getName();
                        } else {
                            noteString = getString(R.string.jinbiqunhb_laizi_txt) + bill.getFromUserNickname();
                        }
                    }
                }
            } else if (bill.getType() == 3) {
                if (bill.getAmount() < 0) {
                    noteString = getString(R.string.g_to_s_txt);
                } else {
                    noteString = getString(R.string.s_to_g_txt);
                }

            } else if (bill.getType() == 4) {
                noteString = getString(R.string.jinbichongzhi_f_bank_txt);
            } else if (bill.getType() == 21) {
                noteString = getString(R.string.jinbichongzhi_f_bank_txt1);
            } else if (bill.getType() == 22) {
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 5) {
                noteString = getString(R.string.jinbitixian_txt);
            } else if (bill.getType() == 8) {
                // Types 8 and 9 prefix the authorised app's name when oauthApp is present, and use
                // a fixed string otherwise.
                if (bill.getOauthApp() != null) {
                    noteString = bill.getOauthApp().getAppName() + getString(R.string.zhuanchu_txt);
                } else {
                    noteString = getString(R.string.fffcz_txt);
                }
            } else if (bill.getType() == 9) {
                if (bill.getOauthApp() != null) {
                    noteString = bill.getOauthApp().getAppName() + getString(R.string.zhuanru_txt);
                } else {
                    noteString = getString(R.string.ffftx_txt);
                }
            } else if (bill.getType() == 7) {
                if (bill.getOauthApp() != null) {
                    noteString = getString(R.string.laxinsjf_txt);
                } else {
                    noteString = getString(R.string.fffcz_txt);
                }
            } else if (bill.getType() == 10) {
                noteString = getString(R.string.wawaji_txt);
            } else if (bill.getType() == 12) {
                noteString = getString(R.string.guanliyuanxiugai_txt);
            } else if (bill.getType() == 13) {
                noteString = getString(R.string.niuniuxiazhudongjie_txt);
            } else if (bill.getType() == 14) {
                noteString = getString(R.string.niuniujiesuan_txt);
            } else if (bill.getType() == 15) {
                noteString = getString(R.string.niuniulingbaofei_txt);
            } else if (bill.getType() == 16) {
                // A positive amount names the sender by nickname without a lookup; otherwise the
                // receiver is looked up, and a fixed string is used if that fails.
                if (bill.getAmount() > 0) {
                    noteString = getString(R.string.erweimashouklaizi_txt1) + bill.getFromUserNickname();
                } else {
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                    if (userInfo != null) {
                        noteString = getString(R.string.saomafukuan_txt2) + userInfo.getName();
                    } else {
                        noteString = getString(R.string.saomafukuan_txt1);
                    }
                }

            } else if (bill.getType() == 18) {
                noteString = getString(R.string.erweimashouklaizi_txt1) + bill.getFromUserNickname();
            } else if (bill.getType() == 19) { // 扫码兑币
                noteString = getString(R.string.saomaduibi_txt);
            } else if (bill.getType() == 20) { // 金币兑换乐币
                noteString = getString(R.string.jinbiduihuanlebi_txt);
            } else if (bill.getType() == 17) {
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + bill.getToUserId());
                if (userInfo != null) {
                    noteString = getString(R.string.saomafukuan_txt2) + userInfo.getName();
                } else {
                    noteString = getString(R.string.saomafukuan_txt1);
                }
            } else if (bill.getType() == 11) {
                if (bill.getAmount() > 0) {
                    // The label is a fixed product prefix followed by an in or out string chosen
                    // by the sign of the amount.
                    noteString = "Dream Game " + getString(R.string.zhuanru_txt);
                } else {
                    noteString = "Dream Game " + getString(R.string.zhuanchu_txt);
                }
            } else if (bill.getType() == 27) {
                noteString = getString(R.string.danzhujiduizhu_txt);
            } else if (bill.getType() == 23 || bill.getType() == 24) {
                noteString = "" + bill.getCoinModifyRemark();
            } else if (bill.getType() == 32) {
                // A fixed literal label is used here instead of a string resource, so it does not
                // change with the app locale.
                noteString = "购买副号";
            } else {
                if (TextUtils.isEmpty(bill.getCoinModifyRemark())) {
                    noteString = getString(R.string.weizhi_txt);
                } else {
                    noteString = "" + bill.getCoinModifyRemark();
                }
            }
        }

        return noteString;
    }

    /**
     * Chooses the row icon from the bill type. Types 0 to 5, 10, 21, 27 and 30 ignore status; most
     * other types depend on whether status is 1. Type 6 further checks the task id and type 11 the
     * amount sign, and unknown types get the default icon. For example, type 16 with status 0 and
     * amount -5 returns erweifukuan_bill_img.
     */
    private int getTypeRes(BillBean bean) {

        switch (bean.getType()) {
            case 0: {
                return R.mipmap.bill_hongbao_img;
            }
            case 1: {
                return R.mipmap.bill_hongbao_img;
            }
            case 2: {
                return R.mipmap.bill_zhuanzhang_img;
            }
            case 3: {
                return R.mipmap.bill_zhuanhan_img;
            }
            case 4: {
                return R.mipmap.bill_chongzhi_img;
            }
            case 5: {
                return R.mipmap.bill_tixian_img;
            }
            case 6: {
                if (status == 1) {
                    if (bean.getDailyTask() != null) {
                        // Task id 3 and task id 1 have their own icons, and any other id gets the
                        // game icon. A null dailyTask is treated like task id 1.
                        if (bean.getDailyTask().getTaskId() == 3) {
                            return R.mipmap.cir_task_img;
                        } else if (bean.getDailyTask().getTaskId() == 1) {
                            return R.mipmap.yaoqing_task_img;
                        } else {
                            return R.mipmap.game_task_img;
                        }
                    } else {
                        return R.mipmap.yaoqing_task_img;
                    }
                } else {
                    return R.mipmap.default_head_img;
                }

            }
            case 7: {

                if (status == 1) {
                    return R.mipmap.yaoqing_task_img;
                } else {
                    return R.mipmap.default_head_img;
                }

            }
            case 8: {
                if (status == 1) {
                    return R.mipmap.wawaji_img;

                } else {
                    return R.mipmap.bill_chongzhi_img;

                }
            }
            case 9: {
                if (status == 1) {
                    return R.mipmap.guanli_xiugai_img;
                } else {
                    return R.mipmap.bill_tixian_img;
                }

            }
            case 10: {
                return R.mipmap.wawaji_img;
            }
            case 11: {
                if (status == 1) {
                    if (bean.getAmount() > 0) {
                        return R.mipmap.bill_chongzhi_img;
                    } else {
                        return R.mipmap.yinbishangcheng_bill_img;
                    }
                } else {
                    return R.mipmap.bill_tixian_img;
                }
            }
            case 12: {
                if (status == 1) {
                    return R.mipmap.bill_caipiaoji_duijiang_img;
                } else {
                    return R.mipmap.guanli_xiugai_img;

                }
            }
            case 13: {
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.niuniu_jilu_img;

                }
            }
            case 14: {
                if (status == 1) {
                    return R.mipmap.jfcj;
                } else {
                    return R.mipmap.niuniu_jilu_img;

                }
            }
            case 15: {
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.niuniu_jilu_img;

                }
            }
            case 16: {
                if (status == 1) {
                    return R.mipmap.jfcj;
                } else {
                    if (bean.getAmount() > 0) {
                        return R.mipmap.erweishoukuan_bill_img;
                    } else {
                        return R.mipmap.erweifukuan_bill_img;
                    }

                }
            }
            case 17: {
                if (status == 1) {
                    return R.mipmap.rzzs;
                } else {
                    return R.mipmap.erweifukuan_bill_img;

                }
            }
            case 18: {
                if (status == 1) {
                    return R.mipmap.mojiang_img;
                } else {
                    return R.mipmap.erweishoukuan_bill_img;
                }
            }
            case 19: { // 扫码兑币
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.saomaduibi_img;
                }
            }
            case 20: { // 娃娃抓
                if (status == 1) {
                    return R.mipmap.yinbi_type_20;
                } else {
                    return R.mipmap.wawaji_img;
                }
            }
            case 21: {
                return R.mipmap.bill_chongzhi_img1;
            }
            // Case 23 has no body and falls through to case 22, so both return the same icons.
            case 23:
            case 22: {
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.bill_chongzhi_img;
                }
            }
            case 24: {
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.bill_chongzhi_img;
                }
            }
            case 27: {
                return R.mipmap.type_g_27;
            }
            case 28: { // 下游玩家抽奖
                if (status == 1) {
                    return R.mipmap.duihuan_bill_img;
                } else {
                    return R.mipmap.erweifukuan_bill_img;
                }
            }
            case 29: {
                if (status == 1) {
                    return R.mipmap.type_s_24;
                } else {
                    return R.mipmap.type_g_27;
                }
            }
            case 30: {
                return R.mipmap.type_s_24;
            }
            case 32: {
                if (status == 1) {
                    return R.mipmap.mojiang_img;
                } else {
                    return R.mipmap.mojiang_img;
                }
            }
            default: {
                return R.mipmap.guanli_xiugai_img;

            }
        }
    }

    /**
     * Refresh restarts from page 1 and re-enables load-more, which finishLoadMoreWithNoMoreData
     * may have turned off. Load-more increments pageSize before fetching; getDateList's error path
     * undoes that increment.
     */
    private void initRefreshLayout() {

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageSize = 1;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(true);
            getDateList();

        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageSize++;
            getDateList();

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the page 1 cache with the same account-specific key changeDate writes. The status
        // 1 ledger uses the "_s_" key instead. This local data shadows the picker field.
        String data = DataUtils.get(getActivity(), "wallet_info_" + IMKitClient.account(), "");
        if (status == 1) {
            data = DataUtils.get(getActivity(), "wallet_info_s_" + IMKitClient.account(), "");
        }
        // With no cache, autoRefresh shows the refresh animation and triggers the refresh
        // listener.
        if (TextUtils.isEmpty(data)) {
            binding.refreshLayout.autoRefresh();
        } else {
            // A cached list is shown immediately and page 1 is refetched quietly, without the
            // refresh animation, so fresh rows replace it when they arrive. A null or empty parse
            // falls back to autoRefresh.
            titles = (ArrayList<BillBean>) GsonUtils.getListFromJSON(data, BillBean.class);
            if (titles != null && titles.size() > 0) {
                commonAdapter.setDates(titles);
                pageSize = 1;
                getDateList();
            } else {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Requests one page of bills for the month in time, with the same date range as getStatistics
     * and the page number from pageSize. coinType is not sent because status already selects the
     * endpoint.
     */
    private void getDateList() {
        Map<String, Object> map = new HashMap<>();
        String timeGe = time + "-01 00:00:01";
        String timeLe = time + "-" + getMonth(time) + " 23:59:59";
        map.put("page", pageSize);
        map.put("timeGe", timeGe);
        map.put("timeLe", timeLe);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        (status == 1 ? Api.getInstance().silverDetails(IMKitClient.account(), map) : Api.getInstance().goldDetails(IMKitClient.account(), map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<ListBeanResult<BillBean>>>() {
            @Override
            public void onSuccess(Result<ListBeanResult<BillBean>> feedbackResp) {
                changeDate(feedbackResp.data);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
                // Rolls back a failed load-more so the next attempt asks for the same page; page 1
                // is never lowered.
                if (pageSize > 1) {
                    pageSize--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // false makes the empty panel show the network-error text, but only if no rows are
                // already held; otherwise the list stays visible.
                changeView(false);

            }
        });
    }

    /**
     * Returns the last day of the month in time as text. Months 01, 03, 05, 07, 08, 10 and 12 give
     * "31", 02 gives "28" or "29", and everything else gives "30". The year for February comes
     * from the first four characters and falls back to the current year if they are not a number.
     */
    private String getMonth(String time) {
        if (time.endsWith("01") || time.endsWith("03") || time.endsWith("05") || time.endsWith("07") || time.endsWith("08") || time.endsWith("10") || time.endsWith("12")) {
            return "31";
        }
        if (time.endsWith("02")) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(java.util.Calendar.YEAR);
            try {
                // the leap year check belongs to the selected month's year
                year = Integer.parseInt(time.substring(0, 4));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                // keep the current year
            }
            // The Gregorian rule is applied in this order: 2000 is divisible by 400 and gives
            // "29", 1900 is divisible by 100 and gives "28", 2024 gives "29" and 2023 gives "28".
            // Checking 400 before 100 is what makes century leap years come out right.
            if (year % 400 == 0) {
                return "29";
            }
            if (year % 100 == 0) {
                return "28";
            } else {
                if (year % 4 == 0) {
                    return "29";
                } else {
                    return "28";
                }
            }
        }
        return "30";
    }

    /**
     * A null list leaves the rows unchanged, but the indicators are still finished and the total
     * is still compared. Page 1 replaces titles and may be cached; later pages are appended
     * through the adapter, and titles is re-read from it so that its size includes every loaded
     * page.
     */
    private void changeDate(ListBeanResult<BillBean> data) {

        if (data.getList() != null) {
            if (pageSize == 1) {
                titles = (ArrayList<BillBean>) data.getList();
                // Only page 1 is cached, and only while type is -1, under the key that matches the
                // status. onResume reads that same key.
                if (status != 1) {
                    if (type == -1) {
                        DataUtils.set(getActivity(), "wallet_info_" + IMKitClient.account(), GsonUtils.beanToJSONString(titles));
                    }
                } else {
                    if (type == -1) {
                        DataUtils.set(getActivity(), "wallet_info_s_" + IMKitClient.account(), GsonUtils.beanToJSONString(titles));
                    }
                }
                commonAdapter.setDates(titles);
            } else {
                commonAdapter.addDates(data.getList());
                titles = (ArrayList<BillBean>) commonAdapter.getDates();
            }
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Load-more is disabled once the number of held rows equals the server total, for example
        // 25 rows against a total of 25. The refresh listener enables it again.
        if (titles.size() == data.getTotal().intValue()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // true makes the empty panel, if shown, read as "no data" rather than as a network error.
        changeView(true);

    }

    /**
     * An empty or null titles list hides the list and shows the empty panel; otherwise the list is
     * shown. isNodate only chooses the panel's text, and the same image is used for both cases.
     */
    private void changeView(boolean isNodate) {
        if (titles == null || titles.size() == 0) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            try {
                if (isNodate) {
                    binding.nodateTv.setText(getString(R.string.nodate_txt));
                    binding.nodateIv.setImageResource(R.mipmap.pyq_nodate);
                } else {
                    binding.nodateTv.setText(getString(R.string.net_error_txt));
                    binding.nodateIv.setImageResource(R.mipmap.pyq_nodate);
                }
            } catch (Exception e) {
            }
        } else {
            try {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.nodateLy.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        // refreshLayout is hidden while the panel is visible, so tapping the panel is the way to
        // retry. autoRefresh runs the refresh listener, which shows the list again and refetches
        // page 1.
        binding.nodateLy.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });
    }
}

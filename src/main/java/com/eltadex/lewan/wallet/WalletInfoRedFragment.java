/*
 * Shows one month of red-packet records in a refreshable list: received records when type is 0,
 * sent records for any other type, with both the type and the month taken from fragment arguments.
 * initViews sets up the adapter and the refresh listeners, then starts an automatic refresh. Each
 * refresh goes through initOne, which resets paging and the shared titles list before getDateList
 * requests page one. Every response reaches changeDate, which appends rows, stops the indicators,
 * turns off load-more once the list reaches the server's total, and lets changeView switch between
 * the list and the empty-state layout. A successful response also pushes count and amount totals
 * to the hosting WalletInfoRedActivity.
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

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentWalletInfoNewBinding;
import com.eltadex.lewan.model.BillBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.RedBean;
import com.eltadex.lewan.model.RedLogBean;
import com.eltadex.lewan.model.TaskBean;
import com.eltadex.lewan.model.WithdrawCashBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletInfoRedFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. All view access goes through it, so any method touching it must
     * run after the view exists.
     */
    FragmentWalletInfoNewBinding binding;
    /**
     * Cast from getActivity() in initViews. The callbacks null-check it before pushing totals.
     */
    WalletInfoRedActivity walletInfoRedActivity;
    /**
     * Page number sent with each request. initOne resets it to 1 and each load-more adds one, so
     * it counts pages requested rather than rows.
     */
    int pageSize = 1;
    String time = "2022-06";
    /**
     * Chooses both the endpoint and the row layout: 0 means received records, anything else means
     * sent records. initViews overwrites it from the "type1" argument.
     */
    int type = -1;
    String typeInfo = "";
    /**
     * Backing list for the adapter. initOne clears it, and changeDate reassigns it from the
     * adapter's own list so that size checks count the appended rows.
     */
    private ArrayList<RedBean> titles = new ArrayList<>();
    CommonAdapter commonAdapter;
    List<TaskBean> taskBeans = null;
    int loc = 0;

    public WalletInfoRedFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type under "type1" and the month under "monthStr", the keys initViews reads back.
     * A fragment created without these arguments makes getArguments() return null, and initViews
     * then throws.
     */
    public static WalletInfoRedFragment newInstance(int type, String monthStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("type1", type);
        bundle.putString("monthStr", monthStr);
        WalletInfoRedFragment fragment = new WalletInfoRedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWalletInfoNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * The order matters: the adapter and listeners must exist before autoRefresh, because the
     * refresh callback runs initOne, which uses commonAdapter and binding.
     */
    protected void initViews() {
        walletInfoRedActivity = (WalletInfoRedActivity) getActivity();
        type = getArguments().getInt("type1");
        time = getArguments().getString("monthStr");
        loc = DataUtils.get(IMApplication.getInstance(), "locale", 1);
        initList();
        initRefreshLayout();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Switches the month and reloads from page one. It uses the adapter and binding, so it may
     * only be called after onViewCreated.
     */
    public void setTime(String monthStr){
        time = monthStr;
        initOne();
    }

    /**
     * Restores a clean first-page state before fetching: the page counter is reset, rows are
     * cleared, the list is shown instead of the empty layout, and load-more is re-enabled.
     */
    private void initOne(){
        pageSize = 1;
        titles.clear();
        commonAdapter.setDates(titles);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.nodateLy.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(true);
        getDateList();
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(manager);
        // Each row is bound from a RedBean. The fragment-level type, not the bean's, decides
        // between the received and sent layouts.
        commonAdapter = new CommonAdapter<RedBean>(getContext(), R.layout.item_bill_list1, titles) {
            @Override
            public void convert(ViewHolder holder, RedBean s, int index) {
                // Received rows show the group name, time and amount and hide the count view,
                // since that view is only filled for sent rows.
                if (type == 0){
                    holder.setText(R.id.title_tv, "来自" + s.getGroupName() +"的群红包");
                    holder.setText(R.id.time_tv, "" + s.getCreateTime());
                    holder.setText(R.id.status_tv, "￥" + AppUtils.getQian(s.getAmount()));
                    holder.getView(R.id.count_tv).setVisibility(View.GONE);
                }else {
                    holder.setText(R.id.title_tv, "发给" + s.getGroupName() +"的拼手气红包");
                    // For sent rows a non-zero bean type replaces the title set just above with
                    // the alternative wording.
                    if (s.getType() != 0){
                        holder.setText(R.id.title_tv, "发给" + s.getGroupName() +"的专属红包");
                    }
                    holder.setText(R.id.time_tv, "" + s.getCreateTime());
                    holder.setText(R.id.status_tv, "￥" + AppUtils.getQian(s.getAmount()));
                    holder.getView(R.id.count_tv).setVisibility(View.VISIBLE);
                    // Shows grabbed over sent packets; for example, 3 grabbed of 5 sent gives
                    // "3/5个".
                    holder.setText(R.id.count_tv, s.getGrabCount() + "/" + s.getSendCount() + "个");
                }
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Builds a focusable popup anchored below itemView whose text depends on the given type and
     * fee.
     */
    private void showPopWindow(TextView itemView, long feeamount, int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popwindow_feerate, null);
        PopupWindow window = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager
                .LayoutParams.WRAP_CONTENT, true);


        TextView view1 = view.findViewById(R.id.tv_transfer_txt);
        ImageView view2 = view.findViewById(R.id.iv_poptop);


        if (type == 0) { // 金币
            // feeamount is a long, so dividing by 100 drops the remainder: 1999 is shown as 19.
            view1.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_jinbi_txt), feeamount / 100), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {// 银币
            view1.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_yinbi_txt), feeamount / 100), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
        // The right margin of the arrow image is set to the anchor's width, which places the arrow
        // relative to the anchor.
        layoutParams.setMargins(0, 0, itemView.getWidth(), 0);
        view2.setLayoutParams(layoutParams);

        // The popup gets a transparent background drawable, so together with setOutsideTouchable a
        // touch outside can dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //背景灰色设置
        WindowManager.LayoutParams attributes = getActivity().getWindow()
                .getAttributes();
        // Dims the whole activity window to 0.7 while the popup is open. The dismiss listener
        // below sets it back to 1.
        attributes.alpha = 0.7f;
        getActivity().getWindow().setAttributes(attributes);

        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = getActivity().getWindow()
                    .getAttributes();
            attributes1.alpha = 1f;
            getActivity().getWindow().setAttributes(attributes1);
        });
        window.setOutsideTouchable(true);
        // /显示PopupWindow相对某个控件的位置
        window.showAsDropDown(itemView, 0, 0);
    }

    /**
     * Maps status 0 to 3 to four string resources. Any other status gives an empty string.
     */
    private String getStatusTxt(WithdrawCashBean withdrawCashRecord) {
        int intValue = withdrawCashRecord.getStatus();
        switch (intValue) {
            case 0:
                return getString(R.string.weichuli_txt);
            case 1:
                return getString(R.string.kefushenhetongguo_txt);
            case 2:
                return getString(R.string.yidakuan_txt);
            case 3:
                return getString(R.string.yijujue_txt);
        }
        return "";
    }

    /**
     * Builds a bill description from the bill type. For most types the sign of the amount gives
     * the direction (positive is incoming), and the counterpart's name comes from NIM's user
     * cache. When the user is not cached, the raw user id or the nickname is shown instead.
     */
    private String getTypeNoteString(BillBean s) {
        if (s.getType() == 1) {
            // getIsTimeout returns a boxed value that may be null, so it is null-checked before
            // the comparison with 1.
            if (s.getIsTimeout() != null && s.getIsTimeout() == 1) {
                return getString(R.string.jinbihongbao_tuikuan_txt);
            } else if (s.getAmount() > 0) {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                if (user != null) {
                    return getString(R.string.jinbihongbao_laizi_txt) + user.getName();
                }
                return getString(R.string.jinbihongbao_laizi_txt) + s.getFromUserId();
            }else {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (user != null) {
                    return getString(R.string.jinbihongbao_wfg_txt) + user.getName();
                }
                return getString(R.string.jinbihongbao_wfg_txt) + s.getToUserId();
            }
        } else if (s.getType() == 2) {
            if (s.getAmount() > 0) {
                // A positive transfer whose sender is the logged-in account gets the separate
                // string instead of a "from" text.
                if (("" + s.getFromUserId()).equals(IMKitClient.account())) {
                    return getString(R.string.jinbizhuanzhang_tk_txt);
                }
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                if (user != null) {
                    return getString(R.string.jinbizhuanzhang_laizi_txt) + user.getName();
                }
                return getString(R.string.jinbizhuanzhang_laizi_txt) + s.getFromUserId();
            } else {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (user != null) {
                    return getString(R.string.jinbizhuanzhang_wofagei_txt) + user.getName();
                }
                return getString(R.string.jinbizhuanzhang_wofagei_txt) + s.getToUserId();
            }
        } else if (s.getType() == 0) {
            if (s.getIsTimeout() != null && s.getIsTimeout() == 1){
                if (("" + s.getFromUserId()).equals(IMKitClient.account())) {
                    return getString(R.string.jinbiqunhongbao_tuikuan_txt);
                }
                return getString(R.string.jinbiqunhongbao_txt);
            }
            else if (!TextUtils.isEmpty(s.getToGroupId())) {
                String result = getString(R.string.jinbiqunhongbao_txt);
                String gropId = "" + s.getToGroupId();
                // Looks up the team by the group id. If no team is found, the generic group text
                // set above is kept.
                Team t = NIMClient.getService(TeamService.class).queryTeamBlock(gropId);
                if (t != null) {
                    result = getString(R.string.jinbiqunhongbao_wfg_txt) + t.getName();
                }
                return result;
            } else {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                if (user != null) {
                    return getString(R.string.jinbiqunhb_laizi_txt) + user.getName();
                }
                return getString(R.string.jinbiqunhb_laizi_txt) + s.getFromUserNickname();
            }
        } else if (s.getType() == 3) {
            // A negative amount selects one conversion direction, and zero or a positive amount
            // selects the other.
            if (s.getAmount() < 0) {
                return getString(R.string.g_to_s_txt);
            }
            return getString(R.string.s_to_g_txt);
        } else if (s.getType() == 4) {
            return getString(R.string.jinbichongzhi_f_bank_txt);
        }else if (s.getType() == 21){
            return getString(R.string.jinbichongzhi_f_bank_txt1);
        }else if (s.getType() == 22){
            return "" + s.getCoinModifyRemark();
        }else if (s.getType() == 5) {
            return getString(R.string.jinbitixian_txt);
        } else if (s.getType() == 8) {
            if (s.getOauthApp() != null) {
                return s.getOauthApp().getAppName() + getString(R.string.zhuanchu_txt);
            } else {
                return getString(R.string.fffcz_txt);
            }
        } else if (s.getType() == 9) {
            if (s.getOauthApp() != null) {
                return s.getOauthApp().getAppName() + getString(R.string.zhuanru_txt);
            } else {
                return getString(R.string.ffftx_txt);
            }
        } else if (s.getType() == 7) {
            if (s.getOauthApp() != null) {
                return getString(R.string.laxinsjf_txt);
            } else {
                return getString(R.string.fffcz_txt);
            }
        } else if (s.getType() == 10) {
            return getString(R.string.wawaji_txt);
        } else if (s.getType() == 12) {
            return getString(R.string.guanliyuanxiugai_txt);
        }  else if (s.getType() == 13) {
            return getString(R.string.niuniuxiazhudongjie_txt);
        } else if (s.getType() == 14) {
            return getString(R.string.niuniujiesuan_txt);
        } else if (s.getType() == 15) {
            return getString(R.string.niuniulingbaofei_txt);
        } else if(s.getType() == 16) {
            if (s.getAmount() > 0) {
                return getString(R.string.erweimashouklaizi_txt1) + s.getFromUserNickname();
            } else {
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (user != null) {
                    return getString(R.string.saomafukuan_txt2) + user.getName();
                }
                return getString(R.string.saomafukuan_txt1);
            }
        } else if (s.getType() == 18) {
            return getString(R.string.erweimashouklaizi_txt1) + s.getFromUserNickname();
        }  else if (s.getType() == 19) {
            return getString(R.string.saomaduibi_txt);
        } else if (s.getType() == 20) {
            return getString(R.string.jinbiduihuanlebi_txt);
        } else if(s.getType() == 17) {
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
            if (user != null) {
                return getString(R.string.saomafukuan_txt2) + user.getName();
            }
            return getString(R.string.saomafukuan_txt1);
        } else if (s.getType() == 11) {
            if (s.getAmount() > 0) {
                return "Dream Game " + getString(R.string.zhuanru_txt);
            } else {
                return "Dream Game " + getString(R.string.zhuanchu_txt);
            }
        } else if (s.getType() == 27) {
            return getString(R.string.danzhujiduizhu_txt);
        } else if (s.getType() == 23 ||
                s.getType() == 24) {
            return "" + s.getCoinModifyRemark();
        } else {
            if (TextUtils.isEmpty(s.getCoinModifyRemark())) {
                return getString(R.string.weizhi_txt);
            }
            return "" + s.getCoinModifyRemark();
        }
    }

    /**
     * Maps the bill type to an icon. Types not listed, such as 12, 25 and 26, get the default
     * icon.
     */
    private int getTypeRes(BillBean bean) {
        switch (bean.getType()){
            case 0:
            case 1:
                return R.mipmap.bill_hongbao_img;
            case 2:
                return R.mipmap.bill_zhuanzhang_img;
            case 3:
                return R.mipmap.bill_zhuanhan_img;
            case 4:
                return R.mipmap.bill_chongzhi_img;
            case 5:
                return R.mipmap.bill_tixian_img;
            case 6:
            case 7:
                return R.mipmap.default_head_img;
            case 8:
                return R.mipmap.bill_chongzhi_img;
            case 9:
                return R.mipmap.bill_tixian_img;
            case 10:
                return R.mipmap.wawaji_img;
            case 11:
                return R.mipmap.bill_tixian_img;
            case 13:
            case 14:
            case 15:
                return R.mipmap.niuniu_jilu_img;
            case 16:
                // As in the description, type 16 picks its icon by the sign of the amount: receive
                // when positive, pay otherwise.
                if (bean.getAmount() > 0) {
                    return R.mipmap.erweishoukuan_bill_img;
                } else {
                    return R.mipmap.erweifukuan_bill_img;
                }
            case 17:
                return R.mipmap.erweifukuan_bill_img;
            case 18:
                return R.mipmap.erweishoukuan_bill_img;
            case 19:
                return R.mipmap.saomaduibi_img;
            case 20:
                return R.mipmap.wawaji_img;
            case 21:
                return R.mipmap.bill_chongzhi_img1;
            case 22:
            case 23:
            case 24:
                return R.mipmap.bill_chongzhi_img;
            case 27:
                return R.mipmap.type_g_27;
            case 28:
                return R.mipmap.erweifukuan_bill_img;
            case 29:
                return R.mipmap.type_g_27;
            case 30:
                return R.mipmap.type_s_24;
            default:
                return R.mipmap.guanli_xiugai_img;
        }
    }

    /**
     * Pull-to-refresh restarts from page one through initOne. Load-more keeps the current rows and
     * asks for the next page, which changeDate appends.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initOne();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize += 1;
            getDateList();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getDateList() {
        // Type 0 queries the receive endpoint and any other type the send endpoint. Both ask for
        // the current page with 20 and the month. Work runs on the IO scheduler and results come
        // back on the main thread, so the callbacks can update views.
        if (type == 0){
            Api.getInstance().authReceive(pageSize, 20,time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<RedLogBean>>() {
                        @Override
                        public void onSuccess(Result<RedLogBean> feedbackResp) {
                            if (walletInfoRedActivity != null){
                                // Totals for the month go to the host activity before the rows are
                                // appended.
                                walletInfoRedActivity.setReceive(feedbackResp.data.getRedPkgCount(), feedbackResp.data.getRedPkgAmount());
                            }
                            // Received mode reads the grab records; the send branch reads the send
                            // records instead.
                            changeDate(feedbackResp.data.getGroupGrabRecords());
                        }
                        @Override
                        public void onError(int code, String msg) {
                            // Both indicators are stopped so neither spinner stays running.
                            // changeView(false) shows the network-error text only if no rows are
                            // loaded, and otherwise leaves the existing list visible.
                            LogUtils.i("获取到的错误:" + code + msg);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            changeView(false);
                        }
                    });
        }else {
            Api.getInstance().authSend(pageSize, 20,time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<RedLogBean>>() {
                        @Override
                        public void onSuccess(Result<RedLogBean> feedbackResp) {
                            if (walletInfoRedActivity != null){
                                walletInfoRedActivity.setSend(feedbackResp.data.getRedPkgCount(), feedbackResp.data.getRedPkgAmount());
                            }
                            changeDate(feedbackResp.data.getGroupSendRecords());
                        }
                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            changeView(false);
                        }
                    });
        }
    }

    /**
     * Appends one page of results, then settles the refresh state. An empty or null page adds
     * nothing but still stops both indicators.
     */
    private void changeDate(ListBeanResult<RedBean> data) {
        if (data != null && data.getList() != null && data.getList().size() > 0){
            commonAdapter.addDates(data.getList());
            titles = (ArrayList<RedBean>) commonAdapter.getDates();
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Load-more is switched off when the loaded row count equals the server total. For
        // example, with a total of 45 and pages of 20, the sizes go 20, 40, 45, and at 45 no
        // further load is offered. The check needs exact equality, so a count that never matches
        // the total leaves load-more on.
        if (data != null && titles.size() == data.getTotal()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Passing true means the request succeeded, so an empty list shows the no-data message
        // rather than the error message.
        changeView(true);
    }

    /**
     * isNodate is true after a successful request and false after a failure. It only changes the
     * text shown when the list is empty.
     */
    private void changeView(boolean isNodate) {
        if (titles == null || titles.size() == 0) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            if (isNodate) {
                binding.nodateTv.setText(getString(R.string.nodate_txt));
                binding.nodateIv.setImageResource(R.mipmap.pyq_nodate);
            } else {
                binding.nodateTv.setText(getString(R.string.net_error_txt));
                binding.nodateIv.setImageResource(R.mipmap.pyq_nodate);
            }
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
        }
        // The listener is set again on every call. Tapping the empty layout triggers autoRefresh,
        // which runs initOne and reloads page one.
        binding.nodateLy.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });
    }

}

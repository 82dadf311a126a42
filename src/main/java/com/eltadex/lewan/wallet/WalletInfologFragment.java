/*
 * Shows one paged wallet history list, chosen by the int argument passed to newInstance: type 0
 * lists top-up records from Api.charge, and any other value lists withdrawal records from
 * Api.withdraw. On view creation the fragment reads the argument, builds a CommonAdapter for the
 * chosen bean type over its own list, wires pull-to-refresh and load-more, then triggers a
 * refresh. Each refresh or load-more calls getDateList, which requests page pageSize of 20 rows on
 * the io scheduler and hands the result on the main thread to changeDate or changeDates. Those
 * append rows, stop the spinners and switch between the list and the empty-state layout. Requests
 * are held in a CompositeDisposable that is cleared when the view is destroyed, and helpers turn a
 * BillBean into a note string and icon, a withdrawal status into text, and a fee amount into a
 * popup.
 */
package com.eltadex.lewan.wallet;

import android.graphics.Color;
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

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentWalletInfoLogBinding;
import com.eltadex.lewan.model.BillBean;
import com.eltadex.lewan.model.ChongZhiLogBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.TiXianLogBean;
import com.eltadex.lewan.model.WithdrawCashBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Must be created through newInstance, because initViews reads getArguments() without a null
 * check.
 */
public class WalletInfologFragment extends BaseFragment {

    /**
     * View binding inflated in onCreateView; every UI access below goes through it, so callbacks
     * must not run after onDestroyView, which is why disposables are cleared there.
     */
    FragmentWalletInfoLogBinding binding;
    /**
     * Holds every in-flight list request so onDestroyView can cancel them in one clear() call;
     * clear rather than dispose keeps it usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Raw CommonAdapter whose element type depends on type: ChongZhiLogBean for 0, TiXianLogBean
     * otherwise; built once in initList.
     */
    CommonAdapter commonAdapter;
    /**
     * The 1-based page number sent with each request; refresh resets it to 1 and each load-more
     * adds one, so with 20 rows per page the third load asks for rows 41 to 60.
     */
    int pageSize = 1;
    /**
     * Read from the type1 argument in initViews; only 0 selects the top-up path, and every other
     * value takes the withdrawal path.
     */
    int type = -1;//0=充值列表 1=提现列表
    /**
     * Rows for the top-up list; after a successful page it is reassigned to the adapter's
     * getDates() result, and changeView uses its size to decide on the empty state.
     */
    private ArrayList<ChongZhiLogBean> titles = new ArrayList<>();
    /**
     * Same role as titles for the withdrawal list, checked by changeView1.
     */
    private ArrayList<TiXianLogBean> tiXianLogBeans = new ArrayList<>();

    /**
     * Stores the list kind under the key type1, the key initViews reads back.
     */
    public static WalletInfologFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type1", type);
        WalletInfologFragment fragment = new WalletInfologFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletInfoLogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only after the view exists, since initViews touches binding views.
        initViews();
    }

    protected void initViews() {
        // Bundle.getInt yields 0 when the key is absent, which would select the top-up list.
        type = getArguments().getInt("type1");
        // The adapter must exist before the refresh below, because the response handlers add rows
        // through commonAdapter.
        initList();
        initRefreshLayout();
        // autoRefresh fires the refresh listener registered just above, so the listeners must be
        // set first for the initial page to load.
        binding.refreshLayout.autoRefresh();
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(manager);
        if (type == 0) {//充值
            // Binds each top-up record: amount formatted by AppUtils.getQian, the record id in the
            // order-number slot, the creation time, and a two-state status where 1 is shown as
            // success and every other value as still in progress.
            commonAdapter = new CommonAdapter<ChongZhiLogBean>(getContext(), R.layout.item_bill_log, titles) {
                @Override
                public void convert(ViewHolder holder, ChongZhiLogBean s, int position) {
                    holder.setText(R.id.title_tv, "充值" + AppUtils.getQian(s.getAmount()));
                    holder.setText(R.id.orderid_tv, "订单号" + s.getId());
                    holder.setText(R.id.time_tv, s.getCreateTime() + "");
                    TextView status_tv = holder.getView(R.id.status_tv);
                    if (s.getStatus() == 1) {
                        holder.setText(R.id.status_tv, "成功");
                        status_tv.setTextColor(Color.parseColor("#2ECC70"));
                    } else {
                        holder.setText(R.id.status_tv, "充值中");
                        status_tv.setTextColor(Color.parseColor("#1F8FFF"));
                    }
                }
            };
        } else {//提现
            // Withdrawal rows reuse the same item layout but put the creation time in the
            // order-number slot and the amount from getActualAmount in the time slot.
            commonAdapter = new CommonAdapter<TiXianLogBean>(getContext(), R.layout.item_bill_log, tiXianLogBeans) {
                @Override
                public void convert(ViewHolder holder, TiXianLogBean s, int position) {
                    holder.setText(R.id.title_tv, "提现" + AppUtils.getQian(s.getAmount()));
                    holder.setText(R.id.orderid_tv, s.getCreateTime() + "");
                    holder.setText(R.id.time_tv, "预计到账:" + AppUtils.getQian(s.getActualAmount()));

                    TextView status_tv = holder.getView(R.id.status_tv);

                    // Status codes 0 to 3 each get their own text and color; 1 and 3 share one
                    // color.
                    if (s.getStatus() == 1) {
                        holder.setText(R.id.status_tv, "已通过");
                        status_tv.setTextColor(Color.parseColor("#2ECC70"));
                    } else if (s.getStatus() == 0) {
                        holder.setText(R.id.status_tv, "待审核");
                        status_tv.setTextColor(Color.parseColor("#1F8FFF"));

                    } else if (s.getStatus() == 2) {
                        holder.setText(R.id.status_tv, "已拒绝");
                        status_tv.setTextColor(Color.parseColor("#FF4A4A"));
                    } else if (s.getStatus() == 3) {
                        holder.setText(R.id.status_tv, "已打款");
                        status_tv.setTextColor(Color.parseColor("#2ECC70"));
                    }


                }
            };
        }
        binding.recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Shows a fee hint popup below itemView; modeId 0 picks the shouxufeitips_jinbi_txt format and
     * any other value the shouxufeitips_yinbi_txt format, with the formatted text parsed as HTML.
     */
    private void showPopWindow(TextView itemView, long feeamount, int modeId) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popwindow_feerate, null);
        final PopupWindow window = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        TextView tv_transfer_txt = view.findViewById(R.id.tv_transfer_txt);
        ImageView iv_poptop = view.findViewById(R.id.iv_poptop);

        if (modeId == 0) {

            // feeamount / 100 is integer division on a long, so 250 becomes 2 and any remainder
            // below 100 is dropped before formatting.
            tv_transfer_txt.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_jinbi_txt),
                    feeamount / 100), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {

            tv_transfer_txt.setText(HtmlCompat.fromHtml(String.format(getString(R.string.shouxufeitips_yinbi_txt),
                    feeamount / 100), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // The cast requires iv_poptop to sit in a RelativeLayout in the popup layout; its right
        // margin is set to the anchor's width.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_poptop.getLayoutParams();
        layoutParams.setMargins(0, 0, itemView.getWidth(), 0);
        iv_poptop.setLayoutParams(layoutParams);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // alpha to 1, so every way of closing the popup undoes the dimming.
        layoutParams1.alpha = 0.7f;
        getActivity().getWindow().setAttributes(layoutParams1);
        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams11 = getActivity().getWindow().getAttributes();
            layoutParams11.alpha = 1f;
            getActivity().getWindow().setAttributes(layoutParams11);
        });
        window.setOutsideTouchable(true);
        // Anchored directly below itemView with no offset; the true focusable flag passed to the
        // constructor makes the popup take input focus.
        window.showAsDropDown(itemView, 0, 0);
    }

    /**
     * Maps a WithdrawCashBean status 0, 1, 2 or 3 to its string resource; any other status yields
     * an empty string.
     */
    private String getStatusTxt(WithdrawCashBean withdrawCashRecord) {
        switch (withdrawCashRecord.getStatus()) {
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
     * Builds the description for a bill by branching on getType(). For records involving another
     * user it looks up NimUserInfo from the NIM UserService and appends the name, falling back to
     * the raw user id when the lookup returns null. Unlisted types fall through to the modify
     * remark, or weizhi_txt when that remark is empty.
     */
    private String getTypeNoteString(BillBean s) {
        if (s.getType() == 1) {
            // getIsTimeout is a boxed value, so it is null-checked before comparing with 1; a
            // timed-out type 1 record gets the refund text whatever the amount's sign.
            if (s.getIsTimeout() != null && s.getIsTimeout() == 1) {
                return getString(R.string.jinbihongbao_tuikuan_txt);
            }
            // The amount's sign gives direction: positive means received, so the sender id is
            // looked up; zero or negative uses the receiver id.
            if (s.getAmount() > 0) { //收到金币红包
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                if (userInfo != null) {
                    return getString(R.string.jinbihongbao_laizi_txt) + userInfo.getName();
                } else {
                    return getString(R.string.jinbihongbao_laizi_txt) + s.getFromUserId();
                }
            } else {//我发给的金币红包
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (userInfo != null) {
                    return getString(R.string.jinbihongbao_wfg_txt) + userInfo.getName();
                } else {
                    return getString(R.string.jinbihongbao_wfg_txt) + s.getToUserId();
                }
            }
        } else if (s.getType() == 2) {//金币转账
            if (s.getAmount() > 0) { //收到金币转账
                // A positive type 2 amount whose sender is the logged-in account is treated as a
                // refund, for example fromUserId 1001 while IMKitClient.account() returns "1001".
                if(("" + s.getFromUserId()).equals(IMKitClient.account())){
                  return   getString(R.string.jinbizhuanzhang_tk_txt);//退款
                }
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                if (userInfo != null) {
                    return getString(R.string.jinbizhuanzhang_laizi_txt) + userInfo.getName();
                } else {
                    return getString(R.string.jinbizhuanzhang_laizi_txt) + s.getFromUserId();
                }
            } else {//我发给的金币转账
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (userInfo != null) {
                    return getString(R.string.jinbizhuanzhang_wofagei_txt) + userInfo.getName();
                } else {
                    return getString(R.string.jinbizhuanzhang_wofagei_txt) + s.getToUserId();
                }
            }
        } else if (s.getType() == 0) {//金币群红包
            // For a timed-out group packet only the sender's own record gets the refund text; any
            // other account sees the plain group packet text.
            if (s.getIsTimeout() != null && s.getIsTimeout() == 1) {
                if (("" + s.getFromUserId()).equals(IMKitClient.account())) {
                    return getString(R.string.jinbiqunhongbao_tuikuan_txt);
                }
                return getString(R.string.jinbiqunhongbao_txt);
            } else {
                // A non-empty group id sends the lookup to queryTeamBlock; a null Team keeps the
                // plain group packet text instead of appending a name.
                if (!TextUtils.isEmpty(s.getToGroupId())) {
                    String jinbi_txt = getString(R.string.jinbiqunhongbao_txt);
                    Team team = NIMClient.getService(TeamService.class).queryTeamBlock("" + s.getToGroupId());
                    if (team != null) {
                        return getString(R.string.jinbiqunhongbao_wfg_txt) + team.getName();
                    }
                    return jinbi_txt;
                } else {
                    // Without a group id the fallback is the sender nickname carried in the bill,
                    // not the raw id.
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getFromUserId());
                    if (userInfo != null) {
                        return getString(R.string.jinbiqunhb_laizi_txt) + userInfo.getName();
                    } else {
                        return getString(R.string.jinbiqunhb_laizi_txt) + s.getFromUserNickname();
                    }
                }
            }
        } else if (s.getType() == 3) {//银币兑换
            // A negative amount selects g_to_s_txt; zero or positive selects s_to_g_txt.
            return getString(s.getAmount() < 0 ? R.string.g_to_s_txt : R.string.s_to_g_txt);
        } else if (s.getType() == 4) {
            return getString(R.string.jinbichongzhi_f_bank_txt);
        } else if (s.getType() ==21) {
            return getString(R.string.jinbichongzhi_f_bank_txt1);
        } else if (s.getType() == 22) {
            return s.getCoinModifyRemark() + "";
        } else if (s.getType() == 5) {
            return getString(R.string.jinbitixian_txt);
        } else if (s.getType() == 8) {
            // Types 8 and 9 prefix the app name from getOauthApp when present, otherwise use fixed
            // strings.
            if (s.getOauthApp() != null) {
                return s.getOauthApp().getAppName() + getString(R.string.zhuanchu_txt);
            }
            return getString(R.string.fffcz_txt);
        } else if (s.getType() == 9) {
            if (s.getOauthApp() != null) {
                return s.getOauthApp().getAppName() + getString(R.string.zhuanru_txt);
            }
            return getString(R.string.ffftx_txt);
        } else if (s.getType() == 7) {
            if (s.getOauthApp() != null) {
                return getString(R.string.laxinsjf_txt);
            }
            return getString(R.string.fffcz_txt);
        } else if (s.getType() == 10) {//娃娃机
            return getString(R.string.wawaji_txt);
        } else if (s.getType() == 12) {
            return getString(R.string.guanliyuanxiugai_txt);
        } else if (s.getType() == 13) {
            return getString(R.string.niuniuxiazhudongjie_txt);
        } else if (s.getType() == 14) {
            return getString(R.string.niuniujiesuan_txt);
        } else if (s.getType() == 15) {
            return getString(R.string.niuniulingbaofei_txt);
        } else if (s.getType() == 16) {
            // Type 16 covers both directions: positive shows the sender nickname, otherwise the
            // receiver's NIM name or, when the lookup returns null, saomafukuan_txt1 with no name.
            if (s.getAmount() > 0) {
                return getString(R.string.erweimashouklaizi_txt1) + s.getFromUserNickname();
            } else {
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
                if (userInfo != null) {
                    return getString(R.string.saomafukuan_txt2) + userInfo.getName();
                }
                return getString(R.string.saomafukuan_txt1);
            }
        } else if (s.getType() == 18) {
            return getString(R.string.erweimashouklaizi_txt1) + s.getFromUserNickname();
        } else if (s.getType() == 19) {
            return getString(R.string.saomaduibi_txt);
        } else if (s.getType() == 20) {
            return getString(R.string.jinbiduihuanlebi_txt);
        } else if (s.getType() == 17) {//二维码付款
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo("" + s.getToUserId());
            if (userInfo != null) {
                return getString(R.string.saomafukuan_txt2) + userInfo.getName();
            }
            return getString(R.string.saomafukuan_txt1);
        } else if (s.getType() == 11) {
            // Type 11 uses a fixed literal prefix and chooses the in or out suffix by sign; zero
            // counts as outgoing.
            if (s.getAmount() > 0) {
                return "Dream Game " + getString(R.string.zhuanru_txt);
            }
            return "Dream Game " + getString(R.string.zhuanchu_txt);
        } else if (s.getType() == 27) {//单注获取队注
            return getString(R.string.danzhujiduizhu_txt);
        } else if(s.getType() == 23 ||
                s.getType() ==24){
            // Types 22, 23 and 24 return the remark as is, without the weizhi_txt substitution
            // applied to unlisted types.
            return  s.getCoinModifyRemark() + "";
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either shows weizhi_txt;
        // otherwise the remark is returned.
        return TextUtils.isEmpty(s.getCoinModifyRemark()) ? getString(R.string.weizhi_txt) : s.getCoinModifyRemark() + "";
    }


    /**
     * Picks the list icon for a bill type; pairs such as 0 and 1, 13 to 15, or 22 to 24 share
     * icons, type 16 splits by amount sign like its note, and any type not listed, such as 25,
     * gets guanli_xiugai_img, the same icon as type 12.
     */
    private int getTypeRes(BillBean bill) {
        switch (bill.getType()) {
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
            case 12:
                return R.mipmap.guanli_xiugai_img;
            case 13:
            case 14:
            case 15:
                return R.mipmap.niuniu_jilu_img;
            case 16:
                if (bill.getAmount() > 0) {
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
            case 27://单注获取队注
                return R.mipmap.type_g_27;
            case 28://二维码付款
                return R.mipmap.erweifukuan_bill_img;


            case 29:

                return R.mipmap.type_g_27;

            case 30:

                return R.mipmap.type_s_24;
        }
        return R.mipmap.guanli_xiugai_img;

    }


    private void initRefreshLayout() {

        // Refresh restarts from page 1 and empties both lists so rows are not appended twice;
        // load-more is enabled again in case an earlier page ended it with
        // finishLoadMoreWithNoMoreData.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            titles.clear();
            tiXianLogBeans.clear();
            // Shows the list again in case changeView hid it for the empty state.
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(true);
            getDateList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here: the next page is appended to the rows already in the adapter.
            pageSize++;

            getDateList();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so a late response cannot reach binding views after they are
        // gone.
        disposables.clear();
        super.onDestroyView();
    }


    private void getDateList() {
        if (type == 0) {//充值
            // Requests page pageSize with 20 rows; the network call runs on the io scheduler and
            // the observer runs on the main thread, where touching views is allowed.
            disposables.add(Api.getInstance().charge(pageSize, 20).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Result<ListBeanResult<ChongZhiLogBean>>>() {
                        @Override
                        public void onSuccess(Result<ListBeanResult<ChongZhiLogBean>> feedbackResp) {
                            changeDate(feedbackResp.data);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Both spinners are stopped because the same handler serves refresh
                            // and load-more; changeView(false) shows the network error text only
                            // when no rows are loaded yet.
                            LogUtils.i("获取到的错误:" + code + msg);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            changeView(false);
                        }
                    }));
        } else {
            // Same flow as the top-up branch, for withdrawal records and changeDates.
            disposables.add(Api.getInstance().withdraw(pageSize, 20).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Result<ListBeanResult<TiXianLogBean>>>() {
                        @Override
                        public void onSuccess(Result<ListBeanResult<TiXianLogBean>> feedbackResp) {
                            changeDates(feedbackResp.data);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.i("获取到的错误:" + code + msg);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            changeView1(false);
                        }
                    }));
        }
    }


    /**
     * Appends a page of top-up rows and decides whether more pages exist; a null list adds nothing
     * but still stops the spinners and updates the view.
     */
    private void changeDate(ListBeanResult<ChongZhiLogBean> data) {
        if (data.getList() != null) {
            commonAdapter.addDates(data.getList());
            // titles is pointed at the collection returned by getDates, so the size check below
            // counts what the adapter holds.
            titles = (ArrayList<ChongZhiLogBean>) commonAdapter.getDates();
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Paging stops when the loaded count equals the server total: with total 45, pages of 20,
        // 20 and 5 reach 45 after the third load and load-more is switched off.
        if (titles.size() == data.getTotal()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        changeView(true);
    }

    /**
     * Withdrawal counterpart of changeDate, with the same paging stop rule applied to
     * tiXianLogBeans.
     */
    private void changeDates(ListBeanResult<TiXianLogBean> data) {
        if (data.getList() != null) {
            commonAdapter.addDates(data.getList());
            tiXianLogBeans = (ArrayList<TiXianLogBean>) commonAdapter.getDates();
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (tiXianLogBeans.size() == data.getTotal()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        changeView1(true);
    }

    /**
     * isdate tells whether the request succeeded: with no rows, true shows the no-data text and
     * false the network error text, both with the same image; with rows, the list is shown.
     */
    private void changeView(boolean isdate) {
        if (titles == null || titles.size() == 0) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            if (isdate) {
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
        // Tapping the empty-state layout retries through autoRefresh; the listener is set again on
        // every call, replacing the previous one.
        binding.nodateLy.setOnClickListener(view -> binding.refreshLayout.autoRefresh());
    }

    /**
     * Same as changeView but checks the withdrawal rows.
     */
    private void changeView1(boolean isdate) {
        if (tiXianLogBeans == null || tiXianLogBeans.size() == 0) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            if (isdate) {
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
        binding.nodateLy.setOnClickListener(view -> binding.refreshLayout.autoRefresh());
    }

}

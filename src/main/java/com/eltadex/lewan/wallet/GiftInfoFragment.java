/*
 * Shows a pull-to-refresh, paged list of gift-coin entries for the signed-in account. onResume
 * first shows page 1 from the JSON cached under "gift_info_" plus the account, then fetches page 1
 * again; with no cache it starts a refresh instead. getDateList sends the current page, and
 * changeDate either replaces the list (page 1, which is also re-cached) or appends to it, stopping
 * load-more once the row count equals the server total. pageSize, titles and commonAdapter are
 * shared by all these steps, and changeView switches between the list and an empty or error panel.
 */
package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.FragmentWalletInfo1Binding;
import com.eltadex.lewan.model.BillBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class GiftInfoFragment extends BaseFragment {

    FragmentWalletInfo1Binding binding;
    CommonAdapter commonAdapter;
    /**
     * Holds the current page number rather than a size. It starts at 1, is raised by load-more and
     * is lowered again when a request fails.
     */
    int pageSize = 1;
    String time = "2022-06";
    String typeInfo = "";

    public static GiftInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        GiftInfoFragment fragment = new GiftInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletInfo1Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected void initViews() {
        Calendar instance = Calendar.getInstance();
        // Builds a year-month string with the month zero-padded. Calendar months start at 0, so
        // index 2 becomes 3 and then "03", while index 11 becomes "12" unpadded.
        time = instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1 < 10 ? "0" + (instance.get(Calendar.MONTH) + 1) : (instance.get(Calendar.MONTH) + 1));
        binding.typeNameTv.setText(R.string.lijinmingxi_txt);
        loc = DataUtils.get(IMApplication.getInstance(), "locale", 1);
        initList();
        initRefreshLayout();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        // The adapter starts on the titles list, which is non-null at this point because the field
        // initializer at its declaration has already run.
        commonAdapter = new CommonAdapter<BillBean>(getContext(), R.layout.item_bill_list, titles) {
            @Override
            public void convert(ViewHolder holder, final BillBean s, final int pos) {
                // Amounts are multiplied by 100 before AppUtils.getQian formats them, matching the
                // balance in GiftInfoActivity.
                holder.setText(R.id.price_tv, AppUtils.getQian(s.getAmount() * 100L));
                TextView priceTv = (TextView) holder.getView(R.id.price_tv);
                if (s.getAmount() < 0) {
                    priceTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    priceTv.setTextColor(getResources().getColor(R.color.black));
                }

                TextView statusTv = (TextView) holder.getView(R.id.status_tv);
                // The status text is hidden on every row of this list.
                statusTv.setVisibility(View.GONE);

                holder.setText(R.id.balan_tv, getString(R.string.yuee_2f_txt1) + AppUtils.getQian(s.getBalance() * 100L));
                holder.setText(R.id.title_tv, getTypeNoteString(s));
                holder.setText(R.id.time_tv, s.getCreateTime());
                // A non-empty timestamp overrides createTime and is formatted as milliseconds.
                // Long.parseLong throws if the string is not a whole number.
                if (!TextUtils.isEmpty(s.getCreateTimestamp())) {
                    holder.setText(R.id.time_tv, TimeFormatUtils.formatMillisecond(getActivity(), Long.parseLong(s.getCreateTimestamp())));

                }
                //明细
                View cardView = holder.getView(R.id.big_bg);
                cardView.setOnClickListener(v -> {

                });
                ImageView logoIv = (ImageView) holder.getView(R.id.logo_iv);
                logoIv.setImageResource(getTypeRes(s));
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Types 0 to 4 each get their own label. Any other type falls through to weizhi_txt.
     */
    private String getTypeNoteString(BillBean s) {
        if (s.getType() == 1) {
            return getString(R.string.redpacket_txt);
        } else if (s.getType() == 2) {
            return getString(R.string.xitonggaidong_txt);
        } else if (s.getType() == 0) {
            return getString(R.string.group_redpack_txt);
        } else if (s.getType() == 3) {
            return getString(R.string.duihuancishu_txt);
        } else if (s.getType() == 4) {
            return getString(R.string.hongbaoshixiao_txt);
        }
        return getString(R.string.weizhi_txt);
    }

    /**
     * Types 0, 1 and 4 share the red-packet icon and type 3 has its own icon. Type 2 and unknown
     * types get tongbi_2_img.
     */
    private int getTypeRes(BillBean s) {
        int type = s.getType();
        switch (type) {
            case 0:
            case 1:
                return R.mipmap.tongbi_hongbao_img;
            case 3:
                return R.mipmap.tongbi_youwan_img;
            case 4:
                return R.mipmap.tongbi_hongbao_img;
            default:
                return R.mipmap.tongbi_2_img;
        }
    }

    /**
     * Holds the rows loaded so far, and page 1 of it is what gets cached. It is reassigned rather
     * than mutated, so after an append it is re-read from the adapter.
     */
    private ArrayList<BillBean> titles = new ArrayList<>();

    private void initRefreshLayout() {
        // 设置刷新和加载监听
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets to page 1 and re-enables load-more, which finishLoadMoreWithNoMoreData may
            // have turned off.
            pageSize = 1;
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(true);
            getDateList();
            // The cast assumes the host is GiftInfoActivity. Any other host would throw
            // ClassCastException here.
            if (getActivity() != null) {
                ((GiftInfoActivity) getActivity()).getWallet();
            }

        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and onError undoes it if the request fails.
            pageSize++;
            getDateList();
        });
    }

    int loc = 0;

    @Override
    public void onResume() {
        super.onResume();
        // An empty string means nothing is cached, and autoRefresh then triggers the refresh
        // listener, which loads page 1.
        String userStr = DataUtils.get(getActivity(), "gift_info_" + IMKitClient.account(), "");
        binding.typeTv1.setVisibility(View.GONE);
        if (TextUtils.isEmpty(userStr)) {
            binding.refreshLayout.autoRefresh();
        } else {
            titles = (ArrayList<BillBean>) GsonUtils.getListFromJSON(userStr, BillBean.class);
            if (titles != null && titles.size() > 0) {
                commonAdapter.setDates(titles);
                pageSize = 1;
                // The cached rows show at once while page 1 is fetched again, and the result
                // replaces them and refreshes the cache.
                getDateList();
            } else {
                binding.refreshLayout.autoRefresh();
            }

        }
    }


    private void getDateList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageSize);
        // substationId is sent only when it is configured, so an empty value leaves the parameter
        // out entirely.
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            params.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }

        Api.getInstance().giftDetails(IMKitClient.account(), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<ListBeanResult<BillBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<BillBean>> feedbackResp) {
                        changeDate(feedbackResp.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        // Rolls back the failed page so the next load-more asks for it again: if
                        // page 3 fails, pageSize returns to 2 and the next load-more requests 3
                        // again. Page 1 never goes lower.
                        if (pageSize > 1) {
                            pageSize--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        changeView(false);
                    }
                });
    }

    /**
     * 获取月末截止日
     *
     * @param time 时间
     * @return 日
     */
    private String getMonth(String time) {
        // Decides by the last two characters of time: the listed months give 31, "02" gives 28 or
        // 29, and any other suffix gives 30. February uses the current calendar year, not the year
        // in the string, and applies the 400/100/4 leap-year rules in that order, so a year
        // divisible by 100 but not by 400 gets 28.
        if (time.endsWith("01") || time.endsWith("03") || time.endsWith("05") || time.endsWith("07") || time.endsWith("08") || time.endsWith("10") || time.endsWith("12")) {
            return "31";
        } else if (time.endsWith("02")) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            if (year % 400 == 0) {
                return "29";
            } else if (year % 100 == 0) {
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

    private void changeDate(ListBeanResult<BillBean> data) {
        // When the list is null, titles stays as it was, but the refresh and load-more spinners
        // are still stopped below.
        if (data.getList() != null) {
            //取第一页
            if (pageSize == 1) {
                titles = (ArrayList<BillBean>) data.getList();
                // Only page 1 is written to the cache, so later pages are fetched again after the
                // screen reopens.
                DataUtils.set(getActivity(), "gift_info_" + IMKitClient.account(), GsonUtils.beanToJSONString(titles));
                commonAdapter.setDates(titles);
            } else {
                commonAdapter.addDates(data.getList());
                titles = (ArrayList<BillBean>) commonAdapter.getDates();
            }

        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Load-more is disabled once the row count reaches the server total. For example, with
        // pages of 10, 10 and 5 rows and a total of 25, the third page brings titles to 25 and
        // load-more stops.
        if (titles.size() == data.getTotal()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        changeView(true);
    }

    private void changeView(boolean tag) {
        // tag is true on success and false on error, so an empty list shows either the no-data
        // text or the network-error text.
        if (titles == null || titles.size() == 0) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            if (tag) {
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
        // Tapping the empty panel starts a refresh. The listener is attached again on every call,
        // replacing the previous one.
        binding.nodateLy.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });

    }

}

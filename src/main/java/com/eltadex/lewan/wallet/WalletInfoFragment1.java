package com.eltadex.lewan.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单明细列表（WalletInfoTongBiActivity 使用）：status 0 金币、1 银币、2 礼金（通币）
 */
public class WalletInfoFragment1 extends BaseFragment {
    FragmentWalletInfo1Binding binding;
    CommonAdapter<BillBean> commonAdapter;
    List<BillBean> titles = new ArrayList<>();
    int pageSize = 1;
    int status;

    public static WalletInfoFragment1 newInstance(int status, int type, String typeInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        bundle.putInt("type1", type);
        bundle.putString("bean", typeInfo);
        WalletInfoFragment1 fragment = new WalletInfoFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletInfo1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        status = getArguments() == null ? 2 : getArguments().getInt("type", 2);
        binding.typeNameTv.setText(R.string.lijinmingxi_txt);
        binding.typeTv1.setVisibility(View.GONE);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonAdapter = new CommonAdapter<BillBean>(getContext(), R.layout.item_bill_list, titles) {
            @Override
            public void convert(ViewHolder holder, BillBean s, int pos) {
                //礼金为整数单位，金币、银币为分
                long amount = status == 2 ? s.getAmount() * 100L : s.getAmount();
                holder.setText(R.id.price_tv, AppUtils.getQian(amount));
                holder.getView(R.id.status_tv).setVisibility(View.GONE);
                holder.setText(R.id.balan_tv, getString(R.string.yuee_2f_txt1) + AppUtils.getQian(s.getBalance()));
                holder.setText(R.id.title_tv, typeName(s));
                if (!TextUtils.isEmpty(s.getCreateTimestamp())) {
                    holder.setText(R.id.time_tv, TimeFormatUtils.formatMillisecond(getActivity(), Long.parseLong(s.getCreateTimestamp())));
                } else {
                    holder.setText(R.id.time_tv, s.getCreateTime());
                }
                ImageView logoIv = holder.getView(R.id.logo_iv);
                logoIv.setImageResource(s.getType() == 3 ? R.mipmap.tongbi_youwan_img
                        : (s.getType() == 0 || s.getType() == 1 || s.getType() == 4) ? R.mipmap.tongbi_hongbao_img : R.mipmap.tongbi_2_img);
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            binding.refreshLayout.setEnableLoadMore(true);
            getDateList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            getDateList();
        });
        binding.nodateLy.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        binding.refreshLayout.autoRefresh();
    }

    private String typeName(BillBean s) {
        switch (s.getType()) {
            case 0:
                return getString(R.string.group_redpack_txt);
            case 1:
                return getString(R.string.redpacket_txt);
            case 2:
                return getString(R.string.xitonggaidong_txt);
            case 3:
                return getString(R.string.duihuancishu_txt);
            case 4:
                return getString(R.string.hongbaoshixiao_txt);
            default:
                return getString(R.string.weizhi_txt);
        }
    }

    private void getDateList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageSize);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            params.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Observable<Result<ListBeanResult<BillBean>>> request;
        if (status == 0) {
            request = Api.getInstance().goldDetails(IMKitClient.account(), params);
        } else if (status == 1) {
            request = Api.getInstance().silverDetails(IMKitClient.account(), params);
        } else {
            request = Api.getInstance().giftDetails(IMKitClient.account(), params);
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<BillBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<BillBean>> feedbackResp) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ListBeanResult<BillBean> data = feedbackResp.data;
                        List<BillBean> list = data == null ? null : data.getList();
                        if (pageSize == 1) {
                            titles = list == null ? new ArrayList<>() : list;
                            commonAdapter.setDates(titles);
                        } else if (list != null) {
                            commonAdapter.addDates(list);
                            titles = commonAdapter.getDates();
                        }
                        if (data == null || data.getTotal() == null || titles.size() >= data.getTotal()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        changeView(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (pageSize > 1) {
                            pageSize--;
                        }
                        changeView(false);
                    }
                });
    }

    private void changeView(boolean ok) {
        if (titles == null || titles.isEmpty()) {
            binding.nodateLy.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.nodateTv.setText(ok ? R.string.nodate_txt : R.string.net_error_txt);
            binding.nodateIv.setImageResource(R.mipmap.pyq_nodate);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nodateLy.setVisibility(View.GONE);
        }
    }
}

package com.eltadex.lewan.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityMessageBinding;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.imkit.verify.FunVerifyListActivity;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.MessageBean;
import com.eltadex.lewan.model.NotifyCountBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息：活动消息、好友验证两个入口和系统通知列表。打开后把通知已读时间记为当前时间。
 */
public class NotifyMessageActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;
    ActivityMessageBinding binding;
    CommonAdapter<MessageBean> commonAdapter;
    List<MessageBean> titles = new ArrayList<>();
    int page = 1;
    String timeLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //未读数按此时间之后计算
        String key = "notify_message_time_" + IMKitClient.account();
        timeLine = DataUtils.getCurrentTimeType(DataUtils.get(this, key, IMUIKitConfig.NOTIFY_MESSAGE_START_TIME));
        DataUtils.set(this, key, System.currentTimeMillis());
        initView();
    }

    private void initView() {
        binding.aboutTitleBar.setTitle(getString(R.string.appui_notify_title));
        binding.aboutTitleBar.setOnBackIconClickListener(v -> finish());
        binding.tvActivity.setText(R.string.activity_msg);
        binding.tvContent.setText(R.string.appui_verify_title);
        binding.tvActivity.setOnClickListener(v -> startActivity(new Intent(this, NotifyActMessageActivity.class)));
        binding.ivActivity.setOnClickListener(v -> startActivity(new Intent(this, NotifyActMessageActivity.class)));
        binding.layoutItem.setOnClickListener(v -> startActivity(new Intent(this, FunVerifyListActivity.class)));
        binding.ivVerify.setOnClickListener(v -> startActivity(new Intent(this, FunVerifyListActivity.class)));
        binding.nodateTv.setText(R.string.appui_no_message);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<MessageBean>(this, R.layout.item_message_list, titles) {
            @Override
            public void convert(ViewHolder holder, MessageBean bean, int position) {
                holder.setText(R.id.item_title_tv, TextUtils.isEmpty(bean.getHistoryContent2()) ? "" : bean.getHistoryContent2());
                holder.setText(R.id.conent_tv, TextUtils.isEmpty(bean.getHistoryContent()) ? "" : bean.getHistoryContent());
                holder.setText(R.id.item_time_tv, TextUtils.isEmpty(bean.getHistoryTime()) ? "" : bean.getHistoryTime());
                holder.getView(R.id.text_tv).setVisibility(View.GONE);
                holder.getView(R.id.big_iv).setVisibility(View.GONE);
                ImageView head = holder.getView(R.id.item_head_civ);
                head.setImageResource(R.mipmap.default_head_img);
            }
        };
        binding.recyclerview.setAdapter(commonAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            binding.refreshLayout.setEnableLoadMore(true);
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        binding.nodateLy.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCounts();
    }

    //活动消息与好友验证的未读数
    private void getCounts() {
        Api.getInstance().notifiesmessageCountNew(IMKitClient.account(), timeLine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<NotifyCountBean>>() {
                    @Override
                    public void onSuccess(Result<NotifyCountBean> feedbackResp) {
                        int count = feedbackResp.data == null ? 0 : feedbackResp.data.getActivityMsgCount();
                        showCount(binding.tvActivitycount, count);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
        ContactRepo.getNotificationUnreadCount(new FetchCallback<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer data) {
                showCount(binding.tvVerifycount, data == null ? 0 : data);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(@Nullable Throwable exception) {
            }
        });
    }

    private void showCount(android.widget.TextView view, int count) {
        if (count > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(count));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void getList() {
        Api.getInstance().notifies(IMKitClient.account(), page, PAGE_SIZE,
                        DataUtils.getCurrentTimeType(IMUIKitConfig.NOTIFY_MESSAGE_START_TIME))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<MessageBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<MessageBean>> feedbackResp) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        List<MessageBean> list = feedbackResp.data == null ? null : feedbackResp.data.getList();
                        if (page == 1) {
                            titles = list == null ? new ArrayList<>() : list;
                            commonAdapter.setDates(titles);
                        } else if (list != null) {
                            commonAdapter.addDates(list);
                            titles = commonAdapter.getDates();
                        }
                        if (list == null || list.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        showEmpty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        ToastX.showShortToast(msg);
                        showEmpty();
                    }
                });
    }

    private void showEmpty() {
        boolean empty = titles == null || titles.isEmpty();
        binding.nodateLy.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}

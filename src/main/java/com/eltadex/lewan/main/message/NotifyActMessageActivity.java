package com.eltadex.lewan.main.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityMessageActBinding;
import com.eltadex.lewan.databinding.ActivityMessageActDetailsBinding;
import com.eltadex.lewan.model.ActivityMsgBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动消息列表，点开一条显示详情（HTML 内容）
 */
public class NotifyActMessageActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;
    ActivityMessageActBinding binding;
    ActivityMessageActDetailsBinding detailsBinding;
    CommonAdapter<ActivityMsgBean.ListDTO> commonAdapter;
    List<ActivityMsgBean.ListDTO> titles = new ArrayList<>();
    int page = 1;
    boolean showingDetails = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        binding = ActivityMessageActBinding.inflate(getLayoutInflater());
        detailsBinding = ActivityMessageActDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //活动消息已读
        DataUtils.set(this, "activity_message_count", 0);
        initView();
    }

    private void initView() {
        binding.aboutTitleBar.setTitle(getString(R.string.activity_msg));
        binding.aboutTitleBar.setOnBackIconClickListener(v -> finish());
        detailsBinding.aboutTitleBar.setOnBackIconClickListener(v -> onBackPressed());
        binding.nodateTv.setText(R.string.appui_no_message);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<ActivityMsgBean.ListDTO>(this, R.layout.item_activitymessage_list, titles) {
            @Override
            public void convert(ViewHolder holder, ActivityMsgBean.ListDTO bean, int position) {
                String title = bean.getTitle() == null ? "" : bean.getTitle();
                holder.setText(R.id.tv_msg_title, title);
                holder.setText(R.id.tv_msg_content, bean.getContent() == null ? "" : android.text.Html.fromHtml(bean.getContent()).toString().trim());
                holder.setText(R.id.tv_msg_time, bean.getCreateTime() == null ? "" : bean.getCreateTime());
                ContactAvatarView img = holder.getView(R.id.iv_msg_img);
                String picture = bean.getPicture();
                if (!TextUtils.isEmpty(picture) && !picture.startsWith("http")) {
                    picture = IMUIKitConfig.OSS_URL + picture;
                }
                img.setData(picture, title);
                holder.getView(R.id.big_bg).setOnClickListener(v -> showDetails(bean));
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

    private void getList() {
        Api.getInstance().activitymessage(IMKitClient.account(), page, PAGE_SIZE,
                        DataUtils.getCurrentTimeType(IMUIKitConfig.NOTIFY_MESSAGE_START_TIME))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ActivityMsgBean>>() {
                    @Override
                    public void onSuccess(Result<ActivityMsgBean> feedbackResp) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        List<ActivityMsgBean.ListDTO> list = feedbackResp.data == null ? null : feedbackResp.data.getList();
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

    //详情：取最新内容显示在网页视图中
    private void showDetails(ActivityMsgBean.ListDTO bean) {
        showingDetails = true;
        detailsBinding.aboutTitleBar.setTitle(bean.getTitle() == null ? "" : bean.getTitle());
        setContentView(detailsBinding.getRoot());
        loadContent(bean.getContent());
        Api.getInstance().activitymessagedetails(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ActivityMsgBean.ListDTO>>() {
                    @Override
                    public void onSuccess(Result<ActivityMsgBean.ListDTO> feedbackResp) {
                        if (feedbackResp.data != null && showingDetails) {
                            detailsBinding.aboutTitleBar.setTitle(feedbackResp.data.getTitle() == null ? "" : feedbackResp.data.getTitle());
                            loadContent(feedbackResp.data.getContent());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void loadContent(String content) {
        detailsBinding.webivew.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        if (showingDetails) {
            showingDetails = false;
            setContentView(binding.getRoot());
        } else {
            super.onBackPressed();
        }
    }
}

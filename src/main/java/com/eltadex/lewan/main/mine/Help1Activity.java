/*
 * Runs the help center screen. toKefu fetches the question categories and flattens every
 * category's questions into quesBeans, then copies the recommended ones into tuijians. The
 * categories fill a four-column grid and the recommended questions fill a list. Typing in the
 * search box filters quesBeans by title into selects for a separate results panel. Tapping a
 * question shows its title and answer in a detail panel and reports a view, while tapping a
 * category opens HelpActivity with that category's questions as JSON. The back key leaves the
 * detail panel first, then clears the search, and only then closes the screen.
 */
package com.eltadex.lewan.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityHelpBinding;
import com.eltadex.lewan.model.QuesBean;
import com.eltadex.lewan.model.QuesListBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Help1Activity extends BaseActivity {

    private ActivityHelpBinding viewBinding;
    /**
     * commonAdapter shows tuijians, commonAdapter1 shows the category grid from quesListBeans, and
     * commonAdapter2 shows the search matches in selects.
     */
    CommonAdapter commonAdapter;
    CommonAdapter commonAdapter1;
    CommonAdapter commonAdapter2;
    /**
     * Holds the questions of every category in one list; both the search filter and the
     * recommended list are built from it.
     */
    List<QuesBean> quesBeans = new ArrayList<>();
    /**
     * Holds the questions whose getIsRecommend() is 1, rebuilt on each successful fetch.
     */
    List<QuesBean> tuijians = new ArrayList<>();
    /**
     * Holds the search matches; changView clears and refills it on every text change.
     */
    List<QuesBean> selects = new ArrayList<>();
    /**
     * Each successful fetch replaces this with the server's category list before it is handed to
     * commonAdapter1.
     */
    List<QuesListBean> quesListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bars get light colours and the light-bar flags, so the system icons are drawn dark
        // and stay visible on them.
        getWindow().setStatusBarColor(Help1Activity.this.getResources().getColor(R.color.color_fcfcfc));
        /**
         * 改变底部导航栏颜色
         * */
        getWindow().setNavigationBarColor(Help1Activity.this.getResources().getColor(R.color.color_white));
        /**
         * 状态栏和导航栏的字体颜色
         * */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView runs only after setContentView because it reaches views through viewBinding.
        initView();
    }

    protected void initView() {
        // initList must run before toKefu and before any typing, because the fetch callback and
        // changView call setDates on the adapters it creates.
        initList();
        initRefreshLayout();
        toKefu();
        viewBinding.settingTitleBar.setOnBackIconClickListener(view -> onBackPressed());

        viewBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The filter re-runs on every keystroke, so the results panel follows the input
                // live.
                changView();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Switches between the home list and the search panel based on the trimmed query. A query of
     * spaces counts as empty and shows the home list. Otherwise a match is a case-sensitive
     * substring of the title, so "pay" matches "How to pay" but not "Payment".
     */
    private void changView() {
        if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString().trim())) {
            viewBinding.recyclerviewSelectT.setVisibility(View.GONE);
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerviewSelectT.setVisibility(View.VISIBLE);
            viewBinding.refreshLayout.setVisibility(View.GONE);
            selects.clear();
            for (int i = 0; i < quesBeans.size(); i++) {
                if (quesBeans.get(i).getTitle().contains(viewBinding.searchEt.getText().toString().trim())) {
                    selects.add(quesBeans.get(i));
                }
            }
            commonAdapter2.setDates(selects);

            // Inside the search panel, either the match list or the no-results view is shown,
            // never both.
            if (selects.size() > 0) {
                viewBinding.recyclerviewSelect.setVisibility(View.VISIBLE);
                viewBinding.noDateSly.setVisibility(View.GONE);
            } else {
                viewBinding.recyclerviewSelect.setVisibility(View.GONE);
                viewBinding.noDateSly.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initList() {

        // Four columns per row for the category tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(Help1Activity.this, 4);

        viewBinding.recyclerviewt.setLayoutManager(layoutManager);
        commonAdapter1 = new CommonAdapter<QuesListBean>(Help1Activity.this, R.layout.item_help_list_t, quesListBeans) {
            @Override
            public void convert(ViewHolder holder, QuesListBean s, int position) {
                holder.setText(R.id.item_tv, s.getTitle());

                CircleImageView imageView = (CircleImageView) holder.getView(R.id.item_iv);
                // The category's picture value is appended to a fixed base URL, and Glide shows
                // the app logo while loading and on failure.
                String url_qq = "https://images.service.example/" + s.getPicture();
                Glide.with(Help1Activity.this)
                        .load(url_qq)
                        .placeholder(R.mipmap.ic_logo)
                        .error(R.mipmap.ic_logo)
                        .into(imageView);

                holder.getView(R.id.item_ry).setOnClickListener(view -> {
                    Intent intent = new Intent(Help1Activity.this, HelpActivity.class);
                    // The category's questions travel as a JSON string under "bean", which
                    // HelpActivity parses back with GsonUtils.getListFromJSON, so both key names
                    // must stay in step.
                    intent.putExtra("bean", GsonUtils.beanToJSONString(s.getQuestions()));
                    intent.putExtra("title", s.getTitle());
                    startActivity(intent);

                });
            }
        };
        viewBinding.recyclerviewt.setAdapter(commonAdapter1);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(Help1Activity.this);
        viewBinding.recyclerview.setLayoutManager(layoutManager1);
        commonAdapter = new CommonAdapter<QuesBean>(Help1Activity.this, R.layout.item_help_list, tuijians) {
            @Override
            public void convert(ViewHolder holder, QuesBean s, int position) {
                holder.setText(R.id.item_title_tv, s.getTitle());
                holder.getView(R.id.item_ry).setOnClickListener(view -> {
                    // Hides the home list and the search bar and shows the detail panel;
                    // onBackPressed reverses this.
                    viewBinding.refreshLayout.setVisibility(View.GONE);
                    viewBinding.nodateLy.setVisibility(View.VISIBLE);
                    viewBinding.searchLy.setVisibility(View.GONE);
                    changeDate(s);
                });
            }
        };
        viewBinding.recyclerview.setAdapter(commonAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(Help1Activity.this);
        viewBinding.recyclerviewSelect.setLayoutManager(layoutManager2);
        commonAdapter2 = new CommonAdapter<QuesBean>(Help1Activity.this, R.layout.item_help_list, selects) {
            @Override
            public void convert(ViewHolder holder, QuesBean s, int position) {
                holder.setText(R.id.item_title_tv, s.getTitle());
                holder.getView(R.id.item_ry).setOnClickListener(view -> {
                    // Same as the recommended-list tap, but this one hides the search results
                    // panel instead of the home list.
                    viewBinding.recyclerviewSelectT.setVisibility(View.GONE);
                    viewBinding.nodateLy.setVisibility(View.VISIBLE);
                    viewBinding.searchLy.setVisibility(View.GONE);
                    changeDate(s);
                });
            }
        };
        viewBinding.recyclerviewSelect.setAdapter(commonAdapter2);
    }

    /**
     *  显示问题详情
     * @param s
     */
    private void changeDate(QuesBean s) {
        viewBinding.nodateTv.setText("" + s.getTitle());
        viewBinding.nodateTv1.setText("" + s.getAnswer());
        // Each time a question is opened, its view is reported to the server.
        viewTime(s.getQuestionId());
    }


    //统计问题浏览次数
    private void viewTime(Integer questionId) {

        // The id is sent as a string, and both callbacks are empty, so the result of the report
        // never changes the screen.
        Api.getInstance().viewTime("" + questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {

                    }

                    @Override
                    public void onError(int errCode, String msg) {

                    }
                });

    }
    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // In the detail panel, the search text decides which panel comes back: the home list if
        // the query is empty, otherwise the search results.
        if (viewBinding.nodateLy.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString().trim())) {
                viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                viewBinding.recyclerviewSelectT.setVisibility(View.GONE);
                viewBinding.searchLy.setVisibility(View.VISIBLE);
                viewBinding.nodateLy.setVisibility(View.GONE);
            } else {
                viewBinding.refreshLayout.setVisibility(View.GONE);
                viewBinding.recyclerviewSelectT.setVisibility(View.VISIBLE);
                viewBinding.searchLy.setVisibility(View.VISIBLE);
                viewBinding.nodateLy.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(viewBinding.searchEt.getText().toString().trim())) {
                // Clearing the text fires the TextWatcher, and changView then sees an empty query
                // and restores the home list.
                viewBinding.searchEt.setText("");
            } else {
                super.onBackPressed();
            }
        }
    }


    private void initRefreshLayout() {
        viewBinding.refreshLayout.setEnableLoadMore(false);//关闭加载更多
        // A pull hides the detail panel and re-runs toKefu, whose callbacks end the refresh
        // animation.
        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout2) -> {
            //加载最新数据刷新
            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.nodateLy.setVisibility(View.GONE);

            viewBinding.refreshLayout.setEnableLoadMore(true);
            toKefu();
        });
    }

    public void toRengongCallTop(Integer staffServiceId, String name) {
    }

    //人工客服1
    public void toKefu1() {
        // Asks for the staff service of IMUIKitConfig.SUBSTATIONID with argument 1 and passes the
        // returned id and nickname to toRengongCallTop; on error it only shows a toast.
        Api.getInstance().helpCenterStaffServiceId(IMUIKitConfig.SUBSTATIONID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                    @Override
                    public void onSuccess(Result<StaffServiceIdBean> feedbackResp) {
                        toRengongCallTop(feedbackResp.data.getStaffServiceId(), feedbackResp.data.getStaffServiceNickname());
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });

    }


    /**
     * Fetches all categories with their questions and rebuilds the grid, the flat list and the
     * recommended list from them.
     */
    public void toKefu() {
        Api.getInstance().questions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<QuesListBean>>>() {
                    @Override
                    public void onSuccess(Result<List<QuesListBean>> feedbackResp) {

                        quesListBeans = feedbackResp.data;
                        // Both lists are cleared before refilling, so repeated refreshes do not
                        // duplicate entries.
                        quesBeans.clear();

                        tuijians.clear();

                        // Categories with a null or empty question list add nothing. For example,
                        // with A holding 3 questions, B null and C holding 2, quesBeans ends with
                        // 5 entries, A's before C's.
                        if (feedbackResp != null && feedbackResp.data.size() != 0) {
                            for (int i = 0; i < feedbackResp.data.size(); i++) {
                                if (feedbackResp.data.get(i).getQuestions() == null) {
                                    continue;
                                }
                                if (feedbackResp.data.get(i).getQuestions().size() > 0) {
                                    quesBeans.addAll(feedbackResp.data.get(i).getQuestions());
                                }
                            }
                        }

                        for (int i = 0; i < quesBeans.size(); i++) {
                            if (quesBeans.get(i).getIsRecommend() == 1) {
                                tuijians.add(quesBeans.get(i));
                            }
                        }

                        // The refresh is finished on both success and error, so the pull spinner
                        // always stops.
                        viewBinding.refreshLayout.finishRefresh();
                        commonAdapter.setDates(tuijians);
                        commonAdapter1.setDates(quesListBeans);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        viewBinding.refreshLayout.finishRefresh();
                        ToastX.showShortToast(msg);
                    }
                });

    }


    /**
     * 输入法软键盘关闭
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, a touch that reaches the activity hides the soft keyboard and
        // returns the hide result without calling super. Only when nothing is focused does the
        // default handling run.
        if (getCurrentFocus() != null) {
            //强制隐藏软键盘
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}

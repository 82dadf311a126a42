/*
 * Lists the questions of one help category, given as JSON in the "bean" extra under the title
 * given in the "title" extra. Tapping a question swaps the list for a detail panel with its title
 * and answer and reports a view to the server. Back returns from the detail panel to the list
 * before closing the screen.
 */
package com.eltadex.lewan.main.mine;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityGelpBinding;
import com.eltadex.lewan.model.QuesBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {

    private ActivityGelpBinding viewBinding;
    CommonAdapter commonAdapter;
    /**
     * Replaced in initView by the list parsed from the intent.
     */
    List<QuesBean> quesBeans = new ArrayList<>();
    /**
     * Becomes false once any question has been opened.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(HelpActivity.this.getResources().getColor(R.color.color_fcfcfc));
        /**
         * 改变底部导航栏颜色
         * */
        getWindow().setNavigationBarColor(HelpActivity.this.getResources().getColor(R.color.color_white));
        /**
         * 状态栏和导航栏的字体颜色
         * */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGelpBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    protected void initView() {
        // This assignment must come before initList, because the adapter is built with whatever
        // list quesBeans refers to at that moment.
        quesBeans = GsonUtils.getListFromJSON(getIntent().getStringExtra("bean"), QuesBean.class);

        initList();

        // A null or empty parse shows the nodateLy1 empty state instead of the list.
        if (quesBeans != null && quesBeans.size() > 0) {
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.nodateLy1.setVisibility(View.GONE);
        } else {
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.nodateLy1.setVisibility(View.VISIBLE);
        }

        viewBinding.settingTitleBar.getTitleTextView().setText(getIntent().getStringExtra("title"));
        viewBinding.settingTitleBar.setOnBackIconClickListener(view -> onBackPressed());

    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(HelpActivity.this);
        viewBinding.recyclerview.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<QuesBean>(HelpActivity.this, R.layout.item_help_list, quesBeans) {
            @Override
            public void convert(ViewHolder holder, QuesBean s, int position) {
                holder.setText(R.id.item_title_tv, s.getTitle());
                holder.getView(R.id.item_ry).setOnClickListener(view -> {
                    // Hides the list and shows the detail panel; onBackPressed restores the list.
                    viewBinding.recyclerview.setVisibility(View.GONE);
                    viewBinding.nodateLy.setVisibility(View.VISIBLE);
                    isFirst = false;
                    changeDate(s);
                });
            }
        };
        viewBinding.recyclerview.setAdapter(commonAdapter);
    }

    private void changeDate(QuesBean s) {

        // String concatenation turns the values into text, so null shows as "null".
        viewBinding.nodateTv.setText("" + s.getTitle());
        viewBinding.nodateTv1.setText("" + s.getAnswer());
        viewTime(s.getQuestionId());
    }

    //统计问题浏览次数
    private void viewTime(Integer questionId) {

        // Both callbacks are empty, so this reports the view without any effect on the screen.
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
        // A back press from the detail panel returns to the question list instead of closing the
        // screen.
        if (viewBinding.nodateLy.getVisibility() == View.VISIBLE) {
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.nodateLy.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 输入法软键盘关闭
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a focused view, the touch hides the keyboard and returns that result without
        // calling super.
        if (getCurrentFocus() != null) {
            //强制隐藏软键盘
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

}

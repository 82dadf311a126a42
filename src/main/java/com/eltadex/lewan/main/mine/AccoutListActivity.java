/*
 * Lists the accounts returned by the server and switches the IM session to a tapped one. accounts
 * fills the list that the CommonAdapter built in iniAdapter renders. A tap on any account other
 * than the current IM account calls changeUser. A switch runs in a fixed order: log out of IM,
 * blank the saved account and token, wait three seconds, fetch the chosen account's login data in
 * changeUserNew, log in to IM with its chat token in loginIM, then reopen MainActivity. The
 * loading dialog stays up across the whole switch and is dismissed at each end point, success or
 * error.
 */
package com.eltadex.lewan.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityAccountListBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.model.AccountsBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccoutListActivity extends BaseActivity {

    ActivityAccountListBinding viewBinding;

    /**
     * Starts empty and is handed to the adapter at construction. accounts later replaces the
     * reference with the server list and passes that list to setDates, rather than filling this
     * one.
     */
    ArrayList<AccountsBean> globalAmountList = new ArrayList<>();

    CommonAdapter commonAdapter;

    /**
     * Created lazily by either showLoadingDialog variant and then reused, so one dialog instance
     * serves the whole activity.
     */
    public LoadingDialog loadingDialog;

    /**
     * Built during construction on the main thread, so the delayed switch steps posted to it also
     * run there.
     */
    Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the navigation bar color is set, and it is set before super.onCreate.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_f6f5f7));
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();

    }

    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener(view -> finish());
        // The adapter must exist before accounts runs, because the success callback calls setDates
        // on it.
        iniAdapter();
        accounts();
    }

    /**
     * 获取列表
     */
    private void accounts() {
        Api.getInstance().accounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<AccountsBean>>>() {
            @Override
            public void onSuccess(Result<List<AccountsBean>> feedbackResp) {
               // A null or empty list from the server is ignored, and the current list stays
               // shown.
               if(feedbackResp.data!=null&&feedbackResp.data.size()>0){
                   globalAmountList= (ArrayList<AccountsBean>) feedbackResp.data;
                   commonAdapter.setDates(globalAmountList);
               }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("获取到的错误:" + code + msg);
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     * 初始化适配器子
     */
    private void iniAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recycler.setLayoutManager(layoutManager);
        // Both badges are reset to GONE first because view holders are reused and would otherwise
        // keep their visibility from an earlier row.
        commonAdapter = new CommonAdapter<AccountsBean>(this, R.layout.item_account, globalAmountList) {
            @Override
            public void convert(ViewHolder holder, AccountsBean o, int positon) {
                LinearLayout usrLy=((LinearLayout)holder.getView(R.id.user_ly));
                TextView addAccoutLy=((TextView)holder.getView(R.id.add_accout_ly));
                TextView unreadTv=((TextView)holder.getView(R.id.unreadTv));
                TextView dqsyTv=((TextView)holder.getView(R.id.dqsy_tv));
                CircleImageView itemIv=((CircleImageView)holder.getView(R.id.item_iv));
                dqsyTv.setVisibility(View.GONE);
                unreadTv.setVisibility(View.GONE);
                // A userId of -1 renders the add row: it shows the add image and toasts on tap
                // instead of showing user details.
                if(o.getUserId()==-1){
                    addAccoutLy.setVisibility(View.VISIBLE);
                    usrLy.setVisibility(View.GONE);
                    itemIv.setImageResource(R.mipmap.add_accouts_img);
                    holder.getView(R.id.big_bg).setOnClickListener(v->{
                        ToastX.showShortToast("去添加账号");
                    });
                }else{
                    addAccoutLy.setVisibility(View.GONE);
                    usrLy.setVisibility(View.VISIBLE);
                    holder.setText(R.id.title_tv, o.getNickname());
                    holder.setText(R.id.des_tv, "ID:"+o.getNwId());
                    Glide.with(AccoutListActivity.this).load(o.getAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(itemIv);
                    // The current account is found by comparing the IM account string with the
                    // userId as text (userId 1001 becomes "1001"), and that row gets the dqsy_tv
                    // badge.
                    if(IMKitClient.account().equals(o.getUserId()+"")){
                        dqsyTv.setVisibility(View.VISIBLE);
                    }else{
                        dqsyTv.setVisibility(View.GONE);
                    }
                    // Only the first row shows unreadTv, whichever account it holds.
                    if(positon==0){
                        unreadTv.setVisibility(View.VISIBLE);
                    }
                    // Tapping the current account does nothing; any other account starts
                    // changeUser.
                    holder.getView(R.id.big_bg).setOnClickListener(v->{
                        if(!IMKitClient.account().equals(o.getUserId()+"")){
                            changeUser(o);
                        }
                    });
                }
            }
        };
        viewBinding.recycler.setAdapter(commonAdapter);
    }

    /**
     * 退出当前账号后切换到所选账号
     *
     * @param accountsBean
     */
    private void changeUser(AccountsBean accountsBean) {
        // This dialog is dismissed only from the changeUserNew or loginIM callbacks.
        showLoadingDialog("正在切换账号");
        // Both logout outcomes run the same cleanup and continue the switch, so a failed logout
        // does not stop it.
        IMKitClient.logoutIM(new LoginCallback<Void>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");

                ChatDatabase.chatDatabase = null;
                // The next step waits 3000 ms on the main-thread handler before requesting the new
                // account.
                handler.postDelayed(()->{
                    changeUserNew(accountsBean);
                },3000L);
            }

            @Override
            public void onSuccess(Void data) {
                DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, "");
                DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_TOKEN, "");

                ChatDatabase.chatDatabase = null;
                handler.postDelayed(()->{
                    changeUserNew(accountsBean);
                },3000L);
            }
        });
    }

    private void changeUserNew(AccountsBean accountsBean) {
        // Requests login data for the chosen userId, sent as a string.
        Api.getInstance().changeAccount(accountsBean.getUserId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
            @Override
            public void onSuccess(Result<LoginBean> feedbackResp) {
                // An empty chat token ends the switch. The loading dialog is dismissed, a dialog
                // with zhbhf_jqsb_txt is shown, and nothing is saved.
                if (TextUtils.isEmpty(feedbackResp.data.getUser().getChatToken())) {
                    dimessLoadingDialog();
                    ActionConfirmDialog dialog = new ActionConfirmDialog(AccoutListActivity.this, getString(R.string.zhbhf_jqsb_txt), false);
                    dialog.show();
                    return;
                }
                // isBiz and allowGiftCoin are copied from the nested user to the outer bean before
                // the whole bean is saved as JSON under "login_bean", the key
                // AccountAndSecurityActivity also writes.
                feedbackResp.data.setIsBiz(feedbackResp.data.getUser().getIsBiz());
                feedbackResp.data.setAllowGiftCoin(feedbackResp.data.getUser().getAllowGiftCoin());
                DataUtils.set(AccoutListActivity.this, "login_bean",GsonUtils.beanToJSONString(feedbackResp.data));
                LogUtils.i("用户信息：" + feedbackResp.data.getUser_uid());
                loginIM(feedbackResp.data.getUser_uid(), feedbackResp.data.getUser().getChatToken());
            }

            @Override
            public void onError(int code, String msg) {
                dimessLoadingDialog();
                ToastX.showShortToast(msg);
            }
        });
    }

    /**
     *
     * @param userId
     * @param token
     */
    private void loginIM(String userId, String token) {
        ALog.d("LAILIAOLIAO", AccoutListActivity.class.getName(), "loginIM");
        // Builds IM login info from the new user id and chat token, with the app key from
        // DataUtils.readAppKey.
        LoginInfo loginInfo =
                LoginInfo.LoginInfoBuilder.loginInfoDefault(userId, token)
                        .withAppKey(DataUtils.readAppKey(this))
                        .build();
        IMKitClient.loginIM(
                loginInfo,
                new com.netease.yunxin.kit.corekit.im.login.LoginCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo data) {
                        dimessLoadingDialog();
                        // The account and token are saved only after IM login succeeds, together
                        // with the current time in milliseconds under "last_login_time".
                        DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_ACCOUNT, userId);
                        DataUtils.set(AccoutListActivity.this, IMUIKitConfig.LOGIN_TOKEN, token);
                        DataUtils.set(AccoutListActivity.this, "last_login_time", System.currentTimeMillis());
                        showMainActivityAndFinish();
                    }

                    // On failure the saved account and token stay blank from the logout step, and
                    // the user remains on this screen.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dimessLoadingDialog();
                        ToastX.showShortToast(
                                String.format(
                                        AccoutListActivity.this.getResources().getString(R.string.login_fail)
                                        , errorCode));
                    }
                });
    }

    /**
     * Shares the lazily created dialog with the text variant below.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * show loading dialog
     *
     * @param msg message text
     */
    public  void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public  void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showMainActivityAndFinish() {
        ALog.d("LAILIAOLIAO", AccoutListActivity.class.getName(), "showMainActivityAndFinish");
        RxBus.getInstance().post(117765);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the top and clears the
        // activities above it; finish also ends this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();

    }
}

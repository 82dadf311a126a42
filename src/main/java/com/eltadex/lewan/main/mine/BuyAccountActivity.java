/*
 * Lets the user enter a prefix, a suffix and a login password typed twice, then sends a purchase
 * request once a payment password is entered. onCreate restores the stored pay type and starts the
 * wallet and user-info requests. onResume re-requests bind info every time the screen comes to the
 * foreground. The submit handler reads the resulting locUser and bindBean fields to decide whether
 * to block, offer to set a payment password, or open the pay dialog. buyAccount sends the form and
 * the payment password, blocks duplicate requests with isBuy, and opens the account list on
 * success.
 */
package com.eltadex.lewan.main.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityBuyAccountBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.dialog.PayDialog;
import com.eltadex.lewan.dialog.SelectPayTypeDialog;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.StaffServiceIdBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Also acts as the SelectPayTypeDialog listener, so a chosen pay type arrives through toType.
 */
public class BuyAccountActivity extends BaseActivity implements SelectPayTypeDialog.OnToTypeListener {

    /**
     * Pay type read from DataUtils under the key "pay_type" in onCreate, defaulting to 0, and
     * rewritten by toType.
     */
    private int payType = 0;
    /**
     * Server copy of the current user. It stays null until getUserInfo succeeds, and while it is
     * null the real-name check on submit is skipped.
     */
    LoginBean locUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView so the layout draws edge
        // to edge under a transparent status bar. Below API 33 the else branch replaces this
        // visible flag with the fullscreen-layout and stable flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            // Layout hinter der Statusleiste, stabile Insets
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBuyAccountBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        payType = DataUtils.get(this,"pay_type",0);
        // initView must run after the binding is set because it wires listeners on binding views.
        // The two requests that follow fill walletBean and locUser asynchronously.
        initView();
        getWallet();
        getUserInfo();
    }

    private void getUserInfo(){
        Api.getInstance().userInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        locUser = feedbackResp.data;
                    }

                    @Override
                    public void onError(int code, String msg ) {
                        LogUtils.i("获取到的错误:"+code+msg);
                        ToastX.showShortToast(msg);
                    }
                });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Bind info is fetched on every resume, so coming back from SetPayPasswordActivity picks
        // up a newly set payment password before the next submit.
        bindInfo();
    }

    /**
     * Latest bind info. While it is null, before the first response or after failures, the
     * payment-password check on submit is skipped.
     */
    BindBean bindBean;

    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据："+GsonUtils.beanToJSONString(bindBean));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure is only logged, and the previous bindBean stays in place.
                        LogUtils.i("获取到的错误:"+code+msg);
                    }
                });
    }
    ActivityBuyAccountBinding viewBinding;
    protected void initView() {
        viewBinding.contactListActivityTitleBar.getBackImageView().setOnClickListener((view) -> finish());
        // The drawable is mutated before tinting so the white tint applies only to this back icon
        // and not to other users of the same drawable.
        Drawable drawable = DrawableCompat.wrap(viewBinding.contactListActivityTitleBar.getBackImageView().getDrawable().mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        viewBinding.contactListActivityTitleBar.getBackImageView().setImageDrawable(drawable);
        // Checks run in a fixed order and stop at the first failure with a toast: real name,
        // payment password set, prefix, suffix, password, confirmation, then equality. Values are
        // trimmed before comparing, so "abc " and "abc" count as matching.
        viewBinding.sumbitBt.setOnClickListener(view->{
            if (locUser!=null &&TextUtils.isEmpty(locUser.getRealName())){
                ToastX.showShortToast("请先完成实名认证！");
                return;
            }
            // Without a payment password the user is offered the route to SetPayPasswordActivity
            // instead of the pay dialog.
            if (bindBean!=null&&!bindBean.getPayPasswordSet()){
                showDialogPay();
                return;
            }
            if (TextUtils.isEmpty(viewBinding.nameEt.getText().toString().trim())){
                ToastX.showShortToast("请输入前缀");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.nameEt1.getText().toString().trim())){
                ToastX.showShortToast("请输入后缀");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.numberEt.getText().toString().trim())){
                ToastX.showShortToast("请输入您想要设置的密码");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.numberEt1.getText().toString().trim())){
                ToastX.showShortToast("请输入您想要设置的确认密码");
                return;
            }
            if (!viewBinding.numberEt1.getText().toString().trim().equals(viewBinding.numberEt.getText().toString().trim())){
                ToastX.showShortToast("密码和确认密码不一致");
                return;
            }
            // The pay dialog opens only when a locally stored user with a nested user object
            // exists. Otherwise the tap ends silently after validation.
            LoginBean userInfo = DataUtils.getLocUserInfo();
            if (userInfo != null && userInfo.getUser() != null) {
                PayDialog payDialog = new PayDialog(this,"68", false);
                //发送回调接口
                payDialog.setOntoAlbumListener(new PayDialog.OnListItemClickListener() {
                    @Override
                    public void onPayPass(String psw) {
                        // buyAccount reads the form fields again when it runs, so the values sent
                        // are those present when the password is entered.
                        buyAccount(psw);
                    }
                    @Override
                    public void dimess() {
                    }
                });
                payDialog.show();
            }
        });
    }

    /**
     * Set while a purchase request is in flight. Both callbacks clear it, so a second password
     * entry during a pending request is ignored.
     */
    boolean isBuy = false;
    private void buyAccount(String pays) {
        if (isBuy){
            return;
        }
        isBuy = true;
        showLoadingDialog("加载中…");
        // Prefix, postfix and password are trimmed form values. The payment password is sent
        // exactly as the dialog passed it.
        Map<String, Object> params = new HashMap<>();
        params.put("prefix",viewBinding.nameEt.getText().toString().trim());
        params.put("postfix",viewBinding.nameEt1.getText().toString().trim());
        params.put("password",viewBinding.numberEt.getText().toString().trim());
        params.put("payPassword",pays);
        Api.getInstance().buyAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        dimessLoadingDialog();
                        isBuy = false;
                        // On success the account list opens and this screen finishes, so Back does
                        // not return to the filled form.
                        startActivity(new Intent(BuyAccountActivity.this,AccoutListActivity.class));
                        finish();
                    }
                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        isBuy = false;
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Created on first show and reused afterwards by both show overloads and by
     * dimessLoadingDialog.
     */
    public LoadingDialog loadingDialog;
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }


    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The text is set on every call, so the shared dialog shows the latest tips rather than
        // those from an earlier call.
        loadingDialog.setLoadingText(tips);
        loadingDialog.show();
    }

    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void changePayType() {

    }
    /**
     * Filled by getWallet. It is null until that request succeeds and is passed as it is to both
     * pay-cash dialogs.
     */
    WalletBean walletBean;
    PayCashDialog payDialog;

    private void showPayCashDialog(){
        // Each call builds a new dialog and replaces the field. The fingerprint dialog's
        // onChangePassword calls back into this method, so the user can switch between password
        // and fingerprint entry.
        payDialog =new PayCashDialog(this,"68",true,0,walletBean,null,2,"购买副号");
        //发送回调接口
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String psw) {
                // A typed password goes to toChange with the second argument false.
                toChange(psw,false);
            }

            @Override
            public void onChangeFinger() {
                showPayCashFingerDialog();
            }

            @Override
            public void dimess() {
                payDialog. dismiss();
            }
        });
        payDialog.show();
    }

    PayCashFingerDialog payCashFingerDialog;

    private void showPayCashFingerDialog(){
        payCashFingerDialog =new PayCashFingerDialog(this,"68",true,0,walletBean,null,2,"购买副号");
        //发送回调接口
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog();
            }

            @Override
            public void toFinger() {
                // Fingerprint checking starts only on API 23 and above. On older versions this tap
                // does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    checkPayFinger();
                }
            }

            @Override
            public void dimess() {
                payCashFingerDialog. dismiss();
            }
        });
        payCashFingerDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void cancelPay() {
    }

    private void changeInfo() {

    }
    private void  toChange( String password,boolean isMianMi){

    }

    private void checkPayFinger() {
        // Title, description and cancel text are all blank strings. Results arrive through the
        // check callback below.
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")//弹出框标题
                .setDes("  ")//弹出框描述文本
                .setNegativeText("  ")//弹窗取消文本
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onSucceed() {
                        ToastX.showShortToast("验证成功");
                        // On success the fingerprint dialog is closed and toChange is called with
                        // a null password instead of a typed one.
                        payCashFingerDialog. dismiss();
                        toChange( null,false);
                    }

                    @Override
                    public void onError(String error) {
                        ToastX.showShortToast("验证失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastX.showShortToast("您取消了识别");
                    }
                }).setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        // When the enrolled fingerprints change, the stored fingerprint data is
                        // updated and checkPayFinger runs again after 1000 ms, building a fresh
                        // manager.
                        FingerManager.updateFingerData(BuyAccountActivity.this);
                        new Handler().postDelayed(() -> checkPayFinger(), 1000);
                    }
                })
                .create()
                .startListener(this);
    }

    /**
     * 请人工客服
     */
    private void toRengong() {
        ActionConfirmDialog migrationDialog = new ActionConfirmDialog(this, this.getString(R.string.ndqbbdj_txt), this.getString(R.string.general_got_it), this.getString(R.string.lxkh_txt),false);
        // Confirming calls toKefu. Cancelling does nothing beyond closing the dialog.
        migrationDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toKefu();
            }

            @Override
            public void toCancel() {

            }
        });
        migrationDialog.show();
    }

    public void toKefu(){
        // Requests the staff service id for the configured substation id with the argument 1.
        // Server errors are shown as a toast.
        Api.getInstance().helpCenterStaffServiceId( IMUIKitConfig.SUBSTATIONID ,1 )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<StaffServiceIdBean>>() {
                    @Override
                    public void onSuccess( Result<StaffServiceIdBean> feedbackResp) {
                        // The successful result's data is read directly, and its id and nickname
                        // are handed to toRengongCallTop.
                        toRengongCallTop(feedbackResp.data.getStaffServiceId() , feedbackResp.data.getStaffServiceNickname());
                    }
                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast( msg);
                    }
                });
    }
     public void toRengongCallTop(Integer staffServiceId , String name){
    }



    /**
     * 未设置支付密码时提示去设置
     */
    private void showDialogPay() {
        // Uses the chat kit's own confirm dialog, not the one imported above. Its confirm button
        // opens SetPayPasswordActivity, after which onResume refreshes bindBean.
        com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog migrationDialog = new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog(this, this.getString(R.string.bind_phone_des_txt1), this.getString(R.string.cancel_txt), this.getString(com.hblx.letu2.R.string.to_sett_txt));
        migrationDialog.setOnToActionListener(new com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent( BuyAccountActivity.this , SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        migrationDialog.show();
    }

    /**
     * 提示去绑定
     */

    private void showDialog() {
        ActionConfirmDialog migrationDialog = new ActionConfirmDialog(this, this.getString(R.string.bind_phone_des_txt), this.getString(R.string.nobind_txt), this.getString(R.string.tobind_txt));
        migrationDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent( BuyAccountActivity.this , ChangeAccoutActionActivity.class);
                // The extra "type" with value 1 is passed for ChangeAccoutActionActivity to read.
                intent.putExtra("type" , 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        migrationDialog.show();
    }


    private void getWallet(){  // 获取余额
        Api.getInstance().walletInfo(IMKitClient.account())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        // Stored for the pay-cash dialogs. The error callback is empty, so a
                        // failed request leaves walletBean null with no message.
                        walletBean = feedbackResp.data;
                        changeInfo( );
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }


    @Override
    public void toType(int type) {
        // The choice is saved first so the next onCreate of this screen restores it into payType.
        DataUtils.set(this,"pay_type",type);
        payType = type;
        changePayType();
    }
}

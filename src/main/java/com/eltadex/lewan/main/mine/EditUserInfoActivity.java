/*
 * Edits one field of the signed-in user's profile (nickname, signature, email or mobile), chosen
 * by the "setting_type" extra that launch puts on the intent. onCreate styles the window, reads
 * that extra into editType and calls loadData, whose asynchronous callback reaches updateView.
 * updateView fills the single text box and sets userField, the length filter, the input type and
 * the titles. Done is checked against userField at click time: a nickname goes to the app's own
 * server through Api.authUser, and the other fields go through CommonRepo.updateUserInfo. Either
 * success reloads the profile, returns RESULT_OK to the launcher and closes the screen.
 */
package com.eltadex.lewan.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityEditNicknameBinding;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 修改用户资料
 */
public class EditUserInfoActivity extends BaseActivity {
    private ActivityEditNicknameBinding binding;
    /**
     * Last profile passed to updateView; stays null until loadData's callback has run.
     */
    private UserInfo userInfo;
    /**
     * Which field to edit; stays on nickname when the intent carries no "setting_type" extra. A
     * value other than the four matched in updateView leaves the field choice and title untouched.
     */
    private String editType = "setting_name";
    /**
     * Field that Done saves and that the text watcher counts for. It is reassigned only in
     * updateView, so until the profile loads a Done tap follows the nickname path.
     */
    private UserField userField = UserField.Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Translucent status is cleared and system-bar backgrounds are enabled so the white
        // colours set next actually paint both bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
        // 让状态栏文字和图标显示为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // A missing extra keeps the nickname default instead of overwriting editType with null.
        if (getIntent().getStringExtra("setting_type") != null) {
            editType = getIntent().getStringExtra("setting_type");
        }
        // loadData is asynchronous; the text box, limits and userField are filled in later by its
        // callback.
        loadData();
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvDone.setOnClickListener(view -> {
            // Nicknames are saved through the app server; every other field is written straight to
            // the IM user profile.
            if(userField == UserField.Name){
                changeUserNickName();
            }else{
                // One-entry map: the edited field maps to the raw, untrimmed box text.
                Map<UserField, Object> map = new HashMap<>(1);
                String name = binding.etNickname.getText().toString();
                if (userField == UserField.Name) {
                    if (TextUtils.isEmpty(name)) {
                        // 若为空则使用默认的注册账号
                        name = userInfo.getAccount();
                    }
                }
                map.put(userField, name);
                CommonRepo.updateUserInfo(map, new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(@Nullable Void param) {
                        loadData();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        // Code 415 shows the generic network-error message; any other code is
                        // appended to the request-failed text, so a code of 500 shows that text
                        // followed by 500.
                        if (code == 415) {
                            Toast.makeText(EditUserInfoActivity.this.getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(EditUserInfoActivity.this.getApplicationContext(), getString(R.string.request_fail) + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onException(@Nullable Throwable exception) {
                        Toast.makeText(EditUserInfoActivity.this.getApplicationContext(), getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the trimmed length against the limit set in updateView, while
                // the LengthFilter counts raw characters: "  ab " shows 2/20. Blank or
                // whitespace-only text disables Done. Email and mobile edits have no branch here,
                // so their counter and Done state stay as they were.
                if(userField == UserField.Name){
                    if (TextUtils.isEmpty(binding.etNickname.getText().toString().trim())) {
                        binding.numberTv.setText("0/20");
                        changeDone(false);
                    } else {
                        binding.numberTv.setText(binding.etNickname.getText().toString().trim().length() + "/20");
                        changeDone(true);
                    }
                }else if(userField == UserField.Signature){
                    if (TextUtils.isEmpty(binding.etNickname.getText().toString().trim())) {
                        binding.numberTv.setText("0/50");
                        changeDone(false);
                    } else {
                        binding.numberTv.setText(binding.etNickname.getText().toString().trim().length() + "/50");
                        changeDone(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Focus is requested before any text arrives; updateView later moves the cursor to the end
        // of the loaded value.
        binding.etNickname.requestFocus();
        binding.ivClear.setOnClickListener(view -> {
            // Clearing fires onTextChanged, which resets the counter and disables Done for name
            // and signature edits.
            binding.etNickname.setText(null);
        });
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            setCommonSkin();
        }
    }

    /**
     * Enabling clears the tint so the button's own background shows; disabling applies a
     * translucent tint and blocks clicks.
     */
    private void changeDone(boolean isChong) {
        if (isChong) {
            binding.tvDone.setBackgroundTintList(null);
            binding.tvDone.setEnabled(true);
        } else {
            binding.tvDone.setBackgroundTintList(ColorStateList.valueOf(getColor(com.hblx.letu2.R.color.color_6d80ff_alpha70)));
            binding.tvDone.setEnabled(false);
        }
    }

    /**
     * 修改昵称
     */
    private void changeUserNickName() {
        // Only a fully empty box returns early; whitespace-only text is not trimmed here.
        if (TextUtils.isEmpty(binding.etNickname.getText().toString())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", binding.etNickname.getText().toString());
        // Sends {"nickname": text} for the current IM account on an IO thread and handles the
        // reply on the main thread.
        Api.getInstance().authUser(IMKitClient.account(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        loadData();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the server's message is toasted and the screen stays open for
                        // another try.
                        ToastX.showShortToast(msg);
                    }
                });

    }

    /**
     * Applied only for the common skin: grey page background, green Done text, and a white input
     * box with a 6 dp top margin.
     */
    private void setCommonSkin() {
        changeStatusBarColor(R.color.color_ededed);
        binding.clyRoot.setBackgroundResource(R.color.color_ededed);
        binding.tvDone.setTextColor(getResources().getColor(R.color.color_58be6b));
        binding.etNickname.setBackgroundResource(R.color.color_white);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.etNickname.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.dp2px(6), 0, 0);
        binding.etNickname.setLayoutParams(layoutParams);
    }

    /**
     * 加载用户
     */
    private void loadData() {
        // Without a signed-in account nothing can be loaded or saved, so the screen closes at
        // once.
        String account = IMKitClient.account();
        if (TextUtils.isEmpty(account)) {
            finish();
            return;
        }
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                updateView(param);
            }

            @Override
            public void onFailed(int code) {
                // On failure the screen still becomes editable, using a fallback profile built
                // from the account twice and an empty string.
                ToastX.showShortToast(R.string.user_fail);
                updateView(new UserInfo(account, account, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                updateView(new UserInfo(account, account, ""));
            }
        });
    }

    private void updateView(UserInfo param) {
        userInfo = param;
        String name = "";
        // Each recognised editType picks the source value, userField, maximum length and title: 20
        // characters for nickname, 50 for signature, 30 for email and 11 for mobile.
        if (TextUtils.equals("setting_name", editType)) {
            name = userInfo.getName();
            userField = UserField.Name;
            binding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.tvTitle.setText(R.string.user_info_nickname);
        } else if (TextUtils.equals("setting_sign", editType)) {
            name = userInfo.getSignature();
            userField = UserField.Signature;
            binding.etNickname.setHint(getString(R.string.qsrmz_hint_txt1));
            binding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            binding.tvTitle.setText(R.string.user_info_sign);
            binding.titleLeftName.setText(R.string.user_info_sign);
        } else if (TextUtils.equals("setting_email", editType)) {
            name = userInfo.getEmail();
            userField = UserField.Email;
            binding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            binding.etNickname.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.tvTitle.setText(R.string.user_info_email);
        } else if (TextUtils.equals("setting_phone", editType)) {
            name = userInfo.getMobile();
            userField = UserField.Mobile;
            binding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.etNickname.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.tvTitle.setText(R.string.user_info_phone);
        }
        // setText fires the watcher, so the counter and Done state reflect the loaded value; the
        // cursor is then placed after the last character.
        binding.etNickname.setText(name);
        if(!TextUtils.isEmpty(name)){
            binding.etNickname.setSelection(name.length());
        }
    }

    /**
     * The result is delivered to the caller's launcher; type should be one of the four values
     * updateView matches, for example "setting_sign".
     */
    public static void launch(Context context, String type, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra("setting_type", type);
        launcher.launch(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any view has focus, a touch not handled by a child closes the keyboard, and the
        // hide result is returned so the event is not passed on to super.
        if (getCurrentFocus() != null) {
            //  获取输入法管理器，利用输入法管理器进行对输入法的隐藏
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //    隐藏输入法
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}

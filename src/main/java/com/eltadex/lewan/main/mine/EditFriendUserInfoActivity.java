/*
 * Edits the alias of one friend, reading the account id and follow flag from the extras that
 * launch puts on the Intent. onCreate loads the friend through ContactRepo.fetchFriend, then fills
 * in the name and current alias. Done is ignored until that load succeeds and sets friendInfo.
 * Done writes the alias through ContactRepo, then sends it to the server with addRemark. Success
 * posts CHANGE_FOLLOW_USER on RxBus when the follow flag is 1, sets RESULT_OK and finishes. A text
 * watcher keeps the length counter, the Done button and the clear icon in step with the input.
 */
package com.eltadex.lewan.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.eltadex.lewan.AppSkinConfig;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityEditFriendnicknameBinding;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditFriendUserInfoActivity extends BaseActivity {
    private static final String EXTRA_ACC_ID = "accId";
    private static final String EXTRA_IS_FOLLOW = "isFollow";

    /**
     * Used only as the denominator of the counter text, e.g. "5/20".
     */
    private int inputMaxNumber = 20;
    private ActivityEditFriendnicknameBinding binding;
    private FriendInfo friendInfo;
    /**
     * Defaults to 0 when the caller put no follow extra on the Intent.
     */
    private int isFollowValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditFriendnicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Replaces the translucent status bar with solid white bars and dark icons, so the icons
        // stay visible on the white background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        String accId = getIntent().getStringExtra(EXTRA_ACC_ID);
        isFollowValue = getIntent().getIntExtra(EXTRA_IS_FOLLOW, 0);
        binding.ivBack.setOnClickListener(view -> finish());
        // Asynchronous; until it succeeds, friendInfo is null and the Done listener below skips
        // its body.
        ContactRepo.fetchFriend(accId, new FetchCallback<FriendInfo>() {
            @Override
            public void onSuccess(FriendInfo friendInfo) {
                EditFriendUserInfoActivity.this.friendInfo = friendInfo;
                binding.nicknameTv.setText(friendInfo.getUserInfo().getName());
                // Setting the alias also fires the text watcher, which sets the counter and the
                // Done state for the loaded value.
                binding.etNickname.setText(friendInfo.getAlias());
                // Places the cursor after the loaded alias.
                binding.etNickname.setSelection(binding.etNickname.getText().length());
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        binding.tvDone.setOnClickListener(view -> {
            if (friendInfo != null) {
                // The alias goes to ContactRepo before the server request, independent of that
                // request's result.
                ContactRepo.updateAlias(friendInfo.getAccount(), binding.etNickname.getText().toString());
                Api.getInstance().addRemark(friendInfo.getAccount(), binding.etNickname.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<RegisteredBean>>() {
                                    @Override
                                    public void onSuccess(Result feedbackResp) {
                                        // The RxBus event is posted only when the caller passed 1
                                        // as the follow value.
                                        if (isFollowValue == 1) {
                                            RxBus.getInstance().post(IMUIKitConfig.CHANGE_FOLLOW_USER);
                                        }
                                        ToastX.showShortToast(getString(R.string.xiugaichenggong_txt));
                                        // The ActivityResultLauncher passed to launch receives
                                        // RESULT_OK.
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        LogUtils.i("获取到的错误:" + code + msg);
                                        ToastX.showShortToast(msg);
                                    }
                                });
            }

        });

        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Checks the trimmed text: "   " counts as empty, showing 0/20 and disabling Done.
                // " ab " shows 2/20.
                if (TextUtils.isEmpty(binding.etNickname.getText().toString().trim())) {
                    binding.numberTv.setText("0/" + inputMaxNumber);
                    changeDone(false);
                } else {
                    binding.numberTv.setText(binding.etNickname.getText().toString().trim().length() + "/" + inputMaxNumber);
                    changeDone(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focus goes to the alias field so typing can start at once.
        binding.etNickname.requestFocus();
        binding.ivClear.setOnClickListener((v) -> {
            // Clearing the text fires the watcher, which disables Done and hides this icon.
            binding.etNickname.setText(null);
        });
        // Only the common skin gets these overrides; other skins keep the layout's styling.
        if (AppSkinConfig.getInstance().getAppSkinStyle() == AppSkinConfig.AppSkin.commonSkin) {
            setCommonSkin();
        }
    }

    /**
     * true clears the tint so the normal background shows, enables Done and shows the clear icon.
     * false tints Done with a 70%-alpha color, disables it and hides the icon.
     */
    private void changeDone(boolean isCancDone) {
        if (isCancDone) {
            binding.tvDone.setBackgroundTintList(null);
            binding.tvDone.setEnabled(true);
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.tvDone.setBackgroundTintList(ColorStateList.valueOf(getColor(com.hblx.letu2.R.color.color_6d80ff_alpha70)));
            binding.tvDone.setEnabled(false);
            binding.ivClear.setVisibility(View.GONE);
        }
    }

    /**
     * Grey page background with a white input field, a green Done label and a 6 dp top margin on
     * the field.
     */
    private void setCommonSkin() {
        changeStatusBarColor(R.color.color_ededed);
        binding.clyRoot.setBackgroundResource(R.color.color_ededed);
        binding.tvDone.setTextColor(getResources().getColor(R.color.color_58be6b));
        binding.etNickname.setBackgroundResource(R.color.color_white);
        // The cast assumes the field's parent gives it margin layout params. Left, right and
        // bottom margins are reset to 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.etNickname.getLayoutParams();
        marginLayoutParams.setMargins(0, SizeUtils.dp2px(6), 0, 0);
        binding.etNickname.setLayoutParams(marginLayoutParams);
    }

    /**
     * Starts the screen through the caller's launcher, so the caller can act on the RESULT_OK set
     * after a successful save.
     */
    public static void launch(Context context, String accId, int isFollowValue, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, EditFriendUserInfoActivity.class);
        intent.putExtra(EXTRA_ACC_ID, accId);
        intent.putExtra(EXTRA_IS_FOLLOW, isFollowValue);
        launcher.launch(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch with a focused view hides the keyboard and returns whether it was hidden.
        // Without focus, the default handling applies.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}

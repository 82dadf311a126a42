package com.eltadex.lewan.imkit.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityHeadUserEditBinding;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 群头像与群背景：从相册或相机取图，上传后更新群头像（返回 type 3），或设为群背景（返回 type 2 与 bgUrl，本机记住）
 */
public class TeamHeadBgSettingActivity extends BaseActivity {
    private static final String TEAMINFO = "team";
    ActivityHeadUserEditBinding binding;
    TeamSettingViewModel teammodel;
    Team team;

    public static void launch(Context context, Team team, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamHeadBgSettingActivity.class);
        intent.putExtra(TEAMINFO, team);
        launcher.launch(intent);
    }

    /** 本机记住的群背景 */
    public static String getTeamBg(Context context, String teamId) {
        return DataUtils.get(context, "team_bg_" + teamId, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeadUserEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        team = (Team) getIntent().getSerializableExtra(TEAMINFO);
        if (team == null) {
            finish();
            return;
        }
        teammodel = new TeamSettingViewModel();
        binding.settingTitleBar.setTitle(getString(R.string.appui_team_head_title));
        binding.settingTitleBar.setOnBackIconClickListener(v -> finish());
        binding.cavAvatar.setData(team.getIcon(), team.getName());
        String bg = getTeamBg(this, team.getId());
        if (!TextUtils.isEmpty(bg)) {
            Glide.with(this).load(bg).into(binding.forbgIv);
        }
        binding.toPhotoRy.setOnClickListener(v -> pick(true, true));
        binding.flCamera.setOnClickListener(v -> pick(false, true));
        binding.toPhotoRy1.setOnClickListener(v -> pick(true, false));
        binding.flCamera1.setOnClickListener(v -> pick(false, false));

        teammodel.getUpdateExtensionData().observe(this, result -> {
            dismissLoading();
            if (result.getSuccess() && result.getValue() != null && result.getValue().containsKey(TeamFieldEnum.ICON)) {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (!result.getSuccess()) {
                ToastX.showShortToast(R.string.str_teammanager_delete_error);
            }
        });
    }

    /**
     * @param album  true 相册，false 相机
     * @param isHead true 群头像，false 群背景
     */
    private void pick(boolean album, boolean isHead) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    String path = result.get(0).getRealPath();
                    if (TextUtils.isEmpty(path)) {
                        path = result.get(0).getAvailablePath();
                    }
                    upload(new File(path), isHead);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (album) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(listener);
        } else {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(listener);
        }
    }

    private void upload(File file, boolean isHead) {
        showLoading();
        Api.getInstance().stsCredentials1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        put(file, isHead, feedbackResp.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastX.showShortToast(msg);
                    }
                });
    }

    private void put(File file, boolean isHead, String token) {
        String key = (isHead ? "media/groupAvatar/" : "media/groupBackground/") + UUID.randomUUID() + "_" + file.getName();
        UploadOptions options = new UploadOptions(null, null, true, (k, percent) -> {
        }, () -> false);
        new UploadManager(new Configuration.Builder().build()).put(file, key, token,
                (String k, ResponseInfo info, org.json.JSONObject response) -> {
                    if (info == null || !info.isOK()) {
                        dismissLoading();
                        ToastX.showShortToast(info == null || TextUtils.isEmpty(info.error) ? getString(R.string.appui_upload_failed) : info.error);
                        return;
                    }
                    String url = IMUIKitConfig.OSS_URL + k;
                    if (isHead) {
                        Map<TeamFieldEnum, Serializable> map = new HashMap<>();
                        map.put(TeamFieldEnum.ICON, url);
                        teammodel.UpdateTeamFilesExtension(team.getId(), map);
                    } else {
                        dismissLoading();
                        LogUtils.i("群背景：" + url);
                        DataUtils.set(this, "team_bg_" + team.getId(), url);
                        Intent intent = new Intent();
                        intent.putExtra("type", 2);
                        intent.putExtra("bgUrl", url);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, options);
    }
}

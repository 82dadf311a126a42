/*
 * Lets the user report another user, a group or a post, picked by the intent's "type" extra: 0 for
 * a user, 1 for a group, any other value treated as a post. initView builds the header, a grid of
 * eight report reasons (at most three may be checked) and a screenshot grid of up to six images
 * chosen through PictureSelector after a storage permission check. On submit with no images,
 * sumbit posts the form at once. Otherwise toShangchuanAli fetches an upload token, toUpdateOssNew
 * uploads the images one after another and collects their URLs in outputStrings, and sumbit runs
 * after the last upload. uris, uriStrings and localMedias hold the chosen images in the same
 * order; uriStrings also ends in an "add" placeholder while it has fewer than six entries.
 */
package com.eltadex.lewan.contact;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ReportActivityBinding;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.ReportBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MultipartBody;

public class ReportActivity extends BaseActivity {
    /**
     * The post being reported. It is read from the "bean" extra only when type is 2, and is then
     * used for the preview and the reportedPostId form field.
     */
    private AlbumBean albumBean;
    /**
     * The eight report reasons with their checked flags. initData replaces this list, so the
     * reason adapter has to be built after initData, which is the order initView uses.
     */
    List<ReportBean> lists = new ArrayList<>();
    /**
     * commonAdapter drives the screenshot grid over uriStrings; commonAdapterTop drives the reason
     * grid over lists.
     */
    CommonAdapter commonAdapter, commonAdapterTop;
    /**
     * Created the first time a loading dialog is shown and reused after that.
     */
    LoadingDialog loadingDialog;
    /**
     * Registered in initView. addPic reaches it through requestCameraPermission, and its callback
     * opens the picker once a read permission is granted.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Shown while the system permission prompt is up; the launcher callback dismisses it whatever
     * the result.
     */
    PermissionExplainDialog permissionExplainDialog;

    private ReportActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window colours are set before super.onCreate. The binding is inflated next, and initView
        // then reads the intent extras.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_fcfcfc));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        viewBinding = ReportActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    /**
     * Parsed URIs of the chosen images. The screenshot grid loads its thumbnails from these, and
     * toUpdateOssNew uses their count as the number of uploads.
     */
    List<Uri> uris = new ArrayList<>();
    /**
     * Data source of the screenshot grid: image paths, followed by an "add" entry that getList
     * appends when there are fewer than six.
     */
    List<String> uriStrings = new ArrayList<>();
    /**
     * Picker results in grid order; their real paths are the files read for upload.
     */
    List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Public URLs of uploaded images in upload order, sent as screenshot1, screenshot2 and so on.
     */
    List<String> outputStrings = new ArrayList<>();

    /**
     * Report target kind, 0 when the extra is missing. It picks the header text, which target id
     * field is sent, and the reportType value.
     */
    int type = 0;
    /**
     * Id of the reported user or group from the "toId" extra; it stays null for post reports.
     */
    String userId = null;

    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        viewBinding.mainAboutTitleBar.getBackImageView().setOnClickListener(v -> {
            finish();
        });
        LogUtils.i("举报类型：" + type + "；举报ID：" + userId);
        // Only type 2 shows the post card and text, hides the type row and reads the post from the
        // "bean" extra. Every other type reads the target id from "toId" instead.
        if (type == 2) {
            viewBinding.dongtaiTv.setVisibility(View.VISIBLE);
            viewBinding.cardView.setVisibility(View.VISIBLE);
            viewBinding.jubaoTypeLy.setVisibility(View.GONE);
            viewBinding.textTv.setVisibility(View.VISIBLE);
            viewBinding.jubaoV1.setVisibility(View.VISIBLE);

            albumBean = (AlbumBean) getIntent().getSerializableExtra("bean");
        } else {
            viewBinding.dongtaiTv.setVisibility(View.GONE);
            userId = getIntent().getStringExtra("toId");
            viewBinding.cardView.setVisibility(View.GONE);
            viewBinding.jubaoTypeLy.setVisibility(View.VISIBLE);
        }
        // initData runs before initTopAdapter because it swaps in a new lists instance, which the
        // adapter must be given.
        initData();
        initTopAdapter();
        initAdapter();
        viewBinding.tupianzhenmingTv.setText(String.format(getString(R.string.tupianzhengming_txt), 0));
        viewBinding.qianmingTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed characters, so surrounding spaces are not counted: typing "  hi "
                // shows 2/100.
                viewBinding.numberTv.setText(viewBinding.qianmingTv.getText().toString().trim().length() + "/100");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Users and groups take their name and avatar from the IM SDK. Posts instead show a media
        // preview and the post text.
        if (type == 0) {
            viewBinding.jubaoTxt.setText(R.string.report_user_txt);
            getUserInfo(userId);
        } else if (type == 1) {
            viewBinding.jubaoTxt.setText(R.string.report_grouo_txt);
            getGroupInfo(userId);
        } else {
            // The preview is hidden when the post has neither a video nor a first picture. When
            // both are present, the video wins.
            if (TextUtils.isEmpty(albumBean.getVideo()) && TextUtils.isEmpty(albumBean.getPicture1())) {
                viewBinding.leftRy.setVisibility(View.GONE);
            } else {
                viewBinding.leftRy.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(albumBean.getVideo())) {
                    viewBinding.videoIv.setVisibility(View.VISIBLE);
                    // The video URL has its video_output segment swapped for video_input and a
                    // processing query appended asking for a JPEG snapshot, so Glide loads a still
                    // frame rather than the video.
                    loadImage1(this, albumBean.getVideo().replace("video_output", "video_input") + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast"
                            , viewBinding.bigIv);
                } else {
                    viewBinding.videoIv.setVisibility(View.GONE);
                    loadImage1(this, albumBean.getPicture1(), viewBinding.bigIv);
                }
            }


            if (TextUtils.isEmpty(albumBean.getText())) {
                // The nickname is shown in a coloured font before a colon. A post without text
                // shows a stock phrase instead. Both pieces go through Html.fromHtml, so they are
                // read as markup.
                viewBinding.textTv.setText(Html.fromHtml("<font color = '#4F9EE6'>" + albumBean.getUserNickname() + ":</font>" + getString(R.string.post_updates_txt)));
            } else {
                viewBinding.textTv.setText(Html.fromHtml("<font color = '#4F9EE6'>" + albumBean.getUserNickname() + ":</font>" + albumBean.getText()));
            }
        }


        // Sets the screenshot counter to its starting "(0/6)" form.
        viewBinding.tupianzhenmingTv.setText(getString(R.string.tpzm_txt) + "（0/6）");

        // Submit needs at least one checked reason and a non-blank explanation; each failed check
        // shows a toast and stops. After that the keyboard is hidden.
        viewBinding.tijiaoTv.setOnClickListener(v -> {
            if (getSelectList() == 0) {
                ToastX.showShortToast(getString(R.string.qxxzjbyy_txt));
                return;
            }

            if (TextUtils.isEmpty(viewBinding.qianmingTv.getText().toString().trim())) {
                ToastX.showShortToast(getString(R.string.qxtxjtqksm_txt));
                return;
            }

            KeyboardUtil.hideSoftInput(ReportActivity.this);

            // With no chosen images the form is posted at once. Otherwise the images are uploaded
            // first and sumbit runs from the last upload callback. Both paths show the loading
            // dialog, toShangchuanAli doing so itself.
            if (localMedias == null || localMedias.size() == 0) {
                showLoadingDialog();
                sumbit();
            } else {
                toShangchuanAli();
            }
        });

        viewBinding.backTv.setOnClickListener(v -> {
            finish();
        });

        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Set if any one read permission comes back granted. On Android 13 and later,
                    // granting only images is enough to open the picker.
                    boolean pickMedia = false;
                    if (result != null) {
                        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                            String key = entry.getKey().toString();
                            boolean value = entry.getValue();
                            if (value) {
                                // The callback compares by key because the request may hold one
                                // permission or two, depending on API level.
                                if (TextUtils.equals(key, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                        TextUtils.equals(key, Manifest.permission.READ_MEDIA_IMAGES)
                                        || TextUtils.equals(key, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    pickMedia = true;
                                }
                            } else {
                                // shouldShowRequestPermissionRationale exists from API 23 on. It
                                // returns false once the user has chosen not to be asked again,
                                // and that case gets the storage toast instead of the deny tip.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (shouldShowRequestPermissionRationale(key)) {
                                        ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_deny_tips));
                                    } else {
                                        ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_storage));
                                    }
                                }
                            }
                        }
                    }
                    // Closes the explanation dialog opened by requestCameraPermission, whether
                    // permissions were granted or denied.
                    if (permissionExplainDialog != null) {
                        permissionExplainDialog.dismiss();
                    }
                    if (pickMedia) {
                        startPickMedia();
                    }
                });
    }

    /**
     * Fetches the upload token, then starts the upload chain at index 0. On error only the loading
     * dialog is closed; nothing is uploaded or submitted.
     */
    private void toShangchuanAli() {
        showLoadingDialog();
        Api.getInstance()
                .stsCredentials1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        // Kept in a field because every step of the recursive upload chain passes
                        // it to put.
                        stsCredentialsBean = feedbackResp.data;
                        toUpdateOssNew(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                    }
                });
    }

    /**
     * Upload token string exactly as returned by stsCredentials1, handed unchanged to each
     * UploadManager.put call.
     */
    String stsCredentialsBean;

    /**
     * Uploads the image at pos. On success it records the URL and calls itself with pos + 1, or
     * calls sumbit after the last index. With three images, indexes 0, 1 and 2 go up in turn, and
     * sumbit runs with three URLs in outputStrings. A failed upload only logs, so the chain stops
     * there.
     */
    private void toUpdateOssNew(int pos) {
        // No extra parameters and no MIME type are set, and the third argument enables a checksum.
        // The cancellation callback returns false, so nothing here ever cancels an upload.
        UploadOptions options = new UploadOptions(null, null, true,
                (key1, percent1) -> {
                    //上传进度
                    LogUtils.i("结果是啥进度：" + percent1);
                }, () -> {
            //取消信号
            LogUtils.i("结果是啥进度112222222111：");
            return false;
        });
        // A new upload manager with default configuration is built on every call.
        Configuration config = new Configuration.Builder().build();
        UploadManager uploadManager = new UploadManager(config);
        // The bound comes from uris while the file comes from localMedias, so both lists must be
        // the same length.
        if (pos < uris.size()) {
            File mFile = new File(localMedias.get(pos).getRealPath());
            // A random UUID is prefixed to the file name so that two files with the same name get
            // different keys, for example media/report/<uuid>_IMG_1.jpg.
            String involice = UUID.randomUUID().toString() + "_" + mFile.getName();
            LogUtils.i("结果是啥开始：" + mFile.getAbsolutePath());
            String key = "media/report/" + involice;
            // The whole file is read into memory before it is uploaded.
            byte[] bytes = convertFileToBytes(mFile);

            LogUtils.i("结果是啥开始：" + bytes);
            uploadManager.put(bytes, key, stsCredentialsBean,
                    (key1, info, response) -> {
                        LogUtils.i("结果是啥2：" + GsonUtils.beanToJSONString(response));
                        dimessLoadingDialog();
                        if (info != null && info.isOK()) {
                            // The stored address joins the configured public prefix with the
                            // object key.
                            outputStrings.add(IMUIKitConfig.OSS_URL + key);
                            // Only the callback for the last index submits, so sumbit sees every
                            // uploaded URL.
                            if (pos == uris.size() - 1) {
                                sumbit();
                            } else {
                                toUpdateOssNew(pos + 1);
                            }
                        } else {
                            LogUtils.i("结果是啥失败：" + GsonUtils.beanToJSONString(info));
                        }
                    }, options);
        }
    }

    /**
     * Allocates an array of the file's length and fills it with a single read call. On an
     * IOException it returns null.
     */
    public static byte[] convertFileToBytes(File filePath) {
        try {
            FileInputStream fis = new FileInputStream(filePath);
            byte[] fileBytes = new byte[(int) filePath.length()];
            fis.read(fileBytes);
            fis.close();

            return fileBytes;
        } catch (IOException e) {

        }
        return null;
    }

    /**
     * Loads a URL into a CircleImageView with centre crop, caching both the source and the
     * transformed image on disk.
     */
    public void loadImage1(Context context, String content, CircleImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(content).apply(options).into(imageView);
    }


    /**
     * Builds the multipart form: reportType, one target id field chosen by type, the trimmed
     * explanation, one reasonTypeN per checked reason, and one screenshotN per uploaded URL. With
     * reasons 1 and 5 checked and two uploads, it sends reasonType1=1, reasonType2=5, screenshot1
     * and screenshot2, numbered from 1.
     */
    private void sumbit() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("reportType", type + ""));
        if (type == 0) {
            parts.add(MultipartBody.Part.createFormData("reportedUserId", userId));
        } else if (type == 1) {
            parts.add(MultipartBody.Part.createFormData("reportedGroupId", userId));
        } else {
            parts.add(MultipartBody.Part.createFormData("reportedPostId", albumBean.getPostId()));
        }
        parts.add(MultipartBody.Part.createFormData("explain", viewBinding.qianmingTv.getText().toString().trim()));
        List<ReportBean> list = getSelectListBean();
        for (int i = 0; i < list.size(); i++) {
            parts.add(MultipartBody.Part.createFormData("reasonType" + (i + 1), list.get(i).getIndex() + ""));
        }

        for (int i = 0; i < outputStrings.size(); i++) {
            parts.add(MultipartBody.Part.createFormData("screenshot" + (i + 1), outputStrings.get(i)));
        }


        Api.getInstance()
                .report(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        dimessLoadingDialog();
                        // The screen switches to the success step only when the response carries
                        // data. Otherwise the dialog just closes and the form stays.
                        if (feedbackResp.data != null) {
                            viewBinding.step2Ly.setVisibility(View.VISIBLE);
                            viewBinding.step1Lyf.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dimessLoadingDialog();
                        LogUtils.i("获取到的错误:" + code + msg);
                        // The server's message is shown to the user as is.
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Creates the dialog lazily so repeated calls reuse one instance.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Like the no-argument form, but sets the dialog text before showing.
     */
    public void showLoadingDialog(String msg) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void dimessLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Looks the group up with the SDK's blocking query. If it returns null, the header keeps its
     * layout defaults.
     */
    private void getGroupInfo(String toId) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(toId);
        if (team != null) {
            ColorUtils.loadGroupAvator(team.getIcon(), viewBinding.userHeadIv);
            viewBinding.nameTv.setText(team.getName());

        }
    }

    /**
     * Reads the user's info from the IM SDK. A null result leaves the header unchanged.
     */
    private void getUserInfo(String user_uid) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(user_uid);
        if (userInfo != null) {
            ColorUtils.loadAvator(userInfo.getAvatar(), viewBinding.userHeadIv);
            viewBinding.nameTv.setText(userInfo.getName());
        }
    }

    /**
     * Seeds uriStrings with the "add" entry, so an empty grid shows a single add tile in a
     * four-column layout.
     */
    private void initAdapter() {
        uriStrings = getList(uriStrings);
        viewBinding.recylerview1.setLayoutManager(new GridLayoutManager(this, 4));
        commonAdapter = new CommonAdapter<String>(this, R.layout.item_post_circle, uriStrings) {
            @Override
            public void convert(ViewHolder holder, String value, int position) {
                // The "add" entry shows the add tile without a close button. Any other entry shows
                // the thumbnail from uris at the same position.
                if (uriStrings.get(position).equals("add")) {
                    holder.getView(R.id.item_image_iv).setVisibility(View.GONE);
                    holder.getView(R.id.item_image_iv1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.colose_iv).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.item_image_iv).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_image_iv1).setVisibility(View.GONE);
                    holder.getView(R.id.colose_iv).setVisibility(View.VISIBLE);

                    Glide.with(ReportActivity.this).load(uris.get(position)).into((CircleImageView) holder.getView(R.id.item_image_iv));
                }

                // The add tile only reacts when its row is the placeholder.
                holder.getView(R.id.item_image_iv1).setOnClickListener(v -> {
                    if (uriStrings.get(position).equals("add")) {
                        addPic();
                    }
                });

                // Removes the image at this position from all three lists. Going from six images
                // to five leaves no placeholder, so one is appended: six entries drop to five,
                // then grow back to six with "add". With fewer images, the existing placeholder
                // simply stays last.
                holder.getView(R.id.colose_iv).setOnClickListener(v -> {
                    uris.remove(position);
                    localMedias.remove(position);
                    viewBinding.tupianzhenmingTv.setText(getString(R.string.tpzm_txt) + "（" + uris.size() + "/6）");
                    uriStrings.remove(position);
                    if (uris.size() == 5 || uriStrings.size() == 0) {
                        uriStrings = getList(uriStrings);
                    }
                    notifyDataSetChanged();
                });
            }
        };
        viewBinding.recylerview1.setAdapter(commonAdapter);


    }

    /**
     * Android 13 and later needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Older versions need
     * READ_EXTERNAL_STORAGE. If the permissions are already held, the picker opens directly.
     */
    private void addPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 级别 33) 或更高的访问权限
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO)) {
                startPickMedia();
            } else {
                requestCameraPermission();
            }
        } else {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                startPickMedia();
            } else {
                requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Shows the explanation dialog, then asks for the one given permission; the launcher callback
     * closes the dialog.
     */
    private void requestCameraPermission(String permission) {
        permissionExplainDialog = new PermissionExplainDialog(this,
                getString(com.hblx.letu2.R.string.permission_storage_title),
                getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(new String[]{permission});
    }

    /**
     * Same as the one-argument form, but asks for both Android 13 media permissions together.
     */
    private void requestCameraPermission() {
        permissionExplainDialog = new PermissionExplainDialog(this,
                getString(com.hblx.letu2.R.string.permission_storage_title),
                getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO});
    }

    /**
     * Builds the title bar, bottom bar and main list styles, then opens an image-only gallery
     * limited to six picks per session.
     */
    protected void startPickMedia() {
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(com.hblx.letu2.R.drawable.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(com.hblx.letu2.R.drawable.ic_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);

        // 底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFF"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));

        // 选择主要样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.color_222222));
        selectMainStyle.setPreviewSelectBackground(com.hblx.letu2.R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(com.hblx.letu2.R.drawable.ps_checkbox_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));

        // 样式配置集合
        PictureSelectorStyle us = new PictureSelectorStyle();
        us.setTitleBarStyle(titleBarStyle);
        us.setBottomBarStyle(bottomNavBarStyle);
        us.setSelectMainStyle(selectMainStyle);

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .setSelectorUIStyle(us).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // More than one entry means images are already present. The trailing
                        // placeholder is dropped and the new picks are appended. For example,
                        // ["a", "add"] becomes ["a", new…].
                        if (uriStrings.size() > 1) {
                            uriStrings.remove(uriStrings.size() - 1);
                            localMedias.addAll(result);
                            for (int i = 0; i < result.size(); i++) {
                                Uri uri = Uri.parse(result.get(i).getAvailablePath());
                                uris.add(uri);
                                uriStrings.add(result.get(i).getAvailablePath());
                            }
                        } else {
                            // With only the placeholder present, everything is replaced by the new
                            // picks.
                            uris.clear();
                            uriStrings.clear();
                            localMedias = result;
                            for (int i = 0; i < result.size(); i++) {
                                Uri uri = Uri.parse(result.get(i).getAvailablePath());
                                uris.add(uri);
                                uriStrings.add(result.get(i).getAvailablePath());
                            }
                        }
                        // The counter is taken from localMedias.
                        viewBinding.tupianzhenmingTv.setText(String.format(getString(R.string.tupianzhengming_txt), localMedias.size()));
                        // getList changes the list in place, adding "add" when there are fewer
                        // than six entries, so its return value is not needed before the list goes
                        // to the adapter.
                        getList(uriStrings);
                        commonAdapter.setDates(uriStrings);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Creates a list when given null, and appends "add" only when there are fewer than six
     * entries. Three entries become four; six are left unchanged.
     */
    private List<String> getList(List<String> uris) {
        if (uris == null) {
            uris = new ArrayList<>();
        }
        if (uris.size() < 6) {
            uris.add("add");
        }
        return uris;
    }

    /**
     * The column count depends on the stored "locale" preference: values below 2 get three
     * columns, any other value gets two.
     */
    private void initTopAdapter() {
        int locale = DataUtils.get(this, "locale", 0);
        GridLayoutManager gridLayoutManager;
        if (locale < 2) {
            gridLayoutManager = new GridLayoutManager(this, 3);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);
        }
        viewBinding.recylerview.setLayoutManager(gridLayoutManager);
        commonAdapterTop = new CommonAdapter<ReportBean>(this, R.layout.report_item, lists) {
            @Override
            public void convert(ViewHolder holder, ReportBean value, int position) {
                holder.setText(R.id.top_name, value.getTitle());
                // Unchecking is always allowed, but checking a fourth reason shows a toast and is
                // refused. With three checked, tapping an unchecked reason only toasts.
                holder.getView(R.id.top_name1).setOnClickListener(v -> {
                    if (!value.isCheck()) {
                        if (getSelectList() >= 3) {
                            ToastX.showShortToast(getString(R.string.zdxzsg_txt));
                            return;
                        } else {
                            lists.get(position).setCheck(!lists.get(position).isCheck());
                        }
                    } else {
                        lists.get(position).setCheck(!lists.get(position).isCheck());
                    }
                    notifyDataSetChanged();
                });

                // The icon is reset to unchecked on every bind before the checked state is
                // applied, because rows are recycled.
                ImageView iv = (ImageView) holder.getView(R.id.gou_iv);

                iv.setImageResource(R.mipmap.dialog_gou_ff);

                if (value.isCheck()) {
                    iv.setImageResource(R.mipmap.dialog_gou_tt);
                }
            }
        };
        viewBinding.recylerview.setAdapter(commonAdapterTop);
    }

    /**
     * Counts the checked reasons; submit needs at least one, and the grid allows at most three.
     */
    private int getSelectList() {
        int pos = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isCheck()) {
                pos++;
            }
        }
        return pos;
    }

    /**
     * Returns the checked reasons in list order, so reasonType numbering follows grid order.
     */
    private ArrayList<ReportBean> getSelectListBean() {
        ArrayList<ReportBean> reportBeans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isCheck()) {
                reportBeans.add(lists.get(i));
            }
        }
        return reportBeans;
    }

    /**
     * Eight unchecked reasons with indexes 0 to 7. The index is the value sent as reasonTypeN.
     */
    private void initData() {
        lists = new ArrayList<>();
        lists.add(new ReportBean(0, false, getString(R.string.report_sqds_txt)));
        lists.add(new ReportBean(1, false, getString(R.string.report_kbxx_txt)));
        lists.add(new ReportBean(2, false, getString(R.string.report_mmgj_txt)));
        lists.add(new ReportBean(3, false, getString(R.string.report_xjqp_txt)));
        lists.add(new ReportBean(4, false, getString(R.string.report_ggsr_txt)));
        lists.add(new ReportBean(5, false, getString(R.string.report_qinquan_txt)));
        lists.add(new ReportBean(6, false, getString(R.string.report_wjnr_txt)));
        lists.add(new ReportBean(7, false, getString(R.string.report_other_txt)));
    }

    /**
     * A touch that reaches the activity while a view has focus hides the keyboard and returns that
     * result instead of passing the event to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}

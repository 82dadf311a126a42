/*
 * Lets the user build a new album from a name, a visibility type, an optional password and images
 * picked into a three-column grid. The grid's list keeps a placeholder "add" entry at index 0
 * ahead of the picked paths, while uris and localMedias hold the same picks without it, so grid
 * position p maps to media index p - 1. Tapping create runs createPhoto, toShangchuanAli fetches
 * an upload token, toUpdateOssNew uploads the images one at a time through chained callbacks, and
 * toSubmit sends the album with the collected URLs. isPush blocks repeat submissions until a
 * request fails. The picker opens only after the matching storage or media read permission is
 * held.
 */
package com.eltadex.lewan.main.mine.photo;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityAddphotosBinding;
import com.eltadex.lewan.dialog.SelectPhotoTypeDialog;
import com.eltadex.lewan.model.StsCredentialsBean;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.ItemDragTouchHelperCallback;
import com.eltadex.lewan.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;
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

/**
 * Registered as the TextWatcher for both the name and password fields, so any edit re-runs
 * changeSumbit to enable or disable the create button.
 */
public class AddPhotoActivity extends LllChatBaseActivity implements TextWatcher {
    ActivityAddphotosBinding binding;
    /**
     * Parsed forms of the picked paths, without the placeholder; its size sets how many uploads
     * toUpdateOssNew performs.
     */
    List<Uri> uris = new ArrayList<>();
    /**
     * Grid data: the "add" placeholder at index 0 followed by one path per picked image, so a size
     * of 1 means nothing has been picked.
     */
    List<String> uriStrings = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Picker results in the same order as uris; uploads read each file's real path and file name
     * from here.
     */
    List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Full URLs of uploaded images, added in upload order and cleared at the start of every create
     * attempt.
     */
    List<String> outputStrings = new ArrayList<>();
    /**
     * Assigned in onCreate because activity result launchers have to be registered before the
     * activity is started.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    StsCredentialsBean stsCredentialsBean;
    /**
     * Upload token string returned by stsCredentials1, passed to every put call of one create
     * attempt.
     */
    String stsCredentialsBean1;
    PermissionExplainDialog permissionExplainDialog;
    /**
     * Set when a create attempt starts and cleared only when a request fails; on success the
     * activity finishes instead.
     */
    boolean isPush = false;
    /**
     * Album visibility, one of 1, 2 or 3, where only 3 shows the password row; starts at 1.
     */
    private int photoType = 1;

    /**
     * Colors the base activity applies to the status and navigation bars.
     */
    @Override
    public int initStatusBarColor() {
        return getColor(R.color.color_titlebar);
    }

    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddphotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addphotoTitleBar.setOnBackIconClickListener(v -> finish());

        initAdapter();
        // Each result entry is checked in turn: any granted storage or media read permission lets
        // the picker open, while each denied one shows a toast, the rationale text when the system
        // would still show its prompt and the storage text otherwise. For example, when images is
        // granted and video denied, pick becomes true and one toast is shown for video.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (result != null) {
                        boolean pick = false;
                        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                            String permission = entry.getKey().toString();
                            Boolean granted = entry.getValue();
                            if (granted) {
                                if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        || TextUtils
                                        .equals(permission, Manifest.permission.READ_MEDIA_IMAGES)
                                        || TextUtils
                                        .equals(
                                                permission,
                                                Manifest.permission.READ_MEDIA_VIDEO)) {
                                    pick = true;
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (shouldShowRequestPermissionRationale(permission)) {
                                    ToastX.showShortToast(
                                            getString(com.hblx.letu2.R.string.permission_deny_tips));
                                } else {
                                    ToastX.showShortToast(
                                            getString(com.hblx.letu2.R.string.permission_storage));
                                }
                            }
                        }
                        if (pick) {
                            startPickMedia();
                        }
                    }
                    // The explain dialog shown by requestCameraPermission is closed whatever the
                    // outcome, even when the result is null.
                    if (permissionExplainDialog != null) {
                        permissionExplainDialog.dismiss();
                    }
                });
        binding.editUserphotoMingcheng.addTextChangedListener(this);
        binding.editUserphotoMima.addTextChangedListener(this);
        binding.tvUserphotoCreate.setOnClickListener(view -> createPhoto());
        binding.llUserphototype.setOnClickListener(view -> selectPhotoType());
    }

    /**
     * Only the name is checked here; the password rule for type 3 is kept by the disabled button
     * state set in changeSumbit.
     */
    public void createPhoto() {

        if (TextUtils.isEmpty(binding.editUserphotoMingcheng.getText().toString())) {
            ToastX.showShortToast(R.string.userphoto_create_toast);
            return;
        }
        if (isPush) {
            //两次点击间隔
            return;
        }
        // Set before any network work, so taps while requests are running return at the check
        // above; every failure path resets it.
        isPush = true;
        toShangchuanAli();
    }

    private void toShangchuanAli() {
        showLoading();
        // Cleared so URLs left from an earlier failed attempt are not sent again. The loading
        // indicator is later dismissed by an upload response or by toSubmit.
        outputStrings.clear();
        // A size of 1 is only the placeholder, so the album is created with no files and no token
        // is fetched.
        if (uriStrings.size() == 1) {
            //没有图片
            toSubmit();
            return;
        }
        // The token is fetched on the io scheduler and handled on the main thread; uploading
        // starts from index 0 only after it arrives.
        Api.getInstance().stsCredentials1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        stsCredentialsBean1 = feedbackResp.data;
                        toUpdateOssNew(0);
                    }

                    // A failed token request ends the attempt and lets the user tap create again.
                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        isPush = false;
                    }
                });
    }

    /**
     * Uploads the image at index, and its completion callback either uploads index + 1 or, after
     * the last one, calls toSubmit, so files go up one after another and outputStrings keeps their
     * order. With three images the chain is 0, 1, 2, then toSubmit; a failure at 1 stops the chain
     * with only the first URL collected. An index at or past uris.size() does nothing.
     */
    private void toUpdateOssNew(int index) {
        // Null params and mime type, CRC checking on, a progress logger, and a cancellation check
        // that returns false so the upload is never cancelled.
        UploadOptions uploadOptions = new UploadOptions(null, null, true,
                (key, percent) -> LogUtils.i("结果是啥进度：" + percent),
                () -> {
                    LogUtils.i("结果是啥进度112222222111：");
                    return false;
                });
        // A default configuration and a new UploadManager are built on every call, so there is one
        // per image.
        Configuration config = new Configuration.Builder()
                .build();
        UploadManager uploadManager = new UploadManager(config);
        if (index < uris.size()) {
            File file = new File(localMedias.get(index).getRealPath());
            String keyNum = UUID.randomUUID().toString();
            // The random UUID prefix keeps keys distinct when picked files share a name; two files
            // named a.jpg still get different keys.
            String key = keyNum + "_" + localMedias.get(index).getFileName();
            LogUtils.i("结果是啥开始：" + file.getAbsolutePath());
            // Stored under the media/report/ prefix; this same key appended to
            // IMUIKitConfig.OSS_URL forms the URL saved in outputStrings.
            String key2 = "media/report/" + key;
            // The whole file is loaded into memory and sent as a byte array.
            byte[] fileBytes = convertFileToBytes(file);
            LogUtils.i("结果是啥开始：" + fileBytes);
            uploadManager.put(fileBytes, key2, stsCredentialsBean1, (key1, info, response) -> {
                LogUtils.i("结果是啥2：" + GsonUtils.beanToJSONString(response));
                dismissLoading();
                if (info != null && info.isOK()) {
                    outputStrings.add(IMUIKitConfig.OSS_URL + key2);
                    // index == uris.size() - 1 marks the last picked image, after which the album
                    // itself is submitted.
                    if (index == uris.size() - 1) {
                        toSubmit();
                    } else {
                        toUpdateOssNew(index + 1);
                    }
                } else {
                    // On failure the chain stops, isPush is reset so create can be tapped again,
                    // and the server's error text is shown when there is one.
                    LogUtils.i("结果是啥失败：" + GsonUtils.beanToJSONString(info));
                    isPush = false;
                    if (info != null && !TextUtils.isEmpty(info.error)) {
                        ToastX.showShortToast(info.error);
                    }
                }
            }, uploadOptions);
        }
    }

    /**
     * 读取文件全部内容为字节数组，失败时返回null
     */
    public static byte[] convertFileToBytes(File file) {
        // The buffer is sized from file.length() cast to int and filled by one read call.
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fileInputStream.read(bytes);
            fileInputStream.close();
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds the request from the form: name and photoType always, the password only when
     * non-empty, and the uploaded URLs only when there is at least one, so an album without images
     * sends no file list.
     */
    public void toSubmit() {
        UserAlbumBean.UserAlbum userAlbum = new UserAlbumBean.UserAlbum();
        userAlbum.setName(binding.editUserphotoMingcheng.getText().toString());
        userAlbum.setType(photoType);

        String passWord = binding.editUserphotoMima.getText().toString();
        if (!TextUtils.isEmpty(passWord)) {
            userAlbum.setPassword(passWord);
        }

        if (outputStrings.size() > 0) {
            userAlbum.setFiles(outputStrings);
        }
        Api.getInstance().createAlbums(userAlbum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    // Success shows a toast, returns RESULT_OK to the calling activity and closes
                    // this screen, so isPush is not reset.
                    @Override
                    public void onSuccess(Result result) {
                        LogUtils.d("DDDD");
                        dismissLoading();
                        ToastX.showShortToast(getString(R.string.userphoto_create_toastsuccess));
                        setResult(RESULT_OK);
                        finish();
                    }

                    // A failed create leaves outputStrings filled, but the next attempt clears it
                    // in toShangchuanAli before uploading again.
                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        isPush = false;
                    }
                });
    }

    /**
     * Opens the type dialog preselected with photoType. On a choice the password row is hidden
     * first, switchPhotoType shows it again only for type 3, and changeSumbit runs last because it
     * reads that row's visibility.
     */
    private void selectPhotoType() {
        SelectPhotoTypeDialog selectPhotoTypeDialog = new SelectPhotoTypeDialog(this, photoType);
        selectPhotoTypeDialog.setOnToVipListener(type -> {
            photoType = type;
            binding.llUserphotoSetpwsd.setVisibility(View.GONE);
            switchPhotoType();
            changeSumbit();
        });
        selectPhotoTypeDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(selectPhotoTypeDialog);
        }
    }

    private void switchPhotoType() {
        // Values other than 1, 2 or 3 leave the label unchanged.
        switch (photoType) {
            case 1:
                binding.tvUserphotoType.setText(getResources().getString(com.hblx.letu2.R.string.userphoto_create_xiangbugongkai));
                break;
            case 2:
                binding.tvUserphotoType.setText(getResources().getString(com.hblx.letu2.R.string.userphoto_create_xiangbuhaoyou));
                break;
            case 3:
                binding.tvUserphotoType.setText(getResources().getString(com.hblx.letu2.R.string.userphoto_create_xiangbusimi));
                break;
        }
        if (photoType == 3) {
            binding.llUserphotoSetpwsd.setVisibility(View.VISIBLE);
        } else {
            // Clearing the password for types other than 3 fires afterTextChanged and keeps
            // toSubmit from sending a password left from type 3.
            binding.editUserphotoMima.setText("");
            binding.llUserphotoSetpwsd.setVisibility(View.GONE);
        }
    }

    /**
     * Used below Android 13 for the single READ_EXTERNAL_STORAGE request. The explain dialog stays
     * up during the system prompt and is dismissed in the launcher callback.
     */
    private void requestCameraPermission(String permission) {
        permissionExplainDialog =
                new PermissionExplainDialog(
                        this,
                        getString(com.hblx.letu2.R.string.permission_storage_title),
                        getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(new String[]{permission});
    }

    /**
     * Used on Android 13 and above, where image and video read permissions are requested together.
     */
    private void requestCameraPermission() {
        permissionExplainDialog =
                new PermissionExplainDialog(
                        this,
                        getString(com.hblx.letu2.R.string.permission_storage_title),
                        getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(
                new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                });
    }

    /**
     * Builds the picker's title bar, bottom bar and main list styles, then opens an image-only
     * gallery that allows up to 9 selections in one pick.
     */
    protected void startPickMedia() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        //左右边标题
        titleBarStyle.setTitleDrawableRightResource(com.hblx.letu2.R.drawable.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(com.hblx.letu2.R.drawable.ic_back);
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_fffbfb));
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.color_3d3d3d));
        //底部标题
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
                ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.color_themepink));
        bottomNavBarStyle.setBottomNarBarBackgroundColor(
                ContextCompat.getColor(this, R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_pink_num_selected);
        bottomNavBarStyle.setBottomEditorTextColor(
                ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(
                ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        //主页面
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.color_fffbfb));
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_demo_pink_num_selector);
        selectMainStyle.setMainListBackgroundColor(
                ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_pink_num_selected);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.color_white));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.color_themepink));
        selectMainStyle.setSelectText(R.string.ps_completed);

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .setSelectorUIStyle(selectorStyle)
                .forResult(
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // With photos already in the grid, the placeholder is removed, the
                                // new picks are appended to all three lists, and getList puts the
                                // placeholder back at index 0. Example: [add, a, b] plus picks c
                                // and d becomes [a, b, c, d], then [add, a, b, c, d].
                                if (uriStrings.size() > 1) {
                                    //大于空状态
                                    uriStrings.remove(0);
                                    localMedias.addAll(result);

                                    for (int i = 0; i < result.size(); i++) {
                                        Uri uri = Uri.parse(result.get(i).getAvailablePath());
                                        uris.add(uri);
                                        uriStrings.add(result.get(i).getAvailablePath());
                                    }

                                } else {
                                    // With only the placeholder present, all lists restart from
                                    // this result, and localMedias becomes the result list itself.
                                    uris.clear();
                                    uriStrings.clear();
                                    localMedias = result;
                                    for (int i = 0; i < result.size(); i++) {
                                        Uri uri = Uri.parse(result.get(i).getAvailablePath());
                                        uris.add(uri);
                                        uriStrings.add(result.get(i).getAvailablePath());
                                    }
                                }
                                // getList changes uriStrings in place, so its return value is not
                                // needed here.
                                getList(uriStrings);
                                commonAdapter.setDates(uriStrings);
                                // Re-checks the create button after the grid has its new data.
                                changeSumbit();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
    }

    /**
     * Inserts the "add" placeholder at the front of the given list and returns that same list, or
     * a new one holding just the placeholder when files is null.
     */
    private List<String> getList(List<String> files) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(0, "add");
        return files;
    }

    private void initAdapter() {
        // uriStrings gets its placeholder before the adapter takes it, so the grid opens with only
        // the add tile.
        uriStrings = getList(uriStrings);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(getItemDecoration());
        commonAdapter =
                new CommonAdapter<String>(this, R.layout.item_add_photo, uriStrings) {
                    @Override
                    public void convert(ViewHolder holder, String o, int position) {

                        ImageView imageView = holder.getView(R.id.item_image_iv);
                        ImageView close = holder.getView(R.id.colose_iv);
                        // The placeholder tile shows the add icon without a close button; every
                        // other tile loads its path with Glide.
                        if (uriStrings.get(position).equals("add")) {
                            imageView.setImageResource(R.mipmap.ic_addphoto);
                            close.setVisibility(View.GONE);
                        } else {
                            close.setVisibility(View.VISIBLE);

                            Glide.with(AddPhotoActivity.this).load(uriStrings.get(position)).into(imageView);
                        }
                        holder
                                .getView(R.id.item_image_iv)
                                .setOnClickListener(
                                        v -> {
                                            // Only the add tile reacts to taps on its image.
                                            if (uriStrings.get(position).equals("add")) {
                                                addPic();
                                            }
                                        });
                        holder.getView(R.id.colose_iv).setOnClickListener(
                                v -> {
                                    // Grid position p maps to index p - 1 in uris and localMedias
                                    // because of the placeholder at 0; removing position 2, for
                                    // example, removes uris[1], uriStrings[2] and localMedias[1].
                                    // position is the value captured when this tile was bound.
                                    uris.remove(position - 1);
                                    uriStrings.remove(position);
                                    localMedias.remove(position - 1);
                                    changeSumbit();
                                    setDates(uriStrings);
                                });
                    }
                };
        binding.recycler.setAdapter(commonAdapter);
        // A touch helper built around the same adapter is attached to the grid for item dragging.
        ItemDragTouchHelperCallback itemDragTouchHelperCallback =
                new ItemDragTouchHelperCallback(commonAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recycler);
    }

    /**
     * Checks the read permission that fits the Android version and opens the picker right away
     * when it is held; otherwise it asks, and the launcher callback opens the picker on grant.
     */
    private void addPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES,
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

    private void changeSumbit() {
        // The create button is enabled when the trimmed name is non-empty and either the password
        // row is GONE or the trimmed password is also non-empty; any other visibility disables it,
        // and photos never affect it. For example, type 3 with name "trip" and a blank password
        // disables it.
        int pwsdType = binding.llUserphotoSetpwsd.getVisibility();

        String mingcheng = binding.editUserphotoMingcheng.getText().toString().trim();
        String mima = binding.editUserphotoMima.getText().toString().trim();
        if ((!TextUtils.isEmpty(mingcheng) && pwsdType == View.GONE) ||
                ((!TextUtils.isEmpty(mingcheng) && pwsdType == View.VISIBLE) && (!TextUtils.isEmpty(mima)))) {
            changeCreate(true);
        } else {
            changeCreate(false);
        }
    }

    private void changeCreate(boolean isCan) {
        // Enabling clears the tint so the button shows its own background; disabling applies the
        // color_themeblue_alpha70 tint.
        if (isCan) {
            binding.tvUserphotoCreate.setBackgroundTintList(null);
            binding.tvUserphotoCreate.setEnabled(true);
        } else {
            binding.tvUserphotoCreate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_themeblue_alpha70)));
            binding.tvUserphotoCreate.setEnabled(false);
        }
    }

    /**
     * Spaces the grid cells: the first row gets no top offset and later rows get padding on top;
     * the left column gets half padding on its right, the right column half on its left, and
     * middle cells half on both sides. With padding 18 px and spanCount 3, position 4 is column 1
     * of row two and gets (9, 18, 9, 0), while position 2 gets (9, 0, 0, 0).
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // 6 dp converted to pixels once, when the decoration is created.
            final int padding = SizeUtils.dp2px(6);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The cast requires the recycler to use a GridLayoutManager, as initAdapter sets.
                GridLayoutManager layoutManager1 = (GridLayoutManager) parent.getLayoutManager();
                int count = parent.getChildCount();
                int spanCount = layoutManager1.getSpanCount();

                int temPadding = padding / 2;
                int count1 = parent.getChildAdapterPosition(view);
                // Positions below spanCount form the first row, which has nothing above it.
                if (count1 < spanCount) {
                    //第一排
                    int left = count1 % spanCount;
                    if (left == 0) {
                        //左
                        outRect.set(0, 0, temPadding, 0);
                    } else {
                        if (left == spanCount - 1) {
                            //右
                            outRect.set(temPadding, 0, 0, 0);
                        } else {
                            //中间
                            outRect.set(temPadding, 0, temPadding, 0);
                        }
                    }
                } else {
                    int left = count1 % spanCount;
                    if (left == 0) {
                        //左
                        outRect.set(0, padding, temPadding, 0);
                    } else {
                        if (left == spanCount - 1) {
                            //右
                            outRect.set(temPadding, padding, 0, 0);
                        } else {
                            //中间
                            outRect.set(temPadding, padding, temPadding, 0);
                        }
                    }
                }
            }
        };
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Any edit in either field re-checks whether the create button can be enabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        changeSumbit();
    }

}

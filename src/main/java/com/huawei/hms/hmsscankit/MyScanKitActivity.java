/*
 * Adds a "my QR code" feature to the scan screen: a bottom sheet shows the user's own QR code,
 * which can be copied as invite text, saved to the gallery as an image, or sent as an image
 * message to chosen conversations. onCreate loads the local user and asks ShareDateUtils for the
 * session list, and showView shows or hides the gallery button according to media-read permission.
 * Save and share first check that permission; when it is missing they request it, and pendingSave
 * tells the shared grant callback which action to resume. Sharing opens a second sheet listing
 * conversations, with a list of checked flags that runs in step with it by index. The share button
 * renders qrcodeLy to a bitmap, stores it, and after a short delay sends it to every checked
 * entry, so the QR sheet must have been built before either save or share runs.
 */
package com.huawei.hms.hmsscankit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.king.zxing.util.CodeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyScanKitActivity extends ScanKitActivity {

    /**
     * Close icon of the QR sheet; it is reassigned each time showQrcodeView inflates a new sheet.
     */
    private ImageView coloseIv;

    /**
     * Close icon of the share sheet, rebound on every showBottomShare call.
     */
    private ImageView coloseIvShare;

    private EditText commentEtShare;

    /**
     * Created when the activity is constructed and used only to delay sendMessage's work by 100
     * ms.
     */
    Handler mHandler = new Handler();

    /**
     * Root layout of the QR sheet; doSaveQrcode and doSaveQrcodeShare render this whole layout,
     * not just qrcodeIv, into the saved image.
     */
    private LinearLayout qrcodeLy;
    LoginBean loginBean;
    private LinearLayout qrcodeActionLy;
    private TextView copyTv;
    private TextView saveTv;
    private TextView shuaxinTv;

    private TextView qrcodeTipsTv;
    private ImageView qrcodeIv;
    private TextView shareTv;
    private TextView shareBt;
    /**
     * Runs in step with titleUsers: index i is true when titleUsers.get(i) is chosen as a
     * recipient; every flag is reset to false each time the share sheet opens.
     */
    private ArrayList<Boolean> titleUsersIsCheck;

    private RecyclerView recyclerShare;

    private LinearLayoutManager linearLayoutManager;

    //关联到RV的适配器
    private CommonAdapter commonAdapter;
    private ArrayList<UserShareBean> titleUsers;
    private ShareDateUtils shareDateUtils;
    /**
     * Chooses what the media-permission grant callback resumes: true means save the QR code, false
     * means open the share sheet. Only the API 33+ branches set it.
     */
    private boolean pendingSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBean = DataUtils.getLocUserInfo();
        shareDateUtils = new ShareDateUtils();
        // Called on the same ShareDateUtils instance that showBottomShare later reads its share
        // targets from.
        shareDateUtils.getAllSessionList();
        showView();
    }

    private void showView() {
        // Only checks permission and never requests it; img_btn is visible only when read access
        // is already granted. From API 33 on that means both image and video media permissions; on
        // older versions it means external storage read.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            //13以上获取媒体文件权限
            boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            if (imgPermission) {
                findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.img_btn).setVisibility(View.GONE);
            }
        } else {
            boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (imgPermission) {
                findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.img_btn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing below API 23, so the QR sheet cannot be opened there.
     */
    public void showQrcode(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showQrcodeView();
        }
    }

    private void showQrcodeView() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_qrcode_layout, null);
        coloseIv = view.findViewById(R.id.colose_iv);
        shuaxinTv = view.findViewById(R.id.shuaxin_tv);
        qrcodeLy = view.findViewById(R.id.qrcode_ly);
        qrcodeIv = view.findViewById(R.id.qrcode_iv);
        qrcodeTipsTv = view.findViewById(R.id.qrcode_tips_tv);
        qrcodeActionLy = view.findViewById(R.id.qrcode_action_ly);
        copyTv = view.findViewById(R.id.copy_tv);
        shareTv = view.findViewById(R.id.share_tv);
        saveTv = view.findViewById(R.id.save_tv);
        LoginBean locUserInfo = DataUtils.getLocUserInfo();
        // Default content formats SHARE_INVCODE1 with the IM account, drawn at 175 dp converted to
        // pixels; it is replaced below whenever local user info exists.
        Bitmap mBitmap = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_INVCODE1, IMKitClient.account()), DataUtils.dip2px(this, 175), null);

        if (locUserInfo != null) {
            // With a logged-in user, the code carries the invite code and the account through
            // SHARE_ADD_USER instead.
            mBitmap = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_ADD_USER, locUserInfo.getUser().getInviteCode(), IMKitClient.account()), DataUtils.dip2px(this, 175), null);
        }

        // If generation returned null, the image view stays empty, but the rest of the sheet still
        // works.
        if (mBitmap != null) {
            qrcodeIv.setImageBitmap(mBitmap);
        }

        // Refresh only shows a success toast; the bitmap is not regenerated.
        shuaxinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastX.showShortToast(R.string.shuaxinchenggong_txt);
            }
        });
        coloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // On API 33+ without permission, pendingSave is set to true before the request, so a grant
        // leads to doSaveQrcode. Below API 33 the one-argument request is used, and its grant
        // callback does nothing, so after granting the user has to tap save again.
        saveTv.setOnClickListener(v -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                if (imgPermission) {
                    findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
                    doSaveQrcode();
                } else {
                    pendingSave = true;
                    requestCameraPermission();
                }
            } else {
                boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (imgPermission) {
                    findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
                    doSaveQrcode();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        // Same permission gate as save, but pendingSave is set to false, so a grant on API 33+
        // opens the share sheet instead.
        shareTv.setOnClickListener(v -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                if (imgPermission) {
                    findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
                    showBottomShare();
                } else {
                    pendingSave = false;
                    requestCameraPermission();
                }
            } else {
                boolean imgPermission = PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (imgPermission) {
                    findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
                    showBottomShare();
                } else {
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        // The copied text uses SHARE_INVCODE, which differs from both QR formats; when there is no
        // local user info the tap does nothing.
        copyTv.setOnClickListener(v -> {

            if (locUserInfo != null) {
                LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(locUserInfo));
                DataUtils.copy(String.format(IMUIKitConfig.SHARE_INVCODE, locUserInfo.getUser().getInviteCode(), IMKitClient.account()), this);
                ToastX.showShortToast(R.string.fuzhichenggong_txt);
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        //对话框关闭后将导航栏恢复为白色
        bottomSheetDialog.setOnDismissListener(dialog -> getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)));
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);

    }

    /**
     * 请求SD卡读取权限
     */
    private void requestCameraPermission(String PERMISSIONS) {
        Permission.requirePermissions(IMKitClient.getApplicationContext(), PERMISSIONS).request(new Permission.PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

            }

            @Override
            public void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever) {
                Toast.makeText(MyScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Exception exception) {
                Toast.makeText(MyScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests both media permissions together; on grant, pendingSave decides between saving and
     * sharing. This path is reached only from API 33+ branches, so the API 23 check always passes.
     */
    private void requestCameraPermission() {
        Permission.requirePermissions(IMKitClient.getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO).request(new Permission.PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (pendingSave) {
                    findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
                    doSaveQrcode();
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    showBottomShare();
                }
            }

            @Override
            public void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever) {
                Toast.makeText(MyScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Exception exception) {
                Toast.makeText(MyScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call rebuilds the share targets and clears every selection. With an empty list it shows
     * a toast and opens no sheet.
     */
    public void showBottomShare() {
        findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
        titleUsers = shareDateUtils.getConverstionShareInfo();
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean u : titleUsers) {
            titleUsersIsCheck.add(false);
        }
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
        coloseIvShare = view.findViewById(R.id.colose_iv);
        recyclerShare = view.findViewById(R.id.recycler);
        commentEtShare = view.findViewById(R.id.comment_et);
        shareBt = view.findViewById(R.id.share_bt);
        // Must run after recyclerShare is bound above, because initList attaches its layout
        // manager and adapter to that view.
        initList();
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        coloseIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Sends only when at least one flag is true; for example, flags [false, false] show the
        // hint toast and leave the sheet open.
        shareBt.setOnClickListener(v -> {
            boolean isSelect = false;
            for (Boolean b : titleUsersIsCheck) {
                if (b) isSelect = true;
            }
            if (!isSelect) {
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            } else {
                doSaveQrcodeShare(bottomSheetDialog);
            }

        });
        //对话框关闭后将导航栏恢复为白色
        bottomSheetDialog.setOnDismissListener(dialog -> getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)));
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);

    }

    /**
     * Lays the targets out horizontally; the adapter holds titleUsers, and each row reads the
     * checked flag at its own position.
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(this, R.layout.item_share_list, titleUsers) {

            @Override
            public void convert(ViewHolder holder, UserShareBean s, int position) {
                // Shows the tick or the empty-circle icon from the flag at this row's position.
                ImageView imageView = (ImageView) holder.getView(R.id.select_iv);
                if (titleUsersIsCheck.get(position)) {
                    imageView.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    imageView.setImageResource(R.mipmap.dialog_item_quan);
                }
                ContactAvatarView avatarView = (ContactAvatarView) holder.getView(R.id.logo_iv);
                // Team entries show the team icon, with a color derived from the team id; an empty
                // icon falls back to the default group head. All other entries are treated as
                // friends.
                if (s.getTeamInfo() != null) {
                    if (TextUtils.isEmpty(s.getTeamInfo().getIcon())) {
                        avatarView.setData(com.hblx.letu2.R.drawable.ic_group_defaulthead, s.getTeamInfo().getName());
                    } else {
                        avatarView.setData(s.getTeamInfo().getIcon(), s.getTeamInfo().getName(),
                                AvatarColor.avatarColor(s.getTeamInfo().getId()));
                    }
                    holder.setText(R.id.title_tv, s.getTeamInfo().getName());

                } else {

                    // Friend names and avatars come from the user-info lookup by account; when it
                    // returns null, this row's avatar and title are not set.
                    NimUserInfo userInfo =
                            NIMClient.getService(UserService.class).getUserInfo(s.getFriendInfo().getAccount());
                    if (userInfo != null) {
                        ColorUtils.loadAvator(userInfo.getAvatar(), avatarView);
                        holder.setText(R.id.title_tv, userInfo.getName());
                    }
                }
                // Toggles this row's flag and rebinds only this row, passing the new value as the
                // payload, then recomputes the share button state.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    titleUsersIsCheck.set(position, !titleUsersIsCheck.get(position));
                    commonAdapter.notifyItemChanged(position, titleUsersIsCheck.get(position));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });

            }
        };
        recyclerShare.setAdapter(commonAdapter);

    }

    /**
     * Reduces all flags to whether any is true; for example, [false, true, false] gives true and
     * enables the share button.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isSelect = false;
        for (Boolean b : titleUsersIsCheck) {
            if (b) isSelect = true;
        }
        chagnBottom(isSelect);
    }

    /**
     * true gives the enabled button with the active background; false disables it and swaps in the
     * inactive background.
     */
    private void chagnBottom(boolean isBuKeCheck) {
        LogUtils.i("22222222222:" + isBuKeCheck);
        if (isBuKeCheck) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    /**
     * The bitmap is rendered from the QR sheet's layout, and the gallery result picks the success
     * or failure toast. A null bitmap logs a warning and shows the generation-failure toast.
     */
    private void doSaveQrcode() {
        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            boolean rs = ToolKits.saveBmp2Gallery(MyScanKitActivity.this, bmp);
            if (rs) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }

    /**
     * Unlike doSaveQrcode, the save returns a Uri, which is passed to sendMessage. The sheet
     * passed in is dismissed on every path: success, save failure or render failure.
     */
    private void doSaveQrcodeShare(BottomSheetDialog bottomSheetDialog) {

        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            Uri rs = ToolKits.saveBmp2GalleryShare(MyScanKitActivity.this, bmp);
            if (rs != null) {
                sendMessage(rs);
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
        bottomSheetDialog.dismiss();
    }

    private void sendMessage(Uri rs) {

        // After 100 ms the Uri is converted to a File once, and that same file is sent to each
        // checked index; for example, flags [true, false, true] send to titleUsers entries 0 and
        // 2.
        mHandler.postDelayed(() -> {
            File file = UriUtils.uri2File(rs);
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    toShareMessage(titleUsers.get(i), file);
                }
            }
        }, 100);


    }

    /**
     * Team entries become Team-session image messages addressed by team id, and friend entries
     * become P2P messages addressed by account. An entry with neither sends nothing.
     */
    private void toShareMessage(UserShareBean userShareBean, File file) {

        IMMessage message = null;
        if (userShareBean.getTeamInfo() != null) {
            message = MessageBuilder.createImageMessage(userShareBean.getTeamInfo().getId(), SessionTypeEnum.Team, file);
        } else {
            if (userShareBean.getFriendInfo() != null) {
                message = MessageBuilder.createImageMessage(userShareBean.getFriendInfo().getAccount(), SessionTypeEnum.P2P, file);
            }
        }
        if (message != null) {
            ChatRepo.sendMessage(message,
                    false,
                    new FetchCallbackImpl<Void>() {
                        @Override
                        public void onSuccess(@Nullable Void param) {
                            super.onSuccess(param);
                            // The toast runs once for each successful recipient, so sharing to
                            // three targets can show it three times.
                            ToastX.showShortToast(R.string.qrcode_share_succ_txt);
                        }

                        @Override
                        public void onFailed(int code) {
                        }
                    });
        }
    }

}

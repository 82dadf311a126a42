/*
 * Extends the scan screen with a personal QR code sheet and a way to send that code as an image
 * into chats. onCreate loads the local login data, starts session loading through ShareDateUtils
 * and hides the scanner's controls. showQrcode opens a bottom sheet that draws the QR code and
 * offers copy, save, share and a refresh toast. Save and share first check media or storage
 * permissions, and pendingSave tells the shared permission callback which of the two to resume.
 * Sharing opens a second sheet listing conversations with a parallel list of check flags; sending
 * renders the QR layout to a bitmap, stores it in the gallery and sends it to each checked
 * conversation.
 */
package com.huawei.hms.hmsscankit;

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

public class HtmlScanKitActivity extends ScanKitActivity {

    /**
     * Horizontal layout manager for the share list, rebuilt by initList each time the share sheet
     * opens.
     */
    private LinearLayoutManager linearLayoutManager;
    private CommonAdapter      commonAdapter;

    /**
     * Close button of the QR sheet; coloseIvShare below is the close button of the share sheet,
     * since both layouts use the same view id.
     */
    private ImageView coloseIv;
    private ImageView coloseIvShare;

    /**
     * Container captured as a bitmap for saving and sharing, so doSaveQrcode and doSaveQrcodeShare
     * need showQrcodeView to have run first.
     */
    private LinearLayout qrcodeLy;
    private ImageView    qrcodeIv;
    private TextView     qrcodeTipsTv;
    private LinearLayout qrcodeActionLy;

    private TextView copyTv;
    private TextView shareTv;
    private TextView saveTv;
    private TextView shuaxinTv;

    private EditText     commentEtShare;
    private RecyclerView recyclerShare;
    private TextView     shareBt;

    private ShareDateUtils                shareDateUtils;
    /**
     * One flag per entry of titleUsers at the same index; both lists are replaced together in
     * showBottomShare so sendMessage can pair them by position.
     */
    private ArrayList<Boolean>            titleUsersIsCheck;
    private ArrayList<UserShareBean>      titleUsers;
    LoginBean loginBean;

    /**
     * Created during activity construction on the main thread, so posted work runs on the UI
     * thread.
     */
    Handler mHandler = new Handler();

    /**
     * Set only on the API 33+ path before the no-argument requestCameraPermission; true resumes a
     * save after grant, false resumes the share sheet.
     */
    private boolean pendingSave;

    @Override
    protected void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        loginBean = DataUtils.getLocUserInfo();

        // Session loading starts here; showBottomShare later reads its outcome through
        // getConverstionShareInfo.
        shareDateUtils = new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        showView();
    }

    // hides the scanner's own controls
    private void showView(){
        findViewById(R.id.img_btn).setVisibility(View.GONE);
        findViewById(R.id.layout_hide).setVisibility(View.GONE);
        findViewById(R.id.bot_ly).setVisibility(View.GONE);
        findViewById(R.id.ivFlash).setVisibility(View.GONE);
        findViewById(R.id.flash_light_text).setVisibility(View.GONE);
    }

    /**
     * Public entry point that opens the QR sheet; below API 23 it does nothing.
     */
    public void showQrcode(View view) {
        if (Build.VERSION.SDK_INT>=23){
            showQrcodeView();
         }
    }

    private void showQrcodeView(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_qrcode_layout, null);

        coloseIv=contentView.findViewById(R.id.colose_iv);

        qrcodeLy=contentView.findViewById(R.id.qrcode_ly);
        qrcodeIv=contentView.findViewById(R.id.qrcode_iv);
        qrcodeTipsTv=contentView.findViewById(R.id.qrcode_tips_tv);
        qrcodeActionLy=contentView.findViewById(R.id.qrcode_action_ly);
        copyTv=contentView.findViewById(R.id.copy_tv);
        shareTv=contentView.findViewById(R.id.share_tv);
        saveTv=contentView.findViewById(R.id.save_tv);
        shuaxinTv=contentView.findViewById(R.id.shuaxin_tv);

        LoginBean localBean = DataUtils.getLocUserInfo();
        // Default code text formats SHARE_INVCODE1 with the IM account, drawn 175 dp square
        // converted to pixels.
        Bitmap bitmap = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_INVCODE1, IMKitClient.account()), DataUtils.dip2px(this,175), null);
        // With local login data the code is rebuilt from SHARE_ADD_USER using the invite code and
        // account, replacing the default bitmap.
        if (localBean != null){
            bitmap = CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_ADD_USER, localBean.getUser().getInviteCode(), IMKitClient.account()), DataUtils.dip2px(this,175), null);
        }
        if (bitmap != null){
            qrcodeIv.setImageBitmap(bitmap);
        }

        // Only shows a success toast; the QR bitmap is not regenerated.
        shuaxinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastX.showShortToast(R.string.shuaxinchenggong_txt);
            }
        });

        coloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // On API 33+ saving requires both media image and video read permissions; on older
        // versions it requires external storage read.
        saveTv.setOnClickListener( v -> {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.hasPermissions(HtmlScanKitActivity.this, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")){
                    doSaveQrcode();
                }else {
                    // Marks the request as a save so the grant callback calls doSaveQrcode instead
                    // of opening the share sheet.
                    pendingSave = true;
                    requestCameraPermission();
                }
            }else {
                if (PermissionUtils.hasPermissions(HtmlScanKitActivity.this, "android.permission.READ_EXTERNAL_STORAGE")){
                    doSaveQrcode();
                }else {
                    requestCameraPermission("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
        });

        // Same permission split as saving; with permission granted the conversation picker opens.
        shareTv.setOnClickListener( v -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionUtils.hasPermissions(HtmlScanKitActivity.this, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")){
                        showBottomShare();
                    }else {
                        pendingSave = false;
                        requestCameraPermission();
                    }
                }else {
                    if (PermissionUtils.hasPermissions(HtmlScanKitActivity.this, "android.permission.READ_EXTERNAL_STORAGE")){
                        showBottomShare();
                    }else {
                        requestCameraPermission("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
        });

        // Copies text built from SHARE_INVCODE, a different format from the ones drawn into the QR
        // code; without login data the tap does nothing.
        copyTv.setOnClickListener( v -> {
            if (localBean != null) {
                LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(localBean));
                DataUtils.copy(String.format(IMUIKitConfig.SHARE_INVCODE, localBean.getUser().getInviteCode(), IMKitClient.account()), this);
                ToastX.showShortToast(R.string.fuzhichenggong_txt);
            }
        });

        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();

        // Restores a white navigation bar on the activity window once the sheet closes; the
        // dialog's own bar is whitened separately below.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)));
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }

    /**
     * Requests a single named permission; on denial or an exception it shows the default
     * permission toast, and a grant triggers nothing further here.
     */
    private void requestCameraPermission(String permission) {
        Permission.requirePermissions(IMKitClient.getApplicationContext(), permission)
                .request(new Permission.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                    }

                    @Override
                    public void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever) {
                        Toast.makeText(HtmlScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(HtmlScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests the API 33 media image and video permissions and, on grant, resumes the save or
     * share action chosen by pendingSave.
     */
    private void requestCameraPermission() {
        Permission.requirePermissions(IMKitClient.getApplicationContext(), "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                .request(new Permission.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (pendingSave) {
                            doSaveQrcode();
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            showBottomShare();
                        }
                    }

                    @Override
                    public void onDenial(List<String> permissionsDenial, List<String> permissionDenialForever) {
                        Toast.makeText(HtmlScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(HtmlScanKitActivity.this, com.hblx.letu2.R.string.permission_default, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the conversation picker; with no conversations it only shows a toast and opens
     * nothing.
     */
    public void showBottomShare() {

        titleUsers = shareDateUtils.getConverstionShareInfo();

        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }

        // Every conversation starts unchecked, giving a flag list the same length as titleUsers.
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean shareBean : titleUsers) {
            titleUsersIsCheck.add(false);
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View commentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);

        coloseIvShare = commentView.findViewById(R.id.colose_iv);
        recyclerShare = commentView.findViewById(R.id.recycler);
        commentEtShare = commentView.findViewById(R.id.comment_et);
        shareBt = commentView.findViewById(R.id.share_bt);

        initList();
        
        bottomSheetDialog.setContentView(commentView);
        bottomSheetDialog.show();

        coloseIvShare.setOnClickListener( v -> bottomSheetDialog.dismiss());

        shareBt.setOnClickListener( v -> {
            // Scans all flags independently of the button's enabled state, so sharing with nothing
            // checked shows a prompt instead of sending.
            boolean isFlg = false;
            for (boolean item : titleUsersIsCheck) {
                if (item) {
                    isFlg = true;
                }
            }

            if (!isFlg) {
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            }

            doSaveQrcodeShare(bottomSheetDialog);
        });

        bottomSheetDialog.setOnDismissListener(dialogInterface -> getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)));
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }

    /**
     * Binds titleUsers to a horizontal list whose rows show a check mark from titleUsersIsCheck at
     * the same position.
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);

        commonAdapter = new CommonAdapter<UserShareBean>(this, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean userShareBean, int position) {

                ImageView selectIv = holder.getView(R.id.select_iv);
                if (titleUsersIsCheck.get(position)) {
                    selectIv.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    selectIv.setImageResource(R.mipmap.dialog_item_quan);
                }

                ContactAvatarView imgLogoTx=holder.getView(R.id.logo_iv);
                // Team entries take priority: an empty team icon falls back to the default group
                // drawable, otherwise the icon is tinted by a color derived from the team id.
                if (userShareBean.getTeamInfo() != null) {
                    if (TextUtils.isEmpty(userShareBean.getTeamInfo().getIcon())) {
                        imgLogoTx.setData(com.hblx.letu2.R.drawable.ic_group_defaulthead, userShareBean.getTeamInfo().getName());
                    } else {
                        imgLogoTx.setData(userShareBean.getTeamInfo().getIcon(), userShareBean.getTeamInfo().getName(), AvatarColor.avatarColor(userShareBean.getTeamInfo().getId()));
                    }
                    holder.setText(R.id.title_tv, userShareBean.getTeamInfo().getName());
                } else {
                    // Friend entries use the NIM user info lookup; when it returns null the avatar
                    // and title are left as they were.
                    NimUserInfo friendUserInfo = NIMClient.getService(UserService.class).getUserInfo(userShareBean.getFriendInfo().getAccount());
                    if (friendUserInfo != null) {
                        ColorUtils.loadAvator(friendUserInfo.getAvatar(), imgLogoTx);
                        holder.setText(R.id.title_tv, friendUserInfo.getName());
                    }
                }

                // The listener captures the position at bind time, flips that flag, refreshes the
                // row with the new flag as payload, then updates the share button.
                holder.getView(R.id.big_bg).setOnClickListener( v -> {
                        titleUsersIsCheck.set(position, !titleUsersIsCheck.get(position));
                        commonAdapter.notifyItemChanged(position, titleUsersIsCheck.get(position));
                        LogUtils.i("0000000000");
                        //修改按钮背景
                        changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    /**
     * Enables the share button when at least one conversation is checked; for flags [false, true,
     * false] the loop stops at index 1 and passes true.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isItemCheck = false;
        for (boolean item : titleUsersIsCheck) {
            if (item) {
                isItemCheck = true;
                break;
            }
        }
        chagnBottom(isItemCheck);
    }

    /**
     * Switches both the background drawable and the enabled state so the look matches whether the
     * button accepts taps.
     */
    private void chagnBottom(boolean isFlg) {
        LogUtils.i("22222222222:" + isFlg);
        if (isFlg) {
            //修改默认背景
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            //设置为可点击
            shareBt.setEnabled(true);
        } else {
            //修改默认背景
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            //设置为不可点击
            shareBt.setEnabled(false);
        }
    }

    /**
     * Captures the qrcodeLy layout as currently drawn, not the bitmap from createQRCode, and
     * reports save success or failure with a toast.
     */
    private void doSaveQrcode() {
        //从view中生成bitmap图片
        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);

        if (bmp != null) {
            boolean ret = ToolKits.saveBmp2Gallery(this, bmp);
            if (ret) {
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
     * Saves the rendered layout to the gallery and passes the resulting Uri on for sending; a null
     * Uri or bitmap only shows a failure toast.
     */
    private void doSaveQrcodeShare(BottomSheetDialog bottomSheetDialog) {
        //从view中生成bitmap图片
        Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);

        if (bmp != null) {
            Uri path = ToolKits.saveBmp2GalleryShare(this, bmp);
            if (path != null) {
                sendMessage(path);
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
        // Runs on success and failure alike, so the picker always closes after a share attempt.
        bottomSheetDialog.dismiss();
    }

    /**
     * Sends after a 100 ms delay on the main handler, converting the Uri to a File once for all
     * recipients.
     */
    private void sendMessage(Uri imagePath) {

        mHandler.postDelayed(() -> {
            File file = UriUtils.uri2File(imagePath);
            // Walks the flag list by index and sends to the matching titleUsers entry; with flags
            // [true, false, true] entries 0 and 2 each get one message.
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    UserShareBean shareBean = titleUsers.get(i);
                    toShareMessage(shareBean, file);
                }
            }
        }, 100);
    }

    /**
     * Builds a team image message when team info exists, otherwise a peer-to-peer one for the
     * friend account; with neither, nothing is sent.
     */
    private void toShareMessage(UserShareBean conversationInfo,File imageIv) {
        IMMessage message = null;
        if (conversationInfo.getTeamInfo() != null) {
            message = MessageBuilder.createImageMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team,imageIv);
        } else {
            if (conversationInfo.getFriendInfo() != null) {
                message = MessageBuilder.createImageMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P,imageIv);
            }
        }

        if (message == null) {
            return;
        }

        // Each successful send shows its own toast, so sharing to three conversations can show it
        // three times; failures are ignored.
        ChatRepo.sendMessage(message, false, new FetchCallbackImpl<Void>() {
            @Override
            public void onSuccess(Void unused) {
                super.onSuccess(unused);
                ToastX.showShortToast(R.string.qrcode_share_succ_txt);
            }

            @Override
            public void onFailed(int code) {

            }
        });
    }

}

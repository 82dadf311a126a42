package com.eltadex.lewan.main.index.add;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityAddfriendsBinding;
import com.eltadex.lewan.dialog.PayCashDialog;
import com.eltadex.lewan.dialog.PayCashFingerDialog;
import com.eltadex.lewan.game.JsBridgeActivity;
import com.eltadex.lewan.imkit.add.FunAddFriendActivity;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.imkit.verify.FunVerifyListActivity;
import com.eltadex.lewan.main.MainActivity;
import com.eltadex.lewan.main.authorize.AuthorizeActivity;
import com.eltadex.lewan.main.mine.ChangeAccoutActionActivity;
import com.eltadex.lewan.main.mine.FriendPermissionsActivity;
import com.eltadex.lewan.model.BindBean;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.pay.PaymentActivity;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.CommonUtils;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.QRCodeScheme;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.eltadex.lewan.wallet.SetPayPasswordActivity;
import com.huawei.hms.hmsscankit.ScanUtilNew;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.king.zxing.util.CodeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.chatkit.ui.dialog.ActionConfirmDialog;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.fun.addfriend.FunAddFriendsBottomDialog;
import com.netease.yunxin.kit.contactkit.ui.model.ContactUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.userinfo.UserInfoViewModel;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.verify.VerifyViewModel;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddFriendsActivity extends LllChatBaseActivity {
    public static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM = 3;
    ActivityAddfriendsBinding binding;
    private VerifyViewModel viewModel;
    Handler mHandler=new Handler();
    private LoginBean loginBean;
    CountryBean countryBean;
    private ImageView coloseIv;
    private TextView joinTitleTv;
    private ContactAvatarView groupHeadIv;
    private TextView groupNameTv,joinTv;
    private ImageView coloseIv2,qrcodeIv;
    private LinearLayout qrcodeLy,qrcodeActionLy;
    private TextView qrcodeTipsTv,copyTv,shareTv,saveTv,shuaxinTv;
    private ShareDateUtils shareDateUtils;

    private RecyclerView recyclerShare;
    private EditText commentEtShare;
    private TextView shareBt;
    private ImageView coloseIvShare;
    private CommonAdapter commonAdapter;
    private ArrayList<Boolean> titleUsersIsCheck;
    private ArrayList<UserShareBean> titleUsers;
    private LinearLayoutManager linearLayoutManager;
    protected UserInfoViewModel userinfoviewModel;
    FunAddFriendsBottomDialog addFriendsBottomDialog;
    List<String> contents=new ArrayList<>();
    List<UsersExistBean> usersExistBeans=new ArrayList<>();
    List<FriendInfo> friendInfos;
    PayCashDialog payDialog;
    PayCashFingerDialog payCashFingerDialog;
    private String orderNo;
    WalletBean walletBean;
    BindBean bindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        binding= ActivityAddfriendsBinding.inflate(getLayoutInflater());
        loginBean= DataUtils.getLocUserInfo();
        setContentView(binding.getRoot());
        countryBean= DataUtils.getLocCountry(this);
        userinfoviewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        initAdapterRed();
        binding.titleBarView.getRightImageView().setImageResource(R.mipmap.ic_index_setting);
        binding.titleBarView.getRightImageView().setVisibility(View.VISIBLE);
        binding.titleBarView.getRightImageView().setOnClickListener((view)->{
            Intent intent1=new Intent(this, FriendPermissionsActivity.class);
            startActivity(intent1);
        });
        initView();
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),map -> {
                    if (map!=null){
                        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                            String permission=entry.getKey().toString();
                            boolean isGranted=entry.getValue();
                            if (isGranted){
                                if (TextUtils.equals(permission,Manifest.permission.READ_MEDIA_IMAGES)||TextUtils.equals(permission,Manifest.permission.READ_MEDIA_VIDEO)){
                                    doSaveQrcode();
                                    break;
                                }
                                if (TextUtils.equals(permission,Manifest.permission.CAMERA)){
                                    ScanUtilNew.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                                }
                            }else{
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    boolean showRequestPermission = shouldShowRequestPermissionRationale(permission);
                                    if (showRequestPermission) {
                                        ToastX.showShortToast(
                                                getString(com.hblx.letu2.R.string.permission_deny_tips));
                                    } else {
                                        ToastX.showShortToast(
                                                getString(com.hblx.letu2.R.string.permission_storage));
                                    }
                                }
                            }
                        }
                    }
                });

    }

    private CommonAdapter commonAdapterReadContents;
    private void initAdapterRed() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapterReadContents=new CommonAdapter<UsersExistBean>(this, R.layout.kenengrenshi_child_item,usersExistBeans) {
            @Override
            public void convert(ViewHolder holder, UsersExistBean s, int position) {
                LogUtils.i("执行了："+ GsonUtils.beanToJSONString(s));
                ContactAvatarView par_avatar_view = holder.getView(R.id.logo_iv);
                ColorUtils.loadAvator(s.getAvatar(), par_avatar_view);
                holder.setText(R.id.item_title_tv,s.getNickname());
                holder.getView(R.id.add_friend_iv).setOnClickListener((view)->{
                    FriendInfo friendInfo=new FriendInfo(""+s.getUserId(),null,null);
                    UserInfo userInfo=new UserInfo(""+s.getUserId(),s.getNickname(),s.getAvatar());
                    friendInfo.setUserInfo(userInfo);
                    ContactUserInfoBean contactUserInfoBean=new ContactUserInfoBean(userInfo);
                    contactUserInfoBean.friendInfo=friendInfo;
                    contactUserInfoBean.isFriend=false;
                    contactUserInfoBean.isBlack=false;
                    contactUserInfoBean.messageNotify=true;
                    showSendMsgDialog(userInfo,contactUserInfoBean,s.getAddFriendNeedVerify()==1);
                });
                holder.getView(R.id.big_ly).setOnClickListener((view)->{
                    XKitRouter.withKey("imkit://contact/userInfo.page")
                            .withContext(AddFriendsActivity.this)
                            .withParam("contact_accountId", s.getUserId()+"")
                            .withParam("userId", s.getUserId()+"")
                            .navigate();
                });
            }
        };
        binding.recycler.setAdapter(commonAdapterReadContents);
    }
    public void initView() {
        binding.titleBarView.setOnBackIconClickListener(view -> {
            onBackPressed();
        });
        binding.titleBarView.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        binding.tvAddfriendsSearch.setOnClickListener(view -> {
            startActivity(new Intent(this, FunAddFriendActivity.class));
        });
        binding.viewApplylistclick.setOnClickListener(view -> {
            startActivity(new Intent(this, FunVerifyListActivity.class));
        });
        binding.viewCreatgroupclick.setOnClickListener(view -> {
            startCreateGroup();
        });
        binding.qrcodeTv.setOnClickListener((view)->{
            showQrcodeView();
        });
        binding.saoyisaoTv.setOnClickListener((view)->{
            toScan();
        });
        shareDateUtils=new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        shareDateUtils.getLocFriends();
        binding.qiyongTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionLauncherReadContacts.launch(new String[]{ Manifest.permission.READ_CONTACTS});
            }
        });
        if (PermissionUtils.hasPermissions(this,Manifest.permission.READ_CONTACTS)){
            binding.tongxunluCly.setVisibility(View.GONE);
            getContactsList();
        }else{
            binding.tongxunluCly.setVisibility(View.VISIBLE);
        }
        permissionLauncherReadContacts = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),map -> {
                    if (map!=null){
                        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                            String permission=entry.getKey().toString();
                            boolean isGranted=entry.getValue();
                            if (isGranted){
                                if (TextUtils.equals(permission,Manifest.permission.READ_CONTACTS)){
                                    binding.tongxunluCly.setVisibility(View.GONE);
                                    getContactsList();
                                }
                            }else{
                                boolean showRequestPermission = shouldShowRequestPermissionRationale(permission);
                                if (showRequestPermission) {
                                    ToastX.showShortToast(
                                            getResources().getString(com.hblx.letu2.R.string.permission_deny_tips));
                                } else {
                                    ToastX.showShortToast(
                                            getPermissionText(permission));
                                }
                            }
                        }
                    }
                });
    }
    private void toScan() {
        if (PermissionUtils.hasPermissions(this,Manifest.permission.CAMERA)){
            ScanUtilNew.startScan(this, MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        }else{
            requestCameraPermission(Manifest.permission.CAMERA);
        }
    }

    private void getContactsList() {
        readContacts();
    }
    public String getPermissionText(String permission) {
        String text = getString(com.hblx.letu2.R.string.permission_default);
        if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            text = getString(com.hblx.letu2.R.string.permission_camera);
        } else if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            text = getString(com.hblx.letu2.R.string.permission_storage);
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            text = getString(com.hblx.letu2.R.string.permission_audio);
        }
        return text;
    }

    private void readContacts() {
        contents=new ArrayList<>();
        Cursor cursor = null;
        try {
            // 查询联系人数据
            cursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                // 获取联系人姓名
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // 获取联系人电话号码
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                number=number.replace(countryBean.getAreaCodeName(),"").replace("-","").replace(" ","");
                if (contents.size()<500){
                    contents.add(number.trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                getUserExist();
            }
        }
    }

    private void getUserExist() {
        Api.getInstance().usersExist(contents).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<UsersExistBean>>>() {
                    @Override
                    public void onSuccess(Result<List<UsersExistBean>> feedbackResp) {
                        LogUtils.i("获取到的列表:"+ GsonUtils.beanToJSONString(feedbackResp));
                        changeBottomList(feedbackResp.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:"+code+msg);
                    }
                });
    }
    private void changeBottomList(List<UsersExistBean> data) {
        friendInfos=shareDateUtils.getLocUserListInfo();
        if (friendInfos!=null&&friendInfos.size()==0){
            usersExistBeans=data;
        }else{
            for (int i=0;i<data.size();i++){
                for (FriendInfo friendInfo:friendInfos){
                    if (friendInfo.getAccount().equals(""+data.get(i).getUserId())){
                        data.remove(i);
                        i--;
                        break;
                    }
                }
            }
            usersExistBeans=data;
        }

        if (usersExistBeans.size()>0){
            Iterator<UsersExistBean> iterator=usersExistBeans.iterator();
            while (iterator.hasNext()){
                UsersExistBean usersExistBean=iterator.next();
                if ((""+usersExistBean.getUserId()).equals(IMKitClient.account())||ContactRepo.isBlackList(""+usersExistBean.getUserId())){
                    iterator.remove();
                }
            }
        }
        if (usersExistBeans.size()>0){
            binding.recycler.setVisibility(View.VISIBLE);
            binding.nodateTv.setVisibility(View.GONE);
            commonAdapterReadContents.setDates(usersExistBeans);
        }else{
            binding.recycler.setVisibility(View.GONE);
            binding.nodateTv.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        viewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        viewModel.getUnreadCount(new FetchCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                binding.tvAddfriendsApplynumber.setVisibility(unreadCount>0?View.VISIBLE:View.GONE);
                binding.tvAddfriendsApplynumber.setText(""+unreadCount);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(@Nullable Throwable exception) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null ){
            if (requestCode == MainActivity.REQUEST_CODE_FOR_QRCODE_SCAN){
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    HmsScan hmsScan = (HmsScan) obj;
                    if (!TextUtils.isEmpty(hmsScan.getOriginalValue())){
                        String originalQrcodeStr=hmsScan.getOriginalValue();
                        Log.v("LAILIAOLIAO","二维码是啥："+originalQrcodeStr);
                        processQRCodeScanResult(this,originalQrcodeStr);
                    }
                }
            }
        }
    }
    /**
     * 处理二维码扫描之后的动作
     *
     * @param originalQrcodeStr
     */
    public void processQRCodeScanResult(Activity activity,String originalQrcodeStr) {
        if (originalQrcodeStr != null) {
            try {
                if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START)&&originalQrcodeStr.contains("userId")){
                    String shareQcode=originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                    Uri uri=Uri.parse(shareQcode);
                    LogUtils.i( "数据是啥："+shareQcode);
                    String userId=uri.getQueryParameter("userId");
                    XKitRouter.withKey("imkit://contact/userInfo.page")
                            .withContext(activity)
                            .withParam("contact_accountId",userId)
                            .withParam("userId",userId)
                            .navigate();
                }else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START)&&originalQrcodeStr.contains("teamId")){
                    String shareQcode=originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                    Uri uri=Uri.parse(shareQcode);
                    LogUtils.i( "数据是啥："+shareQcode);
                    String teamId=uri.getQueryParameter("teamId");
                    String topId=uri.getQueryParameter("code");

                    toShareQrcode(teamId,topId);
                }else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START)&&originalQrcodeStr.contains("machineId")&&originalQrcodeStr.contains("orderNo")){
                    String shareQcode=originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                    Uri uri=Uri.parse(shareQcode);
                    LogUtils.i( "数据是啥："+shareQcode);
                    String machineId=uri.getQueryParameter("machineId");
                    String orderNo=uri.getQueryParameter("orderNo");
                    String money=uri.getQueryParameter("money");
                    showGiftView(machineId,orderNo,money);
                }else if (originalQrcodeStr.startsWith(IMUIKitConfig.SHARE_INVCODE_START)&&originalQrcodeStr.contains("silver_qr_code")){
                    String shareQcode=originalQrcodeStr.replace(IMUIKitConfig.SHARE_INVCODE_START, "https://www.baidu.com");
                    Uri uri=Uri.parse(shareQcode);
                    String silver_qr_code=uri.getQueryParameter("silver_qr_code");
                    Intent intent=new Intent(this,JsBridgeActivity.class);
                    intent.putExtra("url",IMUIKitConfig.SILVER_URL+Uri.encode(silver_qr_code));
                    intent.putExtra("isV",false);
                    intent.putExtra("isGame",false);
                    startActivity(intent);
                } else {
                    QRCodeScheme.QRCodeData qrCodeData = QRCodeScheme.parseCodeData(originalQrcodeStr);
                    LogUtils.i("二维码是啥111："+ GsonUtils.beanToJSONString(qrCodeData));
                    String scheme = qrCodeData.getScheme();
                    String value = qrCodeData.getValue();
                    String money = qrCodeData.getUserId();
                    if (CommonUtils.isStringEmpty(scheme, true) || CommonUtils.isStringEmpty(value, true)) {
                        // scheme或value为空时，只有链接才能处理
                        if (scheme.startsWith("http")) {
                            if (scheme.startsWith("http://admin.scanner.example/") && scheme.contains("deviceId")) {
                                sendMachine(scheme);
                            } else {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(scheme));
                                startActivity(intent);
                            }
                        } else {
                            showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                        }
                    } else {
                        LogUtils.i("二维码是啥222："+scheme);
                        switch (scheme) {
                            case "time_go_mm://add_user/":
                                // 添加好友（通过二维码扫描）
                                XKitRouter.withKey("imkit://contact/userInfo.page")
                                        .withContext(activity)
                                        .withParam("contact_accountId",value)
                                        .withParam("userId",value)
                                        .navigate();
                                break;

                            case "time_go_mm://join_group/":
                                toShareQrcode(value,DataUtils.getLocUserInfo().getInviteCode());
                                break;
                            case "time_go_mm://qr_code_login/":
                                showShouQuan(value);
                                break;
                            case "time_go_mm://payment_code/":
                                Intent intent=new Intent(this, PaymentActivity.class);
                                intent.putExtra("userId",value);
                                startActivity(intent);
                                break;
                            case "time_go_mm://payment_atm/":
                                if (DataUtils.get(this,"hasFinger",false)){
                                    showPayCashFingerDialog(value,money, MainActivity.TYPE_PAYMENT_DUIBI);
                                }else{
                                    showPayCashDialog(value,money, MainActivity.TYPE_PAYMENT_DUIBI);
                                }
                                break;
                            case "time_go_mm://payment_bead/":
                                if (DataUtils.get(this,"hasFinger",false)){
                                    showPayCashFingerDialog(value,money, MainActivity.TYPE_PAYMENT_BEAD);
                                }else{
                                    showPayCashDialog(value,money, MainActivity.TYPE_PAYMENT_BEAD);
                                }
                                break;
                            case "time_go_mm://silver_qr_code/":
                                Intent gameIntent=new Intent(this,JsBridgeActivity.class);
                                gameIntent.putExtra("url",IMUIKitConfig.SILVER_URL+Uri.encode(value));
                                gameIntent.putExtra("isV",false);
                                gameIntent.putExtra("isGame",true);
                                startActivity(gameIntent);
                                break;
                            case "time_go_mm://biz_receive_qr_code/":
                                Intent htIntent=new Intent(this, PaymentActivity.class);
                                htIntent.putExtra("userId",value);
                                htIntent.putExtra("userType",1);
                                startActivity(htIntent);
                                break;
                            default:
                                if (scheme.startsWith("http")) {
                                    if (scheme.startsWith("http://admin.scanner.example/") && scheme.contains("deviceId")) {
                                        sendMachine(scheme);
                                    } else {
                                        Intent intent2 = new Intent("android.intent.action.VIEW");
                                        intent2.setData(Uri.parse(scheme));
                                        startActivity(intent2);
                                    }
                                } else {
                                    showErrCode(getString(R.string.qrcode_scan_activity_not_surpport_qrcontent));
                                }
                                break;
                        }
                    }
                }
            } catch (Exception exception) {
            }
        } else {
            showErrCode(getString(R.string.qrcode_scan_activity_not_invalid_qrcode));
        }
    }

    private void showGiftView(String value,String orderNos,String money) {
        orderNo=orderNos;
        LogUtils.i("进来了啊");
        if (bindBean != null) {
            if (!bindBean.getPhoneBind()) {
                showDialog();
            } else if (!bindBean.getPayPasswordSet()) {
                showDialogPay();
            } else {
                LogUtils.i("进来了啊11111");
                if (DataUtils.get(this,"hasFinger",false)){
                    showPayCashFingerDialog(value,money,MainActivity.TYPE_PAYMENT_GIFT);
                }else{
                    LogUtils.i("进来了啊22222222");
                    showPayCashDialog(value,money,MainActivity.TYPE_PAYMENT_GIFT);
                }
            }
        }
    }
    private void showDialogPay() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this,
                getString(R.string.bind_phone_des_txt1), getString(R.string.cancel_txt), getString(com.hblx.letu2.R.string.to_sett_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(AddFriendsActivity.this, SetPayPasswordActivity.class);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }
    private void showDialog() {
        com.eltadex.lewan.dialog.ActionConfirmDialog dialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this,
                getString(R.string.bind_phone_des_txt), getString(R.string.nobind_txt), getString(R.string.tobind_txt));
        dialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                Intent intent = new Intent(AddFriendsActivity.this, ChangeAccoutActionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }
    /**
     * 显示授权
     * @param value
     */
    private void showShouQuan(String value) {
        Intent intent=new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId",value);
        intent.putExtra("isWebLogin",true);
        startActivity(intent);
    }
    private void showPayCashDialog(String did,String number,int type) {
        payDialog = new PayCashDialog(this, ""+Integer.parseInt(number), true, 0,
                walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type==MainActivity.TYPE_PAYMENT_GIFT){
            LogUtils.i("进来了啊33333332222222222");
            payDialog = new PayCashDialog(this, ""+Integer.parseInt(number), true, 0,
                    walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)),1);
        }else if (type==MainActivity.TYPE_PAYMENT_BEAD){
            payDialog = new PayCashDialog(this, ""+Integer.parseInt(number), true, 0,
                    walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payDialog.setOntoAlbumListener(new PayCashDialog.OnListItemClickListener() {
            @Override
            public void onPayPass(String password) {
                if (type==MainActivity.TYPE_PAYMENT_DUIBI){
                    toChange(password,did,number,1);
                }else if (type==MainActivity.TYPE_PAYMENT_BEAD){
                    toChange2(password,did,number,1);
                }else{
                    toChange1(password,did,number,1);
                }
            }

            @Override
            public void onChangeFinger() {
                showPayCashFingerDialog(did,number,type);
            }

            @Override
            public void dimess() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }
    private void getWallet() {
        Api.getInstance().walletInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<WalletBean>>() {
                    @Override
                    public void onSuccess(Result<WalletBean> feedbackResp) {
                        walletBean=feedbackResp.data;
                        RxBus.getInstance().post(walletBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
    /**
     * 兑币机提币
     *
     * @param password
     * @param did
     */
    private void toChange(String password,String did,String number,int codeType) {
        Map<String,Object> map=new HashMap<>();
        map.put("amount",Integer.parseInt(number)*100);
        map.put("payVerifyCode",codeType);
        if (!TextUtils.isEmpty(password)){
            map.put("payPassword",password);
        }
        map.put("deviceId",did);
        Api.getInstance().selfHelpATM(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }
    private void showPayCashFingerDialog(String did,String number,int type) {
        payCashFingerDialog = new PayCashFingerDialog(this, ""+Integer.parseInt(number), true, 0,
                walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt)));
        if (type==MainActivity.TYPE_PAYMENT_GIFT){
            payCashFingerDialog = new PayCashFingerDialog(this, ""+Integer.parseInt(number), true, 0,
                    walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.duibiji_txt2)),true);
        }else if (type==MainActivity.TYPE_PAYMENT_BEAD){
            payCashFingerDialog = new PayCashFingerDialog(this, ""+Integer.parseInt(number), true, 0,
                    walletBean, null, 2, String.format(getString(R.string.fukuangei_txt), getString(R.string.shuzhuji_txt)));
        }
        payCashFingerDialog.setOntoAlbumListener(new PayCashFingerDialog.OnListItemClickListener() {
            @Override
            public void onChangePassword() {
                showPayCashDialog(did,number,type);
            }

            @Override
            public void toFinger() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPayFinger(did,number,type);
                }
            }

            @Override
            public void dimess() {
                payCashFingerDialog.dismiss();
            }
        });
        payCashFingerDialog.show();
    }
    /**
     * 指纹检测
     */
    private void checkPayFinger(String did,String number,int type) {
        FingerManager.build()
                .setApplication(IMApplication.getInstance())
                .setTitle("  ")
                .setDes("  ")
                .setNegativeText("  ")
                .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                    @Override
                    public void onError(String errorMessage) {
                        //认证失败
                        ToastX.showShortToast("验证失败");
                    }

                    @Override
                    public void onSucceed() {
                        //指纹认证成功
                        ToastX.showShortToast("验证成功");
                        payCashFingerDialog.dismiss();
                        if (type==MainActivity.TYPE_PAYMENT_DUIBI){
                            toChange(null,did,number,2);
                        }else if (type==MainActivity.TYPE_PAYMENT_BEAD){
                            toChange2(null,did,number,2);
                        }else{
                            toChange1(null,did,number,2);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //取消识别
                        ToastX.showShortToast("您取消了识别");
                    }
                })
                .setFingerChangeCallback(new AonFingerChangeCallback() {
                    @Override
                    protected void onFingerDataChange() {
                        //指纹数据发生变化，更新后重新检测
                        ToastX.showShortToast("指纹数据发生了变化");
                        FingerManager.updateFingerData(AddFriendsActivity.this);
                        new Handler().postDelayed(()->{
                            checkPayFinger(did,number,type);
                        },1000);
                    }
                })
                .create()
                .startListener(this);
    }
    private void toChange1(String password,String did,String number,int type) {
        Map<String,Object> map=new HashMap<>();
        map.put("amount",Long.parseLong(number)*100);
        map.put("orderNo",orderNo);
        map.put("payVerifyCode",type);
        if (!TextUtils.isEmpty(password)){
            map.put("payPassword",password);
        }
        Api.getInstance().cabinet(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }
    /**
     * 弹珠机付款
     *
     * @param password
     * @param did
     */
    private void toChange2(String password,String did,String number,int codeType) {
        Map<String,Object> map=new HashMap<>();
        map.put("amount",Integer.parseInt(number)*100);
        map.put("payVerifyCode",codeType);
        if (!TextUtils.isEmpty(password)){
            map.put("payPassword",password);
        }
        map.put("deviceId",did);
        Api.getInstance().danzhuPay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        ToastX.showShortToast(getString(R.string.zhiufuchengg_txt));
                        getWallet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }
    private void showErrCode(String msg) {
        com.eltadex.lewan.dialog.ActionConfirmDialog actionConfirmDialog = new com.eltadex.lewan.dialog.ActionConfirmDialog(this, msg, "", getString(R.string.general_got_it),false);
        actionConfirmDialog.setOnToActionListener(new com.eltadex.lewan.dialog.ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toCancel() {
            }
            @Override
            public void toSumbit() {
            }
        });
        actionConfirmDialog.show();
    }
    /**
     * 群码分享
     *
     * @param schemeTeamId
     * @param topId
     */
    private void toShareQrcode(String schemeTeamId, String topId) {
        if (TextUtils.isEmpty(topId)) {
            showQrcodeView(schemeTeamId,null);
            return;
        }

        Api.getInstance().getAccountByInviteCode(topId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginBean>>() {
                    @Override
                    public void onSuccess(Result<LoginBean> feedbackResp) {
                        if (feedbackResp != null && feedbackResp.data != null) {
                            showQrcodeView(schemeTeamId,feedbackResp.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
    private void showQrcodeView(String groupId, LoginBean loginBean) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // 绑定布局
        final View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_join_group, null);
        coloseIv = view.findViewById(R.id.colose_iv);
        joinTitleTv = view.findViewById(R.id.join_title_tv);
        groupHeadIv  = view.findViewById(R.id.group_head_iv);
        joinTv = view.findViewById(R.id.join_tv);
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(groupId);
        groupNameTv =view.findViewById(R.id.group_name_tv);
        if (team!=null){
            if (TextUtils.isEmpty(team.getIcon())){
                groupHeadIv.setData(com.hblx.letu2.R.mipmap.ic_group_defaulthead,"head");
            }else{
                groupHeadIv.setData(team.getIcon(), team.getName());
            }
            groupNameTv.setText(team.getName());
            if (team.isMyTeam()){
                LogUtils.i("加入群聊成功1111111111111111111");
                joinTitleTv.setText(R.string.jinru_group_txt);
                joinTv.setText(R.string.jinru_group_txt);
            }else{
                LogUtils.i("加入群聊成功22222222222222");
                joinTitleTv.setText(R.string.join_group_txt);
                joinTv.setText(R.string.join_group_txt);
            }
            joinTv.setOnClickListener((view1)->{
                if (team.isMyTeam()){
                    bottomSheetDialog.dismiss();
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                            .withParam("chat_account", team)
                            .withContext(AddFriendsActivity.this)
                            .navigate();
                    LogUtils.i("加入群聊成功33333333333333");
                }else{
                    String postScript = null;
                    if (loginBean != null) {
                        Map<String, Object> applyJoinMap = new HashMap<>();
                        applyJoinMap.put("nickname", loginBean.getNickname());
                        applyJoinMap.put("userUid", loginBean.getUserUid());
                        applyJoinMap.put("inviteCode", loginBean.getInviteCode());
                        postScript = GsonUtils.beanToJSONString(applyJoinMap);
                    }
                    NIMClient.getService(TeamService.class).applyJoinTeam(groupId, postScript).setCallback(new RequestCallback<Team>() {
                        @Override
                        public void onSuccess(Team param) {
                            LogUtils.i("加入群聊成功4444444444444444444");
                            LogUtils.i("加入群聊成功："+GsonUtils.beanToJSONString(param));
                            bottomSheetDialog.dismiss();
                            XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                    .withParam("chat_account", param)
                                    .withContext(AddFriendsActivity.this)
                                    .navigate();
                        }

                        @Override
                        public void onFailed(int code) {
                            if (code == 808) {
                                // 等待确认
                                bottomSheetDialog.dismiss();
                                ToastX.showShortToast( R.string.dendaiqueren_txt);

                            } else if (code == 809) {
                                // 已在群中，直接进入
                                getJoinInfo(groupId,true,bottomSheetDialog);

                            } else if (code == 806) {
                                bottomSheetDialog.dismiss();
                                // 群人数已满
                                ToastX.showShortToast( R.string.team_num_limit);

                            } else {
                                bottomSheetDialog.dismiss();
                                ToastX.showShortToast("failed, error code =" + code);
                            }
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            bottomSheetDialog.dismiss();
                            ToastX.showShortToast(throwable.getMessage());
                        }
                    });
                }
            });
        }else{
            joinTitleTv.setText(R.string.join_group_txt);
            joinTv.setText(R.string.join_group_txt);
            getJoinInfo(groupId,false,bottomSheetDialog);
            LogUtils.i("加入群聊成功555555555555");
            joinTv.setOnClickListener(view1 -> {
                String postScript = null;
                if (loginBean != null) {
                    Map<String, Object> applyJoinMap = new HashMap<>();
                    applyJoinMap.put("nickname", loginBean.getNickname());
                    applyJoinMap.put("userUid", loginBean.getUserUid());
                    applyJoinMap.put("inviteCode", loginBean.getInviteCode());
                    postScript = GsonUtils.beanToJSONString(applyJoinMap);
                }
                NIMClient.getService(TeamService.class).applyJoinTeam(groupId, postScript).setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team param) {
                        LogUtils.i("加入群聊成功："+GsonUtils.beanToJSONString(true));
                        LogUtils.i("加入群聊成功6666666666666666");
                        bottomSheetDialog.dismiss();
                        XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                .withParam("chat_account", param)
                                .withContext(AddFriendsActivity.this)
                                .navigate();
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 808) {
                            // 等待确认
                            bottomSheetDialog.dismiss();
                            ToastX.showShortToast( R.string.dendaiqueren_txt);

                        } else if (code == 809) {
                            // 已在群中，直接进入
                            getJoinInfo(groupId,true,bottomSheetDialog);

                        } else if (code == 806) {
                            bottomSheetDialog.dismiss();
                            // 群人数已满
                            ToastX.showShortToast( R.string.team_num_limit);

                        } else {
                            bottomSheetDialog.dismiss();
                            ToastX.showShortToast("failed, error code =" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ToastX.showShortToast(throwable.getMessage());
                    }
                });
            });
        }
        coloseIv.setOnClickListener((view1)->{
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        bottomSheetDialog.setOnDismissListener((dialog)->{
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }
    }
    private void getJoinInfo(String groupId, boolean isJion, BottomSheetDialog bottomSheetDialog) {
        NIMClient.getService(TeamService.class).searchTeam(groupId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                if (!isJion){
                    LogUtils.i("加入群聊成功7777777777777777");
                    groupHeadIv.setData(param.getIcon(),param.getName());
                    groupNameTv.setText(param.getName());
                }else{
                    LogUtils.i("加入群聊成功88888888888888");
                    bottomSheetDialog.dismiss();
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                            .withParam("chat_account", param)
                            .withContext(AddFriendsActivity.this)
                            .navigate();
                }
            }

            @Override
            public void onFailed(int code) {
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onException(Throwable throwable) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void sendMachine(String scheme) {
        String shareQcode=scheme.replace("https://admin.download.example/#/downLoad", "https://www.baidu.com");
        Uri uri=Uri.parse(shareQcode);
        String deviceId=uri.getQueryParameter("deviceId");
        LogUtils.i("数据是啥："+shareQcode);
        Intent intent=new Intent(this, AuthorizeActivity.class);
        intent.putExtra("deviceId",deviceId);
        startActivity(intent);
    }
    @Override
    public int initStatusBarColor() {
        return 0;
    }
    @Override
    public int initNavigationBarColor() {
        return 0;
    }
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        if (bindBean == null || (!bindBean.getPhoneBind()) || (!bindBean.getPayPasswordSet())) {
            bindInfo();
        }
        getWallet();
    }
    private void bindInfo() {
        Api.getInstance().bindInfo(IMKitClient.account()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<BindBean>>() {
                    @Override
                    public void onSuccess(Result<BindBean> feedbackResp) {
                        bindBean = feedbackResp.data;
                        LogUtils.i("获取到的数据："+GsonUtils.beanToJSONString(bindBean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:"+code+msg);
                    }
                });
    }
    private void showQrcodeView() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // 绑定布局
        final View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_qrcode_layout, null);
        coloseIv2 = view.findViewById(R.id.colose_iv);
        qrcodeLy = view.findViewById(R.id.qrcode_ly);
        qrcodeIv = view.findViewById(R.id.qrcode_iv);
        qrcodeTipsTv = view.findViewById(R.id.qrcode_tips_tv);
        qrcodeActionLy = view.findViewById(R.id.qrcode_action_ly);
        copyTv = view.findViewById(R.id.copy_tv);
        shareTv  = view.findViewById(R.id.share_tv);
        saveTv  = view.findViewById(R.id.save_tv);
        shuaxinTv  = view.findViewById(R.id.shuaxin_tv);

        LoginBean loginBean= DataUtils.getLocUserInfo();
        Bitmap myQRCodeBitmap=CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_INVCODE1,IMKitClient.account()),DataUtils.dip2px(this,175),null);
        if (loginBean!=null){
            myQRCodeBitmap= CodeUtils.createQRCode(String.format(IMUIKitConfig.SHARE_ADD_USER,loginBean.getUser().getInviteCode(),IMKitClient.account()),DataUtils.dip2px(this,175),null);
        }
        if (myQRCodeBitmap != null) {
            qrcodeIv.setImageBitmap(myQRCodeBitmap);
        }
        shuaxinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastX.showShortToast(R.string.shuaxinchenggong_txt);
            }
        });
        coloseIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        saveTv.setOnClickListener((view1)->{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doSaveQrcode();
            }else{
                if (PermissionUtils.hasPermissions(this,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    doSaveQrcode();
                }else{
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        shareTv.setOnClickListener((view1)->{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showBottomShare();
            }else{
                if (PermissionUtils.hasPermissions(this,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    showBottomShare();
                }else{
                    requestCameraPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
        copyTv.setOnClickListener((view1)->{
            if (loginBean!=null){
                LogUtils.i("数据是啥："+GsonUtils.beanToJSONString(loginBean));
                DataUtils.copy(String.format(IMUIKitConfig.SHARE_INVCODE,loginBean.getUser().getInviteCode(),IMKitClient.account()),AddFriendsActivity.this);
                ToastX.showShortToast(R.string.fuzhichenggong_txt);
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        bottomSheetDialog.setOnDismissListener((dialog)->{
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        });
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }
    private void requestCameraPermission(String permission) {//0、Manifest.permission.CAMERA  1、Manifest.permission.READ_EXTERNAL_STORAGE
        permissionLauncher.launch(new String[]{permission});
    }

    private void requestCameraPermission() {
        permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO});
    }
    protected ActivityResultLauncher<String[]> permissionLauncher;
    protected ActivityResultLauncher<String[]> permissionLauncherReadContacts;
    public void showBottomShare() {
        titleUsers=shareDateUtils.getConverstionShareInfo();
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean userShareBean:titleUsers){
            titleUsersIsCheck.add(false);
        }
        if (titleUsers!=null&&titleUsers.size()!=0){
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            // 绑定布局
            final View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
            coloseIvShare = view.findViewById(R.id.colose_iv);
            recyclerShare = view.findViewById(R.id.recycler);
            commentEtShare = view.findViewById(R.id.comment_et);
            shareBt = view.findViewById(R.id.share_bt);
            initList();
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();
            coloseIvShare.setOnClickListener((view11)->{
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.setOnDismissListener((dialog)->{
                getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
            });
            shareBt.setOnClickListener((view11)->{
                boolean sceen=false;
                for (Boolean isCheck:titleUsersIsCheck){
                    if (isCheck){
                        sceen=true;
                    }
                }
                if (!sceen){
                    ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                }else{
                    doSaveQrcodeShare(bottomSheetDialog);
                }
            });
            AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
        }else{
            ToastX.showShortToast(R.string.mykfxfddx_txt);
        }
    }
    private void initList() {
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter=new CommonAdapter<UserShareBean>(this, R.layout.item_share_list,titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean s, int position) {
                ImageView imageView=holder.getView(R.id.select_iv);
                if (titleUsersIsCheck.get(position)){
                    imageView.setImageResource(R.mipmap.dialog_item_gou);
                }else{
                    imageView.setImageResource(R.mipmap.dialog_item_quan);
                }
                ContactAvatarView par_avatar_view = holder.getView(R.id.logo_iv);
                if (s.getTeamInfo()!=null){
                    if (TextUtils.isEmpty(s.getTeamInfo().getIcon())){
                        par_avatar_view.setData(com.hblx.letu2.R.drawable.ic_group_defaulthead,s.getTeamInfo().getName());
                    }else{
                        par_avatar_view.setData(s.getTeamInfo().getIcon(),s.getTeamInfo().getName(),AvatarColor.avatarColor(s.getTeamInfo().getId()));
                    }
                    holder.setText(R.id.title_tv,s.getTeamInfo().getName());
                }else{
                    ColorUtils.loadAvator(s.getFriendInfo().getAvatar(),par_avatar_view);
                    holder.setText(R.id.title_tv,s.getFriendInfo().getName());
                }
                holder.getView(R.id.big_bg).setOnClickListener((view)->{
                    titleUsersIsCheck.set(position,!titleUsersIsCheck.get(position));
                    commonAdapter.notifyItemChanged(position,titleUsersIsCheck.get(position));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);

    }
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isSelector=false;
        for (Boolean isCheck:titleUsersIsCheck){
            if (isCheck){
                isSelector=true;
                break;
            }
        }
        chagnBottom(isSelector);
    }
    private void chagnBottom(boolean isSelector) {
        LogUtils.i("22222222222:"+isSelector);
        if (isSelector){
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        }else{
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }
    private void doSaveQrcode() {
        final Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            boolean result = ToolKits.saveBmp2Gallery(AddFriendsActivity.this, bmp);
            if (result) {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_sucess));
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
    }
    private void doSaveQrcodeShare(BottomSheetDialog bottomSheetDialog) {
        final Bitmap bmp = DataUtils.generateBitmap(qrcodeLy);
        if (bmp != null) {
            Uri uri = ToolKits.saveBmp2GalleryShare(AddFriendsActivity.this, bmp);
            if (uri!=null) {
                sendMessage(uri);
            } else {
                ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_save_fail));
            }
        } else {
            Log.w("doSaveQrcode", "将2维码保存到相册时失败了，从view生成Bitmap对象失败，生成后的bmp=null!");
            ToastX.showShortToast(getString(R.string.qrcode_generate_activity_qr_generate_fail));
        }
        bottomSheetDialog.dismiss();
    }
    private void sendMessage(Uri uri) {
        mHandler.postDelayed(()-> {
            File imageFile=UriUtils.uri2File(uri);
            for (int i=0;i<titleUsersIsCheck.size();i++){
                if (titleUsersIsCheck.get(i)){
                    toShareMessage(titleUsers.get(i),imageFile);
                }
            }
        },100L);
    }

    private void toShareMessage(UserShareBean conversationInfo, File imageFile) {
        IMMessage imMessage = null;
        if (conversationInfo.getTeamInfo()!=null){
            imMessage = MessageBuilder.createImageMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team, imageFile);
        }else if (conversationInfo.getFriendInfo()!=null){
            imMessage = MessageBuilder.createImageMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P, imageFile);
        }

        if (imMessage != null) {
            ChatRepo.sendMessage(imMessage, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(R.string.qrcode_share_succ_txt);
                }

                @Override
                public void onFailed(int code) {
                }
            });
        }
    }

    public void startCreateGroup() {
        startActivity(new Intent(this, FunContactSelectorActivity.class).putExtra("contact_maxCount", 500).putExtra("contact_select_friends_name_enable",true));
    }

    public void showSendMsgDialog(UserInfo userInfo,ContactUserInfoBean contactUserInfoBean, boolean isVerify) {
        addFriendsBottomDialog=new FunAddFriendsBottomDialog(this).configUser(userInfo.getName(),userInfo.getAvatar());
        addFriendsBottomDialog.show(()->{
            if (!NetworkUtils.isConnected()) {
                Toast.makeText(AddFriendsActivity.this, com.hblx.letu2.R.string.contact_network_error_tip, Toast.LENGTH_SHORT).show();
                return;
            }
            String account=contactUserInfoBean.data==null?contactUserInfoBean.friendInfo!=null?contactUserInfoBean.friendInfo.getAccount():"":contactUserInfoBean.data.getAccount();
            addfriend(account,addFriendsBottomDialog.getVerifyMsg(),isVerify);
            finish();

        });
    }
    public void addfriend(String account,String verifymsg,boolean isVerify) {
        userinfoviewModel.addFriendVerifyMsg(account,verifymsg,isVerify, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void param) {
                // 验证请求已经发出
                Toast.makeText(
                        AddFriendsActivity.this,
                        getResources().getString(com.hblx.letu2.R.string.add_friend_operate_success),
                        Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onFailed(int code) {
                String message = getResources().getString(com.hblx.letu2.R.string.add_friend_operate_fail);
                Toast.makeText(AddFriendsActivity.this, String.format(message, String.valueOf(code)), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                String message = getResources().getString(com.hblx.letu2.R.string.add_friend_operate_fail);
                Toast.makeText(AddFriendsActivity.this, String.format(message, exception.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
    }

}

/*
 * Shows album images full screen in a horizontal pager built on ViewPagerLayoutManager and acts on
 * the image in view. The intent supplies the start position, the image list and the owner's
 * userId. When the owner is the logged-in account, the left button downloads and the right
 * deletes; otherwise the left shares and the right downloads. firstDisplayImageIndex holds the
 * current page, is updated whenever scrolling stops, and every action reads it. Sharing opens a
 * bottom sheet of conversations from ShareDateUtils, saves the image to get a Uri, then sends it
 * plus any typed note to each checked conversation.
 */
package com.eltadex.lewan.main.mine.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityWatchPhotosBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.model.AlbumItemBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.eltadex.lewan.utils.ToolKits;
import com.luck.picture.lib.photoview.PhotoView;
import com.netease.nim.highavailable.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.view.ViewPagerLayoutManager;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchImagesActivity extends LllChatBaseActivity {
    ActivityWatchPhotosBinding binding;
    private CommonAdapter mAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Index into listData of the image in view; starts from the position extra and follows
     * scrolling.
     */
    int firstDisplayImageIndex;
    private ImageView coloseIvShare;
    private RecyclerView recyclerShare;
    private CommonAdapter commonAdapter;
    private LinearLayoutManager linearLayoutManager;
    private TextView shareBt;
    private ShareDateUtils shareDateUtils;
    /**
     * Conversations offered in the share sheet; titleUsersIsCheck holds one flag per entry at the
     * same index, and both are rebuilt each time the sheet opens.
     */
    private ArrayList<UserShareBean> titleUsers;
    private ArrayList<Boolean> titleUsersIsCheck;
    private EditText commentEtShare;
    private String userId;
    private boolean isMe;
    /**
     * Reused for every delete request and cleared first, so it holds only the current image's id.
     */
    private List<String> selectAlbumId = new ArrayList<String>();

    /**
     * Created with the activity and used only to delay sending shared messages.
     */
    Handler mHandler = new Handler();

    @Override
    public int initStatusBarColor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title removal and full-screen flags come before setContentView, as window features
        // must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityWatchPhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstDisplayImageIndex = getIntent().getIntExtra("position", 0);
        // Unchecked cast of the serialized list; listData is declared further down and is shared
        // by reference with the pager adapter.
        listData = (List<AlbumItemBean.AlbumItem>) getIntent().getSerializableExtra("listData");
        userId = getIntent().getStringExtra("userId");
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The userId extra is required because equals is called on it; comparing it with the
        // logged-in account decides the role of both buttons.
        isMe=userId.equals(IMKitClient.account());
        binding.ivLeft.setImageResource(isMe?R.mipmap.ic_albums_download:R.mipmap.ic_albums_share);
        binding.ivRight.setImageResource(isMe?R.mipmap.ic_albums_delete:R.mipmap.ic_albums_download);
        initListData();
        // Jumps straight to the tapped image; without it the pager would open on the first item.
        binding.recyclerPhotos.scrollToPosition(firstDisplayImageIndex);
        binding.recyclerPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recording the index only once scrolling is idle keeps half-scrolled positions
                // out of the actions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstDisplayImageIndex = mLayoutManager.findFirstVisibleItemPosition();    //监听第一个Item,判断当前显示第几个

                    LogUtils.d("VideoPlayer", "position===" + firstDisplayImageIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Created once here and asked for the session list up front; toShareAction later reads
        // share targets from this same instance.
        shareDateUtils=new ShareDateUtils();
        shareDateUtils.getAllSessionList();
        binding.ivLeft.setOnClickListener(v -> {
            if(isMe){
                downloadImage();
            }
            else {
                onShareImage();
            }
        });
        binding.ivRight.setOnClickListener(v -> {
            if(isMe){
                onDeleteImage();
            }
            else {
                downloadImage();
            }
        });

    }

    @Override
    public int initNavigationBarColor() {
        return getColor(com.hblx.letu2.R.color.color_black);
    }

    private void downloadImage(){
        // Loads the full bitmap of the current image and saves it to the gallery, with a toast for
        // success or failure.
        Glide.with(this)
                .asBitmap()
                .load(listData.get(firstDisplayImageIndex).getFileUrl())
                .into(new CustomTarget<Bitmap>() {
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            if (ToolKits.saveBmp2Gallery(WatchImagesActivity.this, resource)) {
                                ToastX.showShortToast(com.hblx.letu2.R.string.chat_message_image_save);
                            } else {
                                ToastX.showShortToast(com.hblx.letu2.R.string.chat_message_image_save_fail);
                            }
                        } else {
                            ToastX.showShortToast(com.hblx.letu2.R.string.chat_message_image_save_fail);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void onShareImage(){
        // Shares whichever image is in view when the button is pressed.
        toShareAction(listData.get(firstDisplayImageIndex));
    }

    private void onDeleteImage(){
        // Deletion waits for the user to confirm; cancelling does nothing.
        ActionConfirmDialog actionConfirmDialog=new ActionConfirmDialog(this,getString(R.string.userphoto_dialog_deletecontent2),getString(R.string.cancel_txt),getString(R.string.sure_txt));
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toDeletePic();
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    private void toDeletePic() {
        // A loading indicator covers the request and is dismissed on both success and error.
        showLoading();
        selectAlbumId.clear();
        selectAlbumId.add(listData.get(firstDisplayImageIndex).getId());
        Map<String, Object> map = new HashMap<>();
        // The server receives a list of file ids under fileIds, here always of size one.
        map.put("fileIds", selectAlbumId);
        Api.getInstance().deleteAlbumsPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        dismissLoading();
                        // RESULT_OK with no data tells the caller an image was deleted; the viewer
                        // then closes instead of updating its own list.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the viewer stays open on the same image and shows no message.
                        dismissLoading();
                    }
                });

    }

    private List<AlbumItemBean.AlbumItem> listData;

    private void initListData() {
        // Horizontal paging layout; the scroll listener reads its first visible position to know
        // the current page.
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        mAdapter = new CommonAdapter<AlbumItemBean.AlbumItem>(this, R.layout.item_watch_images, listData) {
            @Override
            public void convert(ViewHolder viewHolder, AlbumItemBean.AlbumItem item, int position) {
                PhotoView photoView=(PhotoView) viewHolder.getView(R.id.watch_image_view);
                Glide.with(WatchImagesActivity.this).load(item.getFileUrl()).into(photoView);
                // A tap anywhere on the photo closes the viewer.
                photoView.setOnClickListener(v->{
                    finish();
                });
            }
        };
        binding.recyclerPhotos.setLayoutManager(mLayoutManager);
        binding.recyclerPhotos.setAdapter(mAdapter);
    }


    /**分享逻辑**/
    private void  toShareAction(AlbumItemBean.AlbumItem albumItem){
        titleUsers=shareDateUtils.getConverstionShareInfo();
        // New flags, all false, are built each time the sheet opens, so earlier selections never
        // carry over.
        titleUsersIsCheck=new ArrayList<>();
        for (UserShareBean item : titleUsers){
            titleUsersIsCheck.add(false);
        }
        // With no conversations to share with, a toast is shown and no sheet opens.
        if(titleUsers==null||titleUsers.size()==0){
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
        coloseIvShare=view.findViewById(R.id.colose_iv);
        recyclerShare=view.findViewById(R.id.recycler);
        commentEtShare=view.findViewById(R.id.comment_et);
        shareBt=view.findViewById(R.id.share_bt);

        // Runs after recyclerShare is found and titleUsers is set, since the adapter binds to
        // both.
        initList();

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // Dismissing the sheet sets the activity's navigation bar back to black.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        });
        coloseIvShare.setOnClickListener(v->{
            bottomSheetDialog.dismiss();
        });
        shareBt.setOnClickListener(v->{

            // The selection is checked again here, so tapping with nothing checked only shows a
            // toast.
            boolean isChoose=false;
            for(Boolean b:titleUsersIsCheck){
                if(b){
                    isChoose=true;
                }
            }
            if(!isChoose){
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            }
            Glide.with(this)
                    .asBitmap()
                    .load(albumItem.getFileUrl())
                    .into(new CustomTarget<Bitmap>() {
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // Saving a share copy gives the Uri that sendMessage turns into a
                                // file; a null Uri ends the share with a failure toast.
                                Uri imageuri= ToolKits.saveBmp2GalleryShare(WatchImagesActivity.this, resource);
                                if (imageuri != null) {
                                    sendMessage(imageuri,bottomSheetDialog);
                                } else {
                                    ToastX.showShortToast(getString(R.string.message_share_fail));
                                }
                            }
                            // The sheet closes once the bitmap is handled, whether or not sending
                            // was started.
                            bottomSheetDialog.dismiss();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        });
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);
    }

    private void sendMessage(Uri uri,BottomSheetDialog bottomSheetDialog){
        // Sending runs 100 ms later on the main thread, so the note text and the flags are read at
        // that moment, after the sheet has been dismissed.
        mHandler.postDelayed(()->{
            File file=UriUtils.uri2File(uri);
            // Index i of the flags and of titleUsers refers to the same conversation. With three
            // conversations flagged false, true, true, two sends happen, to entries 1 and 2.
            for (int i=0;i<titleUsersIsCheck.size();i++){
                if(titleUsersIsCheck.get(i)){
                    toShareMessage(titleUsers.get(i),file,bottomSheetDialog,commentEtShare.getText().toString().trim());
                }
            }

        },100);
    }

    private void initList(){
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        // A row shows a team's icon and name when team info exists, otherwise the friend's user
        // profile.
        commonAdapter = new CommonAdapter<UserShareBean>(this, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean s, int position) {
                ImageView select_iv=(ImageView) holder.getView(R.id.select_iv);
                ContactAvatarView logo_iv=(ContactAvatarView) holder.getView(R.id.logo_iv);
                if(s.getTeamInfo()!=null){
                    ColorUtils.loadGroupAvator(s.getTeamInfo().getIcon(), logo_iv);
                    holder.setText(R.id.title_tv,s.getTeamInfo().getName());
                }
                else {
                    com.eltadex.lewan.utils.LogUtils.i("用户信息："+ GsonUtils.beanToJSONString(s.getFriendInfo()));
                    FriendInfo friendInfo=s.getFriendInfo();
                    // The profile comes from the SDK user service; when it returns null the row's
                    // title and avatar are left unset.
                    NimUserInfo userInfo=NIMClient.getService(UserService.class).getUserInfo(friendInfo.getAccount());
                    if(userInfo!=null){
                        holder.setText(R.id.title_tv,userInfo.getName());
                        ColorUtils.loadAvator(userInfo.getAvatar(),logo_iv);
                    }
                }
                // Checked rows show the tick image, the others the empty circle.
                if(titleUsersIsCheck.get(position)){
                    select_iv.setImageResource(R.mipmap.dialog_item_gou);
                }else {
                    select_iv.setImageResource(R.mipmap.dialog_item_quan);
                }
                holder.getView(R.id.big_bg).setOnClickListener(v->{
                    // Toggles this row's flag, rebinds only this row with the new value as
                    // payload, then updates the share button.
                    titleUsersIsCheck.set(position,!titleUsersIsCheck.get(position));
                    commonAdapter.notifyItemChanged(position,titleUsersIsCheck.get(position));
                    com.eltadex.lewan.utils.LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    private void changeItemButton(){
        com.eltadex.lewan.utils.LogUtils.i("1111111111111111");
        // The button is enabled as soon as any flag is true; clearing the last one disables it
        // again.
        boolean isChoose=false;
        for (Boolean b:titleUsersIsCheck){
            if(b){
                isChoose=true;
                break;
            }
        }
        chagnBottom(isChoose);
    }

    private void  chagnBottom(boolean isClickable){
        com.eltadex.lewan.utils.LogUtils.i("22222222222:"+isClickable);
        // Background and enabled state change together, so the button looks disabled exactly when
        // it ignores taps.
        if (isClickable) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        }
        else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    private void toShareMessage(UserShareBean conversationInfo, File imagePath, BottomSheetDialog bottomSheetDialog,String fujiaTxt){
        IMMessage message =null;
        // Team info is used first, then friend info; a target with neither gets no image message.
        if(conversationInfo.getTeamInfo()!=null){

            message= MessageBuilder.createImageMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team,imagePath);
        }
        else if(conversationInfo.getFriendInfo()!=null){
            message = MessageBuilder.createImageMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P,imagePath);
        }

        if(message!=null){
            // Each successful image send shows a success toast, so sharing to two conversations
            // can show it twice; image failures are silent.
            ChatRepo.sendMessage(message, false, new FetchCallbackImpl<Void>() {
                @Override
                public void onSuccess(@Nullable Void param) {
                    super.onSuccess(param);
                    ToastX.showShortToast(R.string.message_share_success);
                }

                @Override
                public void onFailed(int code) {

                }
            });
        }
        // A non-empty note follows as a separate text message to the same conversation; if that
        // text send fails, the sheet is dismissed.
        if(!TextUtils.isEmpty(fujiaTxt)){
            IMMessage message2=null;
            if(conversationInfo.getTeamInfo()!=null){
                message2 = MessageBuilder.createTextMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team,fujiaTxt);
            }
            else if(conversationInfo.getFriendInfo()!=null){
                message2 = MessageBuilder.createTextMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P,fujiaTxt);
            }
            ChatRepo.sendMessage(message2, false, new FetchCallback<Void>() {
                @Override
                public void onFailed(int i) {
                    bottomSheetDialog.dismiss();
                }

                @Override
                public void onException(@Nullable Throwable throwable) {

                }

                @Override
                public void onSuccess(@Nullable Void unused) {

                }
            });
        }
    }

}

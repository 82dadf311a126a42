/*
 * Shows one server-side photo album as date-grouped rows, each with a four-column photo grid, and
 * lets its owner manage it. A fetch fills listdata, one row per date key, and urlList, every photo
 * in row order; the outer adapter and the image viewer read these. In selection mode, the flag
 * isSelector and the id list selectAlbumId are shared by both adapters and by the move and delete
 * requests. Added images are uploaded one after another with a server-issued token, then
 * registered with the album. Code 40101 opens a password prompt that refetches. Sharing sends a
 * custom chat message plus an optional text message.
 */
package com.eltadex.lewan.main.mine.photo;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityUserphotosDetailsBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.ActionInputConfirmDialog;
import com.eltadex.lewan.dialog.SelectPhotosMoveDialog;
import com.eltadex.lewan.event.UserAlbumsUpdateEvent;
import com.eltadex.lewan.model.AlbumItemBean;
import com.eltadex.lewan.model.StsCredentialsBean;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.model.UserShareBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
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
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.GlideEngine;
import com.netease.yunxin.kit.chatkit.ui.custom.UserAlbumsAttachment;
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionExplainDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Expects the intent extras "albumId" (int, 0 when absent), "password" and "userId"; userId
 * decides isMe at start and is later replaced by the owner id from the server response.
 */
public class UserPhotoDetailsActivity extends LllChatBaseActivity {
    ActivityUserphotosDetailsBinding binding;
    private int albumId;
    private String password;
    private String userId;
    private int pageSize = 1;
    /**
     * One AlbumItemBean per date key of the last response; this is the backing list of
     * rootAdapter, so it is cleared and refilled on the main thread before each notify.
     */
    private List<AlbumItemBean> listdata = new ArrayList<>();
    /**
     * Flat copy of every photo across all groups, in the same order as listdata; toDetails looks
     * up the tapped photo here to get the start index for the viewer.
     */
    private ArrayList<AlbumItemBean.AlbumItem> urlList = new ArrayList<>();
    private boolean isMe = false;//是否是自己
    private boolean isShowToast = false;
    /**
     * Holds photo file ids rather than album ids; it is sent as "fileIds" by toMovePic and
     * toDeletePic, and its size drives the title count in selection mode.
     */
    private List<String> selectAlbumId = new ArrayList<>();//选中状态的数据
    CommonAdapter rootAdapter;
    private CommonAdapter commonitemAdapter;
    /**
     * Both adapters read this flag while binding, so a change is only visible after a rebind;
     * setSelector sets it and notifies in one step.
     */
    boolean isSelector = false;
    /**
     * Shared by the edit screen and the image viewer: RESULT_OK from either triggers a refetch,
     * and result code 101 closes this screen after broadcasting an album update.
     */
    private ActivityResultLauncher launcher;
    /**
     * The last successful album response; it stays null until the first fetch succeeds, and
     * setTitleValue, the edit and share buttons and toAddPhotos read it.
     */
    private UserAlbumBean userAlbum;
    /**
     * Filled by getAllAlbums with the current account's albums minus this one; doMovePhotos offers
     * these as move targets by list position.
     */
    private List<UserAlbumBean> userAlbumBeans = new ArrayList<>();//我的全部相册数据


    protected ActivityResultLauncher<String[]> permissionLauncher;//权限请求
    /**
     * Shown while the system permission prompt is up, and dismissed in handlePermissionResult
     * whatever the outcome.
     */
    PermissionExplainDialog permissionExplainDialog;


    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_white);
    }

    @Override
    public int initStatusBarColor() {
        return getColor(R.color.color_titlebar);
    }

    /**
     * The order matters: rootAdapter is created in initListView after getDataList starts, which
     * works because the response is delivered through the main-thread scheduler only after
     * onCreate returns. Both result launchers are registered here, as the activity-result API
     * requires registration before the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserphotosDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        albumId = getIntent().getIntExtra("albumId", 0);
        password = getIntent().getStringExtra("password");
        // A password that arrives with the intent means one has already been tried, so a 40101 on
        // the first load shows the wrong-password toast before prompting; without one, the prompt
        // appears with no toast.
        isShowToast = !TextUtils.isEmpty(password);//从列表带来的密码错误时提示
        userId = getIntent().getStringExtra("userId");
        isMe = IMKitClient.account().equals(userId);
        showLoading();
        initTitle();
        getDataList();
        initRefreshLayout();
        initListView();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any successful return refetches and broadcasts UserAlbumsUpdateEvent so other
                // album lists refresh. isMe is forced to true because the edit screen is only
                // reachable through the owner-only edit button.
                if (result.getResultCode() == RESULT_OK) {
                    //修改或确认修改后返回
                    EventCenter.notifyEvent(new UserAlbumsUpdateEvent());
                    isMe = true;
                    pageSize = 1;
                    getDataList();
                }
                // 101 is the result code for a deleted album, so there is nothing left to show
                // here.
                if (result.getResultCode() == 101) {
                    //删除相册返回
                    EventCenter.notifyEvent(new UserAlbumsUpdateEvent());
                    finish();
                }
            }
        });
       //获取所有会话列表
        shareDateUtils = new ShareDateUtils();
        // Loads the session list up front; toShareAction later reads the share targets from this
        // same instance.
        shareDateUtils.getAllSessionList();


        // The callback receives one granted/denied entry per requested permission name.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::handlePermissionResult);
    }

    private void initTitle() {
        // One handler serves two states: with the back icon visible it closes the screen;
        // otherwise the screen is in selection mode, and the tap acts as cancel and restores the
        // normal bottom bars.
        binding.userphotoTitleBar.setOnBackIconClickListener(v -> {
            if (binding.userphotoTitleBar.getBackImageView().getVisibility() == View.VISIBLE) {
                finish();
            } else {
                //如果是选择状态
                binding.userphotoTitleBar.setBackIconVisible(View.VISIBLE);
                binding.userphotoTitleBar.setLeftTextViewVisible(View.GONE);
                binding.layoutOperatorBottom.setVisibility(View.GONE);
                binding.layoutEditphotoBottom.setVisibility(View.VISIBLE);
                binding.layoutOperatorBottom.setVisibility(View.GONE);
                binding.btnEditphotoAdd.setVisibility(View.VISIBLE);
                // The ids are cleared before setSelector(false) rebinds the rows, so the list is
                // empty even for groups whose rebind does not clear their flags.
                selectAlbumId.clear();
                // Mode 0 reads userAlbum, which is non-null here because selection mode is entered
                // only after a successful fetch.
                setTitleValue(0);
                setSelector(false);

            }
        });
        binding.userphotoTitleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.userphotoTitleBar.setLeftTextViewVisible(View.GONE);
        binding.userphotoTitleBar.setBackIconVisible(View.VISIBLE);
    }


    /**
     * Runs after every successful fetch. For the owner it rewires all edit, manage, share, delete,
     * move and add buttons, replacing the previous listeners, and reloads the move targets; for
     * others it only sets the title.
     */
    public void setTitleView() {
        if (userAlbum.getUserAlbum() != null)
            binding.userphotoTitleBar.setTitle(userAlbum.getUserAlbum().getName());
        if (isMe) {
            //是自己
            binding.btnEditphotoAdd.setVisibility(View.VISIBLE);
            binding.layoutEditphotoBottom.setVisibility(View.VISIBLE);
            binding.layoutOperatorBottom.setVisibility(View.GONE);
            binding.tvEditphotoEdit.setOnClickListener(v -> {
                // The cover image comes from the outer response, so it is copied into the inner
                // album object before that object is passed to the edit screen.
                userAlbum.getUserAlbum().setCoverImg(userAlbum.getCoverImg());
                launcher.launch(new Intent(this, EditPhotoActivity.class).putExtra("albumbean", userAlbum.getUserAlbum()));
            });
            binding.tvEditphotoManager.setOnClickListener(v -> {
                // A second tap while already selecting is ignored, so the bars and title are not
                // reset mid-selection.
                if (isSelector) return;
                binding.userphotoTitleBar.setLeftText(R.string.cancel_txt);
                binding.btnEditphotoAdd.setVisibility(View.GONE);
                binding.layoutOperatorBottom.setVisibility(View.VISIBLE);
                binding.layoutEditphotoBottom.setVisibility(View.GONE);
                // The title shows the management heading until the first photo is ticked, after
                // which updatetvSelectedValue switches it to the count.
                setTitleValue(1);
                setSelector(true);
            });
            binding.tvEditphotoShare.setOnClickListener(v -> {
                toShareAction(userAlbum);
            });
            binding.tvEditphotoDelete.setOnClickListener(v -> {
                //删除逻辑
                if (selectAlbumId.size() == 0) {
                    ToastX.showShortToast(getString(R.string.userphoto_edit_deletetoast));
                    return;
                }

                doDeletePhtots();
            });
            binding.tvEditphotoMove.setOnClickListener(v -> {
                //移动逻辑

                if (selectAlbumId.size() == 0) {
                    ToastX.showShortToast(getString(R.string.userphoto_edit_movetoast));
                    return;
                }
                doMovePhotos();
            });
            binding.btnEditphotoAdd.setOnClickListener(v -> {
                doAddPhotos();

            });
            getAllAlbums();
        }
    }

    /**
     * Mode 0 shows the album name, mode 1 the management heading, and mode 2 the selection count,
     * formatted from selectAlbumId; for example, three ticked photos give the count string with 3.
     * Any other value leaves the title as it is.
     */
    public void setTitleValue(int type) {
        switch (type) {
            case 0:
                binding.userphotoTitleBar.setTitle(userAlbum.getUserAlbum().getName());
                break;
            case 1:
                binding.userphotoTitleBar.setTitle(getString(R.string.userphoto_edit_manager));
                break;
            case 2:
                binding.userphotoTitleBar.setTitle(getString(R.string.userphoto_edit_add, selectAlbumId.size()));
                break;
        }

    }

    /**
     * A full rebind is needed because every group header and every grid cell reads the flag while
     * binding.
     */
    public void setSelector(boolean isSelector) {
        this.isSelector = isSelector;
        rootAdapter.notifyDataSetChanged();
    }
    /**
     * This manager belongs to the horizontal share list built in initList, not to the photo list.
     */
    private LinearLayoutManager linearLayoutManager;//列表
    /**
     * Each outer bind builds a fresh inner grid adapter over that group's items, so
     * commonitemAdapter only refers to the group bound most recently. Inner taps update shared
     * state and the header of their own group through the captured tvSelector and index.
     */
    public void initListView() {
        //第二级列表
        binding.recyclerPhotos.setLayoutManager(new LinearLayoutManager(this));
        rootAdapter = new CommonAdapter<AlbumItemBean>(this, R.layout.chat_his_child_itemtop, listdata) {
            @Override
            public void convert(ViewHolder holder, AlbumItemBean info, final int index) {
                TextView tvTime = (TextView) holder.getView(R.id.title_tv);
                TextView tvSelector = (TextView) holder.getView(R.id.title_selector_tv);
                tvTime.setText(info.getTime());
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvTime.setTextColor(getColor(R.color.color_383838));
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_recyclerview);
                recyclerView.setVisibility(View.VISIBLE);
                tvSelector.setVisibility(View.GONE);
                List<AlbumItemBean.AlbumItem> albumItems = info.getAlbumItems();
                // The header label is set before its visibility, so it is correct when selection
                // mode shows it.
                updatetvSelectedValue(tvSelector, index);
                if (isSelector) {
                    tvSelector.setVisibility(View.VISIBLE);
                } else {
                    // Outside selection mode, binding a group clears its items' flags and removes
                    // their ids, so ticks do not survive leaving selection mode.
                    setAllSelecterStatus(false, albumItems);
                }
                tvSelector.setOnClickListener(v -> {
                    tvSelector.setEnabled(false);
                    // The current label decides the action: when it reads the
                    // userphoto_edit_selected text, every photo in the group is ticked; otherwise,
                    // all are unticked. Rebinding the group then rebuilds its grid and relabels
                    // the header.
                    setAllSelecterStatus(tvSelector.getText().toString().equals(getString(R.string.userphoto_edit_selected)), albumItems);
                    rootAdapter.notifyItemChanged(index);
                    tvSelector.setEnabled(true);
                });
                recyclerView.setLayoutManager(new GridLayoutManager(UserPhotoDetailsActivity.this, 4));
                commonitemAdapter = new CommonAdapter<AlbumItemBean.AlbumItem>(UserPhotoDetailsActivity.this, R.layout.chat_his_child_item1, albumItems) {
                    @Override
                    public void convert(ViewHolder holder, AlbumItemBean.AlbumItem itemBean, final int itemIndex) {
                        CircleImageView mAvatar = (CircleImageView) holder.getView(R.id.item_civ);
                        ImageView selectImg = ((ImageView) holder.getView(R.id.item_iv_selector));
                        selectImg.setVisibility(View.GONE);
                        if (isSelector) {
                            selectImg.setVisibility(View.VISIBLE);
                            // The tick icon is shown for selected items and the outlined circle
                            // for the rest; both appear only in selection mode.
                            selectImg.setImageResource(itemBean.isSelected ? R.mipmap.dialog_gou_t : R.drawable.cornor_stroke_unselect);
                        }
                        if (!TextUtils.isEmpty(itemBean.getFileUrl())) {
                            Glide.with(UserPhotoDetailsActivity.this).load(itemBean.getFileUrl()).into((mAvatar));
                        } else {
                            // An empty URL loads an empty model so that the error placeholder
                            // colour fills the cell.
                            Glide.with(UserPhotoDetailsActivity.this).load("").error(R.color.color_f4f4f4).into(mAvatar);
                        }
                        holder.getView(R.id.big_ly).setOnClickListener(v -> {
                            if (isSelector) {
                                // The flag and selectAlbumId change together so that the id list
                                // matches the ticks; the header label and title count are then
                                // refreshed for this group.
                                itemBean.setSelected(!itemBean.isSelected());
                                notifyItemChanged(itemIndex);
                                if (itemBean.isSelected()) {
                                    selectAlbumId.add(itemBean.getId());
                                } else {
                                    selectAlbumId.remove(selectAlbumId.indexOf(itemBean.getId()));
                                }
                                updatetvSelectedValue(tvSelector, index);
                            } else {
                                toDetails(itemBean);
                            }

                        });

                    }
                };
                recyclerView.setAdapter(commonitemAdapter);
            }
        };
        binding.recyclerPhotos.setAdapter(rootAdapter);

    }

    /**
     * Scans urlList with equals and keeps the last match, starting at 0 when nothing matches. The
     * whole urlList is passed, so the viewer can page across all date groups, and its result comes
     * back through the shared launcher.
     */
    public void toDetails(AlbumItemBean.AlbumItem albumItem) {
        int position = 0;
        for (int i = 0; i < urlList.size(); i++) {
            if (albumItem.equals(urlList.get(i))) {
                position = i;
            }
        }

        //显示大图
        launcher.launch(new Intent(this, WatchImagesActivity.class)
                .putExtra("position", position)
                .putExtra("userId", userId)
                .putExtra("listData", urlList));

    }


    /**
     * The label becomes the cancel text when at least one photo in the group is ticked, otherwise
     * the select-all text; for example, a group of four with one tick shows cancel, and a tap then
     * unticks all four. The title is only touched in selection mode, so normal binding keeps the
     * album name.
     */
    private void updatetvSelectedValue(TextView tvSelector, int index) {

        AlbumItemBean albumItemBean = listdata.get(index);

        tvSelector.setText(getString(R.string.userphoto_edit_selected));
        for (AlbumItemBean.AlbumItem item : albumItemBean.getAlbumItems()) {
            if (item.isSelected()) {
                tvSelector.setText(getString(R.string.userphoto_edit_selected_cancel));
                break;
            }
        }
        if (!isSelector) return;
        if (selectAlbumId.size() > 0) {
            setTitleValue(2);
        } else {
            setTitleValue(1);
        }

    }

    /**
     * The parameter shadows the field and means the target state for every item in the list. When
     * unticking, an id is removed only if it is present (indexOf >= 0), so unticking an unselected
     * group does nothing to the list.
     */
    private void setAllSelecterStatus(boolean isSelector, List<AlbumItemBean.AlbumItem> albumItems) {
        for (AlbumItemBean.AlbumItem item : albumItems) {
            item.setSelected(isSelector);
            if (isSelector) {
                selectAlbumId.add(item.getId());
            } else {
                int removeIndex = selectAlbumId.indexOf(item.getId());
                if (removeIndex >= 0) {
                    selectAlbumId.remove(removeIndex);

                }
            }
        }

    }

    /**
     * Pull-to-refresh and load-more are both off; the whole album arrives in one request, and
     * refreshes happen through getDataList.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * The password is sent only when non-empty. On success, userId is taken from the album owner,
     * the title and buttons are rewired, both lists are rebuilt, and the password is cleared, so
     * later refetches go without it. Friends-only albums (type 2) stop before the lists are filled
     * for viewers who are neither friends nor the owner.
     */
    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(password)) map.put("password", password);// 密码
        Api.getInstance().getAlbums(albumId, map)
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result<UserAlbumBean>>() {
                    @Override
                    public void onSuccess(Result<UserAlbumBean> albumBeanResult) {
                        LogUtils.d("o===" + albumBeanResult.data);
                        userAlbum = albumBeanResult.data;
                        if (albumBeanResult.data.getUserAlbum() != null)
                            userId = albumBeanResult.data.getUserAlbum().getUserId();
                        setTitleView();
                        listdata.clear();
                        urlList.clear();
                        dismissLoading();
                        // Resetting the toast flag means a later 40101 prompts without the
                        // wrong-password toast unless a password was just typed.
                        isShowToast = false;
                        password = "";
                        //判断是否有权限去看
                        if (albumBeanResult.data.getUserAlbum() != null && albumBeanResult.data.getUserAlbum().getType() == 2 && (!ContactRepo.isFriend(userId)) && !isMe) {
                            //不是好友,提示并退出
                            showDialogNotFriend();
                            return;
                        }
                        if (albumBeanResult.data.getFiles() != null) {
                            forMap(albumBeanResult.data.getFiles());

                            // The rows are only redrawn when the response has a files map.
                            rootAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        // Any error leaves a generic title formatted with "TA", since no album
                        // name is known.
                        binding.userphotoTitleBar.setTitle(getString(R.string.userphoto_title, "TA"));
                        // 40101 asks for a password. The toast shows only when one was just tried,
                        // from the intent or the prompt, and the prompt reopens each time, so the
                        // loop continues until a fetch succeeds or the user cancels.
                        if (code == 40101) {
                            if (isShowToast)
                                ToastX.showShortToast(getString(R.string.userphoto_jiesuoalbum_toast));
                            showDialogInputPwd();
                        } else {
                            ToastX.showShortToast(msg);
                        }

                    }
                });
    }

    /**
     * Confirming closes the screen; cancelling leaves an empty album screen open.
     */
    public void showDialogNotFriend() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.userphoto_dialog_notfriendtitle), false);
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                finish();
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Empty input only shows a hint. Non-empty input becomes the password for one refetch, with
     * isShowToast set, so a wrong entry shows the toast and reprompts through onError.
     */
    public void showDialogInputPwd() {
        ActionInputConfirmDialog dialog = new ActionInputConfirmDialog(this, getString(R.string.userphoto_jiesuoalbum_title),
                getString(R.string.cancel_txt), getString(R.string.userphoto_jiesuoalbum_confirm));
        dialog.setOnToActionListener(new ActionInputConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit(String name) {
                //执行解锁操作
                if (TextUtils.isEmpty(name)) {
                    ToastX.showShortToast(getString(R.string.userphoto_jiesuoalbum_hint));
                } else {
                    isShowToast = true;
                    password = name;
                    getDataList();
                }
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }


    /**
     * Adds one group per key in the map's own iteration order and appends that group's photos to
     * urlList, so the two stay aligned. For example, keys with 3 and 2 photos give two rows and a
     * urlList of 5, where indices 0 to 2 belong to the first key. An empty map adds nothing.
     */
    public void forMap(Map<String, List<AlbumItemBean.AlbumItem>> dataresult) {
        Set<String> set = dataresult.keySet();
        if (!set.isEmpty()) {
            for (String keyName : set) {
                AlbumItemBean albumItemBean = new AlbumItemBean();
                albumItemBean.setTime(keyName);
                albumItemBean.setAlbumItems(dataresult.get(keyName));
                listdata.add(albumItemBean);
                urlList.addAll(albumItemBean.getAlbumItems());
            }
        }

    }

    //更新所有数据
    private void update() {
        // Runs after a successful move or delete. It leaves selection mode by clearing the ids and
        // the flag; the rebind comes from getDataList's notify, which also dismisses the loading
        // shown by the request.
        selectAlbumId.clear();
        isSelector = false;
        setTitleValue(0);
        getDataList();
        //通知数据更新
        EventCenter.notifyEvent(new UserAlbumsUpdateEvent());
    }

    /**
     * Always asks for the current account's albums, not the viewed user's, because they are move
     * targets. An empty or failed response keeps the previous list.
     */
    private void getAllAlbums() {
        Api.getInstance().getUserAlbums(IMKitClient.account())
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result<List<UserAlbumBean>>>() {
                    @Override
                    public void onSuccess(Result<List<UserAlbumBean>> listResult) {
                        if (listResult.data.size() > 0) {
                            userAlbumBeans.clear();
                            userAlbumBeans.addAll(removeCurrent(listResult.data));

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Drops the album being viewed, matched by id, from the fetched list itself and returns that
     * same list.
     */
    private List<UserAlbumBean> removeCurrent(List<UserAlbumBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserAlbum().getId() == albumId) {
                list.remove(i);
            }
        }
        return list;
    }

    private void doMovePhotos() {
        // The dialog shows userAlbumBeans, so the position it reports indexes that list directly.
        SelectPhotosMoveDialog dialog = new SelectPhotosMoveDialog(this, userAlbumBeans);
        dialog.setOnToMoveListener(new SelectPhotosMoveDialog.OnToMoveListener() {
            @Override
            public void toMove(int position) {
                toMovePic(userAlbumBeans.get(position).getUserAlbum().getId());
            }
        });
        dialog.show();
    }

    /**
     * The body names the destination album and the selected file ids. Loading is dismissed on
     * error here; on success, update's refetch dismisses it.
     */
    public void toMovePic(int toAlbumId) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", toAlbumId);
        map.put("fileIds", selectAlbumId);
        Api.getInstance().movePhotos(map)
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        update();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Deletion only starts after this confirmation; cancelling keeps the selection as it is.
     */
    private void doDeletePhtots() {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.userphoto_dialog_deletecontent), getString(R.string.cancel_txt), getString(R.string.sure_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toDeletePic();
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    /**
     * The body carries only the selected file ids; success goes through update like a move does.
     */
    public void toDeletePic() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("fileIds", selectAlbumId);
        Api.getInstance().deleteAlbumsPic(map)
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        update();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
    }


    /**
     * Android 13 (TIRAMISU) and later check the separate media-image and media-video permissions;
     * older versions check READ_EXTERNAL_STORAGE. The picker opens at once when these are already
     * granted.
     */
    private void doAddPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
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
     * Shows the explanation dialog first, then launches the system request; handlePermissionResult
     * dismisses the dialog.
     */
    private void requestCameraPermission(String permission) {
        permissionExplainDialog = new PermissionExplainDialog(this, getString(com.hblx.letu2.R.string.permission_storage_title),
                getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(new String[]{permission});
    }

    /**
     * The no-argument form requests both Android 13 media permissions in one prompt.
     */
    private void requestCameraPermission() {
        permissionExplainDialog = new PermissionExplainDialog(this, getString(com.hblx.letu2.R.string.permission_storage_title),
                getString(com.hblx.letu2.R.string.permission_storage_content));
        permissionExplainDialog.show();
        permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
    }

    /**
     * The first granted media permission opens the picker, and the break stops a second grant in
     * the same result from opening it again. Each denial shows one of two toasts, chosen by
     * shouldShowRequestPermissionRationale: true means the user can still be asked again.
     */
    private void handlePermissionResult(Map<String, Boolean> result) {
        if (result != null) {
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                String name = entry.getKey().toString();
                if (entry.getValue()) {
                    if (TextUtils.equals(name, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            TextUtils.equals(name, Manifest.permission.READ_MEDIA_IMAGES)
                            || TextUtils.equals(name, Manifest.permission.READ_MEDIA_VIDEO)) {
                        startPickMedia();
                        break;
                    }
                } else {
                    // shouldShowRequestPermissionRationale exists only from API 23 (M), so older
                    // systems get no denial toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(name)) {
                            ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_deny_tips));
                        } else {
                            ToastX.showShortToast(getString(com.hblx.letu2.R.string.permission_storage));
                        }
                    }
                }
            }
        }
        if (permissionExplainDialog != null) {
            permissionExplainDialog.dismiss();
        }
    }


    /**
     * Styles the picker's title bar, bottom bar and selection badges, then opens the gallery for
     * images only, with at most nine picked. A non-empty pick fills uriStrings and localMedias in
     * pick order and starts the upload.
     */
    protected void startPickMedia() {

        //风格设置.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle =new TitleBarStyle();
        titleBarStyle.setTitleDrawableRightResource(com.hblx.letu2.R.drawable.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(com.hblx.letu2.R.drawable.ic_back);
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this,R.color.color_fffbfb));
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this,R.color.color_3d3d3d));

        BottomNavBarStyle bottomNavBarStyle =new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this,R.color.color_themepink));
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_pink_num_selected);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, com.hblx.letu2.R.color.ps_color_53575e));
        SelectMainStyle selectMainStyle=new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this,R.color.color_fffbfb));
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_demo_pink_num_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_pink_num_selected);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.color_white));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this,R.color.color_themepink));
        selectMainStyle.setSelectText(R.string.ps_completed);
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .setSelectorUIStyle(selectorStyle)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The previous pick is discarded, so the upload loop indexes only this
                        // result.
                        uriStrings.clear();
                        localMedias.clear();
                        localMedias.addAll(result);
                        for (int i = 0; i < result.size(); i++) {
                            uriStrings.add(result.get(i).getAvailablePath());
                        }
                        if (uriStrings.size() > 0) onSubmitPic();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    StsCredentialsBean stsCredentialsBean;
    /**
     * Upload token string returned by stsCredentials1 and passed unchanged to each upload.
     */
    String stsCredentialsBean1;
    /**
     * Its size sets how many uploads run; localMedias, at the same indices, supplies each file's
     * real path and name.
     */
    List<String> uriStrings = new ArrayList<>();
    List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Collects the final URL of each upload that succeeds, in upload order; toAddPhotos sends it
     * and clears it on success.
     */
    List<String> outputStrings = new ArrayList<>();

    /**
     * Gets a fresh token for every batch, then starts the chain at index 0; a token error ends it
     * and hides the loading.
     */
    public void onSubmitPic() {
        showLoading();
        Api.getInstance().stsCredentials1()
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> feedbackResp) {
                        stsCredentialsBean1 = feedbackResp.data;
                        toUpdateOssNew(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Uploads one file per call and recurses from the completion callback, so the files go
     * strictly one at a time. With three picks, indices 0, 1 and 2 upload in turn, and toAddPhotos
     * runs after index 2 succeeds. Any failure shows a toast and ends the chain without calling
     * toAddPhotos. The cancellation signal returns false, so uploads are not cancelled.
     */
    private void toUpdateOssNew(int i) {
        UploadOptions uploadOptions = new UploadOptions(null, null, true,
                //进度监听
                (key, percent) -> LogUtils.i("结果是啥进度：" + percent), () -> {
            LogUtils.i("结果是啥进度112222222111：");
            return false;
        });
        Configuration configuration = new Configuration.Builder().build();
        UploadManager uploadManager = new UploadManager(configuration);
        if (i < uriStrings.size()) {
            File file = new File(localMedias.get(i).getRealPath());
            // A random UUID prefix keeps keys unique when two picks share a file name.
            String key = UUID.randomUUID().toString() + "_" + localMedias.get(i).getFileName();


            LogUtils.i("结果是啥开始：" + file.getAbsolutePath());
            String userKey = "media/user_album/" + key;
            // The whole file is read into memory and uploaded as a byte array under the prefixed
            // key.
            byte[] fileToByteArray = convertFileToBytes(file);
            LogUtils.i("结果是啥开始：" + fileToByteArray);
            uploadManager.put(fileToByteArray, userKey, stsCredentialsBean1,
                    (key1, info, res) -> {
                        LogUtils.i("结果是啥2：" + GsonUtils.beanToJSONString(res));
                        dismissLoading();
                        if (info != null && info.isOK()) {
                            // The stored URL is the configured base address followed by the upload
                            // key.
                            outputStrings.add(IMUIKitConfig.OSS_URL + userKey);
                            if (i == uriStrings.size() - 1) {
                                toAddPhotos();
                            } else {
                                toUpdateOssNew(i + 1);
                            }

                        } else {
                            LogUtils.i("结果是啥失败：" + GsonUtils.beanToJSONString(info));
                            ToastX.showShortToast(info == null || TextUtils.isEmpty(info.error) ? getString(R.string.appui_upload_failed) : info.error);
                        }
                    }, uploadOptions);
        }
    }

    /**
     * Sizes the buffer from file.length(), cast to int, and returns null when opening or reading
     * the file throws IOException.
     */
    public static byte[] convertFileToBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fis.read(bytes);
            fis.close();
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }


    public void toAddPhotos() {
        UserAlbumBean.UserAlbum userAlbum1 = new UserAlbumBean.UserAlbum();
        userAlbum1.setName(userAlbum.getUserAlbum().getName());
        userAlbum1.setType(userAlbum.getUserAlbum().getType());
        userAlbum1.setPassword(userAlbum.getUserAlbum().getPassword());
        if (outputStrings.size() > 0)
            userAlbum1.setFiles(outputStrings);

        // The request body carries the album id from the last fetch and the uploaded URLs in
        // upload order.
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", userAlbum.getUserAlbum().getId());
        map.put("files", outputStrings);
        Api.getInstance().addPhotos(map)
                .subscribeOn(Schedulers.io())      //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result o) {
                        LogUtils.d("DDDD");
                        dismissLoading();
                        // Clearing both lists on success keeps the next batch from sending these
                        // URLs again; the refetch then shows the new photos.
                        outputStrings.clear();
                        uriStrings.clear();
                        getDataList();
                        EventCenter.notifyEvent(new UserAlbumsUpdateEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d("onError DDDD");
                        dismissLoading();
                    }
                });
    }


    //分享
    private ArrayList<UserShareBean> titleUsers;
    /**
     * Kept in step with titleUsers by index: entry i is true when conversation i is ticked. It is
     * rebuilt all-false each time the share sheet opens.
     */
    private ArrayList<Boolean> titleUsersIsCheck;
    private ImageView coloseIvShare;
    private RecyclerView recyclerShare;
    private EditText commentEtShare;
    private TextView shareBt;
    private CommonAdapter commonAdapter;

    /**
     * Created in onCreate, which also loads the sessions; toShareAction reads its share targets.
     */
    private ShareDateUtils shareDateUtils;

    /**
     * Opens a bottom sheet listing the share targets. With none, only a toast is shown. The send
     * button requires at least one tick, builds one attachment from the album's id, owner, name,
     * type, password, file count and cover, and sends it to every ticked conversation with the
     * trimmed comment text.
     */
    private void toShareAction(UserAlbumBean albumBean) {
        titleUsers = shareDateUtils.getConverstionShareInfo();
        titleUsersIsCheck = new ArrayList<>();
        for (UserShareBean conversationInfo : titleUsers) {
            titleUsersIsCheck.add(false);
        }
        if (titleUsers == null || titleUsers.size() == 0) {
            ToastX.showShortToast(R.string.mykfxfddx_txt);
            return;
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
        coloseIvShare = (ImageView) view.findViewById(R.id.colose_iv);
        recyclerShare = view.findViewById(R.id.recycler);
        commentEtShare = view.findViewById(R.id.comment_et);
        shareBt = view.findViewById(R.id.share_bt);
        initList();
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // Dismissing the sheet sets the activity's navigation bar to black.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        });
        coloseIvShare.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        shareBt.setOnClickListener(v -> {
            boolean isCan = false;
            for (Boolean isCk : titleUsersIsCheck) {
                if (isCk) isCan = true;

            }
            if (!isCan) {
                ToastX.showShortToast(getString(R.string.qxxzyfxddx_txt));
                return;
            }
            UserAlbumBean.UserAlbum userAlbum = albumBean.getUserAlbum();
            UserAlbumsAttachment userAlbumsSharedAttachment = new UserAlbumsAttachment(userAlbum.getId(), userAlbum.getUserId(),
                    userAlbum.getName(), userAlbum.getType(), userAlbum.getPassword(), albumBean.getFileCount(), albumBean.getCoverImg());
            LogUtils.i("获取到的数据:" + GsonUtils.beanToJSONString(userAlbumsSharedAttachment));
            for (int i = 0; i < titleUsersIsCheck.size(); i++) {
                if (titleUsersIsCheck.get(i)) {
                    UserShareBean conversationInfo = titleUsers.get(i);
                   toShareMessage(conversationInfo, userAlbum.getName(), userAlbumsSharedAttachment, bottomSheetDialog, commentEtShare.getText().toString().trim());
                }
            }
        });
        // The sheet gets a white navigation bar while it is shown.
        AdaptScreenUtils.setWhiteNavigationBar(bottomSheetDialog);

    }

    /**
     * Builds a horizontal list over titleUsers. Team entries show the team icon and name; person
     * entries use the locally cached user info, and their name and avatar are set only when that
     * info is non-null. A tap flips the entry's flag, rebinds that item and updates the send
     * button.
     */
    private void initList() {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<UserShareBean>(UserPhotoDetailsActivity.this, R.layout.item_share_list, titleUsers) {
            @Override
            public void convert(ViewHolder holder, UserShareBean conversationInfo, final int index) {
                ImageView selectImg = ((ImageView) holder.getView(R.id.select_iv));
                ContactAvatarView mAvatar = (ContactAvatarView) holder.getView(R.id.logo_iv);

                if (conversationInfo.getTeamInfo() != null) {
                    //对方是群名称
                    ColorUtils.loadGroupAvator(conversationInfo.getTeamInfo().getIcon(), mAvatar);
                    holder.setText(R.id.title_tv, conversationInfo.getTeamInfo().getName());
                } else {
                    //对方是人物id
                    LogUtils.i("用户信息：" + GsonUtils.beanToJSONString(conversationInfo.getFriendInfo()));
                    FriendInfo friendInfo = conversationInfo.getFriendInfo();
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(friendInfo.getAccount());
                    if (userInfo != null) {
                        holder.setText(R.id.title_tv, userInfo.getName());
                        ColorUtils.loadAvator(userInfo.getAvatar(), mAvatar);
                    }
                }
                if (titleUsersIsCheck.get(index)) {
                    selectImg.setImageResource(R.mipmap.dialog_item_gou);
                } else {
                    selectImg.setImageResource(R.mipmap.dialog_item_quan);
                }

                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    titleUsersIsCheck.set(index, !titleUsersIsCheck.get(index));
                    // The new flag is passed as the change payload for this one item.
                    commonAdapter.notifyItemChanged(index, titleUsersIsCheck.get(index));
                    LogUtils.i("0000000000");
                    changeItemButton();
                });
            }
        };
        recyclerShare.setAdapter(commonAdapter);
    }

    /**
     * The button is enabled when any entry is ticked and disabled when none is.
     */
    private void changeItemButton() {
        LogUtils.i("1111111111111111");
        boolean isCan = false;
        for (Boolean isCk : titleUsersIsCheck) {
            if (isCk) isCan = true;
        }
        chagnBottom(isCan);
    }

    /**
     * Swaps the button background between the active and inactive drawables and sets whether it
     * can be tapped.
     */
    private void chagnBottom(boolean isTrue) {
        LogUtils.i("22222222222:" + isTrue);
        if (isTrue) {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_true_bg));
            shareBt.setEnabled(true);
        } else {
            shareBt.setBackground(getResources().getDrawable(R.drawable.button_false_bg_new));
            shareBt.setEnabled(false);
        }
    }

    /**
     * Sends the album card as a custom message, to the team when the entry has team info, else to
     * the friend's account; the album name is the message content. The sheet is dismissed on any
     * outcome of the card send, and a toast confirms success.
     */
    private void toShareMessage(UserShareBean conversationInfo, String content, UserAlbumsAttachment attachment, BottomSheetDialog dialog, String text) {
        IMMessage message = null;
        if (conversationInfo.getTeamInfo() != null) {
            //对方是群名称
            message = MessageBuilder.createCustomMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team, content, attachment);
        } else if (conversationInfo.getFriendInfo() != null) {
            //对方是人物id
            message = MessageBuilder.createCustomMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P, content, attachment);
        }
        LogUtils.i("发送消息结构体：" + GsonUtils.beanToJSONString(attachment));
        if (message != null) {
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void data) {
                    ToastX.showShortToast(getString(R.string.message_share_success));
                    dialog.dismiss();
                }

                @Override
                public void onFailed(int code) {
                    dialog.dismiss();
                }

                @Override
                public void onException(@Nullable Throwable exception) {
                    dialog.dismiss();
                }
            });
        }
        // A non-empty comment goes to the same target as a separate text message after the card
        // send is started; a failed text send also dismisses the sheet.
        if (!TextUtils.isEmpty(text)) {
            if (conversationInfo.getTeamInfo() != null) {
                //对方是群名称
                message = MessageBuilder.createTextMessage(conversationInfo.getTeamInfo().getId(), SessionTypeEnum.Team, text);
            } else if (conversationInfo.getFriendInfo() != null) {
                //对方是人物id
                message = MessageBuilder.createTextMessage(conversationInfo.getFriendInfo().getAccount(), SessionTypeEnum.P2P, text);
            }
            ChatRepo.sendMessage(message, false, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void data) {


                }

                @Override
                public void onFailed(int code) {
                    dialog.dismiss();
                }

                @Override
                public void onException(@Nullable Throwable exception) {

                }
            });
        }
    }
}

/*
 * Shows a user's photo albums in a two-column grid, loaded from the server for the userId passed
 * in the intent. When the viewer owns the albums, an empty placeholder bean is put at position 0
 * and drawn as an "add" tile that opens AddPhotoActivity. Both an OK result from that screen and a
 * UserAlbumsUpdateEvent reload the list. Albums of type 3 seen by another user get a blurred cover
 * and a password overlay; the typed password is stored on the album bean and passed to the details
 * screen. The listener registered in onCreate is removed again in onDestroy.
 */
package com.eltadex.lewan.main.mine.photo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityUserphotosBinding;
import com.eltadex.lewan.dialog.ActionInputConfirmDialog;
import com.eltadex.lewan.event.UserAlbumsUpdateEvent;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UserPhotoListActivity extends LllChatBaseActivity {

    ActivityUserphotosBinding binding;

    CommonAdapter commonAdapter;
    private String userId;
    private String userName;
    /**
     * True when the intent's userId matches the logged-in account, and forced to true after an
     * add-photo result or an update event; it decides whether position 0 is the add tile and
     * whether type badges and locks apply.
     */
    private boolean isMe;
    private int pageSize = 1;
    /**
     * The adapter holds this same list, so getUserAlbum must change it in place and then notify;
     * assigning a new list here would leave the grid showing stale data.
     */
    private List<UserAlbumBean> userAlbumBeans = new ArrayList<>();
    private ActivityResultLauncher launcher;

    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_white);
    }

    @Override
    public int initStatusBarColor() {
        return getColor(R.color.color_titlebar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserphotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first load so no update is missed; the matching unregister is in
        // onDestroy.
        EventCenter.registerEventNotify(updateNotify);
        binding.userphotoTitleBar.setOnBackIconClickListener(v -> finish());
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        isMe = IMKitClient.account().equals(userId);
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which is why this is done in onCreate rather than lazily on click.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cancelled or failed returns from the add screen leave the current list as it is.
                if (result.getResultCode() == RESULT_OK) {
                    isMe = true;
                    pageSize = 1;
                    getUserAlbum();
                }
            }
        });
        setTitleView();
        initListView();
        initRefreshLayout();
        getUserAlbum();
    }

    public void setTitleView() {
        binding.userphotoTitleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // The title is filled with the wo_txt string for the owner and with the passed userName
        // for anyone else.
        binding.userphotoTitleBar.setTitle(getString(R.string.userphoto_title, isMe ? getString(R.string.wo_txt) : userName));
        // Only the owner gets the right-hand create action, which starts the same launcher as the
        // add tile.
        if (isMe) {
            binding.userphotoTitleBar.setRightTextViewVisible(View.VISIBLE);
            TextView rightTextView = binding.userphotoTitleBar.getRightTextView();
            rightTextView.setText(getString(R.string.userphoto_create_titile));
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            rightTextView.setTextColor(getColor(R.color.color_themepink));
            rightTextView.setOnClickListener(v -> {
                launcher.launch(new Intent(this, AddPhotoActivity.class));
            });
        }
    }

    public void initListView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerPhotos.setLayoutManager(manager);
        // Bound to userAlbumBeans, so position 0 is the placeholder bean whenever isMe was true at
        // load time.
        commonAdapter = new CommonAdapter<UserAlbumBean>(this, R.layout.item_useralbum_list, userAlbumBeans) {
            @Override
            public void convert(ViewHolder holder, UserAlbumBean useralbumBean, int pios) {
                TextView tv_useralbum_add = holder.getView(R.id.tv_useralbum_add);//添加
                AppCompatImageView iv_useralbum_img = holder.getView(R.id.iv_useralbum_img);//image
                TextView tv_useralbum_number = holder.getView(R.id.tv_useralbum_number);//个数
                AppCompatImageView iv_useralbum_type = holder.getView(R.id.iv_useralbum_type);
                TextView tv_useralbum_title = holder.getView(R.id.tv_useralbum_title);//标题
                FrameLayout layout_useralbum_inputpwd = holder.getView(R.id.layout_useralbum_inputpwd);//层背景
                // Recycled holders keep their old state, so every optional view is reset to its
                // default here before the branch below sets it again.
                iv_useralbum_type.setVisibility(View.GONE);
                tv_useralbum_add.setVisibility(View.GONE);
                layout_useralbum_inputpwd.setVisibility(View.GONE);
                tv_useralbum_number.setVisibility(View.VISIBLE);
                iv_useralbum_img.setImageResource(0);
                // The placeholder bean comes from the no-argument constructor, so this branch must
                // catch it before the else branch reads getUserAlbum from it.
                if (pios == 0 && isMe) {//添加按钮
                    tv_useralbum_add.setVisibility(View.VISIBLE);
                    tv_useralbum_number.setVisibility(View.GONE);
                    iv_useralbum_img.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    tv_useralbum_title.setText("");
                } else {
                    tv_useralbum_title.setText(useralbumBean.getUserAlbum().getName());
                    tv_useralbum_number.setText(useralbumBean.getFileCount() + "");
                    // For type 3 albums owned by someone else, the file count is swapped for the
                    // password overlay and the cover is loaded through BlurTransformation with
                    // radius 25 and sampling 2.
                    layout_useralbum_inputpwd.setVisibility(useralbumBean.getUserAlbum().getType() == 3 && !isMe ? View.VISIBLE : View.GONE);
                    tv_useralbum_number.setVisibility(useralbumBean.getUserAlbum().getType() == 3 && !isMe ? View.GONE : View.VISIBLE);
                    if (useralbumBean.getUserAlbum().getType() == 3 && !isMe)
                        Glide.with(UserPhotoListActivity.this).load(useralbumBean.getLastFile()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2))).into(iv_useralbum_img);
                    else
                        Glide.with(UserPhotoListActivity.this).load(useralbumBean.getLastFile()).into(iv_useralbum_img);
                    // The owner sees a badge for the album type: 1 shows the public icon, 2 the
                    // friend icon and 3 the private icon.
                    if (isMe) {
                        iv_useralbum_type.setVisibility(View.VISIBLE);
                        switch (useralbumBean.getUserAlbum().getType()) {
                            case 1:
                                iv_useralbum_type.setBackgroundResource(R.mipmap.ic_useralbum_public);
                                break;
                            case 2:
                                iv_useralbum_type.setBackgroundResource(R.mipmap.ic_useralbum_friend);
                                break;
                            case 3:
                                iv_useralbum_type.setBackgroundResource(R.mipmap.ic_useralbum_private);
                                break;
                        }
                    }
                }
                // The overlay is GONE for unlocked albums and GONE views take no clicks, so in
                // practice only locked albums open the password dialog.
                layout_useralbum_inputpwd.setOnClickListener(view -> showDialogInputPwd(useralbumBean));
                iv_useralbum_img.setOnClickListener(view -> {
                    // For example, with isMe true a tap on position 0 opens the add screen, while
                    // a tap on position 1 opens the details of the first real album.
                    if (pios == 0 && isMe) {
                        launcher.launch(new Intent(UserPhotoListActivity.this, AddPhotoActivity.class));
                    } else {
                        startPhotoDetails(useralbumBean);
                    }
                });
            }
        };
        binding.recyclerPhotos.setAdapter(commonAdapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh and load-more are both off, so the list only reloads through
        // getUserAlbum calls from onCreate, the launcher result and the update event.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    public void getUserAlbum() {
        // The request runs on the io scheduler and results arrive on the main thread, so the list
        // and the adapter are only changed on the UI thread.
        Api.getInstance().getUserAlbums(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<UserAlbumBean>>>() {
            @Override
            public void onSuccess(Result<List<UserAlbumBean>> useralbumBeans) {
                LogUtils.d("OOOO==" + useralbumBeans.data);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Clearing before adding the placeholder keeps position 0 as the add tile after
                // every reload; the server data then replaces the whole previous list.
                userAlbumBeans.clear();
                if (isMe) {
                    userAlbumBeans.add(new UserAlbumBean());
                }
                userAlbumBeans.addAll(useralbumBeans.data);
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int e, String message) {
                if (isMe) {
                    userAlbumBeans.add(new UserAlbumBean());
                }
            }
        });
    }

    /**
     * The password extra is whatever is on the bean, so it is the one typed in the dialog when
     * entered there, otherwise the value sent by the server.
     */
    public void startPhotoDetails(UserAlbumBean useralbumBean) {
        startActivity(new Intent(UserPhotoListActivity.this, UserPhotoDetailsActivity.class)
                .putExtra("albumId", useralbumBean.getUserAlbum().getId())
                .putExtra("password", useralbumBean.getUserAlbum().getPassword())
                .putExtra("userId", useralbumBean.getUserAlbum().getUserId())
        );
    }

    public void showDialogInputPwd(UserAlbumBean userAlbumBean) {
        ActionInputConfirmDialog inputConfirmDialog = new ActionInputConfirmDialog(this
                , getString(R.string.userphoto_jiesuoalbum_title), getString(R.string.cancel_txt),
                getString(R.string.userphoto_jiesuoalbum_confirm));
        inputConfirmDialog.setOnToActionListener(new ActionInputConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit(String s) {
                // An empty entry only shows a hint toast; the dialog callback returns and the
                // details screen is not opened.
                if (TextUtils.isEmpty(s)) {//密码不能为空
                    ToastX.showShortToast(getString(R.string.userphoto_jiesuoalbum_hint));
                } else {//密码交给服务器验证，错误时详情页提示
                    // The trimmed password is written onto the shared bean, so it stays on that
                    // album until the next reload replaces the list.
                    userAlbumBean.getUserAlbum().setPassword(s.trim());
                    startPhotoDetails(userAlbumBean);
                }
            }

            @Override
            public void toCancel() {

            }
        });
        inputConfirmDialog.show();
    }

    /**
     * Any UserAlbumsUpdateEvent is taken to concern the current account, so isMe is set to true
     * before reloading, which also brings back the add tile.
     */
    EventNotify<UserAlbumsUpdateEvent> updateNotify = new EventNotify<UserAlbumsUpdateEvent>() {
        @Override
        public void onNotify(UserAlbumsUpdateEvent event) {
            isMe = true;
            getUserAlbum();
        }

        @Override
        public String getEventType() {
            return "UserAlbumsUpdateEvent";
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a late event from reloading into a destroyed
        // activity's binding.
        EventCenter.unregisterEventNotify(updateNotify);
        super.onDestroy();
    }
}

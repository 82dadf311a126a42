/*
 * Lets the owner edit an existing album passed in the launching intent under "albumbean". The
 * owner can rename it, change its visibility type, set a password for type 3, choose a new cover
 * or delete the album. onCreate reads the album, and only when it is present does initView turn
 * the shared add-album layout into an edit form and attach every listener. A cover picked in
 * UserSelectPhotoActivity is kept in coverFileId until save, when toSetCover and then toEdit send
 * RxJava requests on the io scheduler with results delivered on the main thread. A successful edit
 * finishes with RESULT_OK and a deletion finishes with 101.
 */
package com.eltadex.lewan.main.mine.photo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityAddphotosBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.dialog.SelectPhotoTypeDialog;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.AdaptScreenUtils;
import com.eltadex.lewan.utils.CharInputFilter;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class EditPhotoActivity extends LllChatBaseActivity {

    ActivityAddphotosBinding binding;
    private UserAlbumBean.UserAlbum userAlbum;
    /**
     * Visibility type: 1, 2 and 3 pick the three labels in switchPhotoType, and only 3 shows the
     * password row.
     */
    private int photoType;
    /**
     * Empty means no new cover was chosen in this session, so doSave skips the cover request.
     */
    private String coverFileId = "";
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
        binding = ActivityAddphotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Default used until initView replaces it with the album's own type.
        photoType = 1;
        userAlbum = (UserAlbumBean.UserAlbum) getIntent().getSerializableExtra("albumbean");
        // With no album extra, initView never runs, so the screen keeps its creation layout and
        // has no listeners attached.
        if (userAlbum != null)
            initView();
        // The cover-row listener set in initView reads launcher only when clicked, and by then
        // this assignment has run.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // Expects a result intent with RESULT_OK; a missing or empty "coverId" leaves the
                // shown cover unchanged and also makes doSave skip the cover request.
                coverFileId = result.getData().getStringExtra("coverId");
                if (!TextUtils.isEmpty(coverFileId)) {
                    String imgurl = result.getData().getStringExtra("url");
                    binding.cavCover.setData(imgurl, "cover", 0);
                }
            }
        });
    }

    private void initView() {
        binding.addphotoTitleBar.setTitle(getString(R.string.userphoto_edit_album));
        binding.tvUserphotoCreate.setText(getString(R.string.save_txt));
        // These steps turn the creation layout into an edit form: save is enabled at once, the
        // add-photo row is hidden, and the cover row and delete button are shown.
        binding.tvUserphotoCreate.setBackgroundTintList(null);
        binding.tvUserphotoCreate.setEnabled(true);
        binding.llAddphoto.setVisibility(View.GONE);
        binding.llUserphotocover.setVisibility(View.VISIBLE);
        binding.lineCover.setVisibility(View.VISIBLE);
        binding.btnEditphotoDelete.setVisibility(View.VISIBLE);
        binding.editUserphotoMingcheng.setText(userAlbum.getName());
        binding.editUserphotoMima.setFilters(new InputFilter[]{new CharInputFilter(Pattern.compile("[\u4E00-\u9FA5]"))});
        // Falls back to the bundled album image when the album has no cover URL.
        if (TextUtils.isEmpty(userAlbum.getCoverImg()))
            binding.cavCover.setData(R.mipmap.ic_useralbum_img, "cover", 0);
        else
            binding.cavCover.setData(userAlbum.getCoverImg(), "cover", 0);
        // switchPhotoType must run after photoType is set, because it updates both the type label
        // and the password row.
        photoType = userAlbum.getType();
        switchPhotoType();
        binding.addphotoTitleBar.setOnBackIconClickListener(v -> finish());
        binding.tvUserphotoCreate.setOnClickListener(v -> {
            // A blank name blocks saving with a toast; the password field is not checked here.
            if (TextUtils.isEmpty(binding.editUserphotoMingcheng.getText().toString())) {
                ToastX.showShortToast(getString(R.string.userphoto_editname_toast));
            } else {
                doSave();
            }
        });
        binding.llUserphotocover.setOnClickListener(v -> launcher.launch(new Intent(this, UserSelectPhotoActivity.class).putExtra("albumId", userAlbum.getId())));
        binding.llUserphototype.setOnClickListener(v -> selectPhotoType());
        binding.btnEditphotoDelete.setOnClickListener(v -> doDelete());
    }

    private void selectPhotoType() {
        SelectPhotoTypeDialog dialog = new SelectPhotoTypeDialog(this, photoType);
        // The dialog hands back the chosen type. The password row is hidden first, and
        // switchPhotoType shows it again only when the value is 3.
        dialog.setOnToVipListener((value) -> {
            photoType = value;
            binding.llUserphotoSetpwsd.setVisibility(View.GONE);
            switchPhotoType();
        });
        dialog.show();
        // The white navigation bar is applied only on API 23 and above, after show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AdaptScreenUtils.setWhiteNavigationBar(dialog);
        }
    }

    private void switchPhotoType() {
        // A value outside 1–3 leaves the label text unchanged.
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
        // Choosing type 3 refills the field from the album's stored password, and any other type
        // clears it. For example, a type 3 album with password "ab" switched to type 2 gets an
        // empty field, so toEdit saves an empty password.
        if (photoType == 3) {
            binding.llUserphotoSetpwsd.setVisibility(View.VISIBLE);
            binding.editUserphotoMima.setText(userAlbum.getPassword());
        } else {
            binding.editUserphotoMima.setText("");
            binding.llUserphotoSetpwsd.setVisibility(View.GONE);
        }
    }

    private void doSave() {
        // The cover request is started without waiting for its result, so it and the edit request
        // run independently of each other.
        if (!TextUtils.isEmpty(coverFileId)) {
            toSetCover(userAlbum.getId());
        }
        toEdit(userAlbum.getId());
    }

    private void doDelete() {
        // The confirmation text includes the album name; only the submit button triggers the
        // delete request.
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.userphoto_dialog_deletecontent1, userAlbum.getName()), getString(R.string.cancel_txt), getString(R.string.sure_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                toDelete(userAlbum.getId());
            }

            @Override
            public void toCancel() {

            }
        });
        dialog.show();
    }

    private void toDelete(int id) {
        Api.getInstance().deleteAlbums(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<UserAlbumBean>>() {
            @Override
            public void onSuccess(Result<UserAlbumBean> o) {
                LogUtils.d("o===" + o.data);
                // Result code 101 marks a deletion, separate from the RESULT_OK that toEdit
                // returns.
                setResult(101);
                finish();
            }

            @Override
            public void onError(int e, String message) {
                LogUtils.d("error o===" + message);
            }
        });
    }

    private void toEdit(int id) {
        // Copies the form into the same userAlbum object that becomes the request body. On error
        // the object keeps these values while the activity stays open.
        userAlbum.setType(photoType);
        userAlbum.setPassword(binding.editUserphotoMima.getText().toString());
        userAlbum.setName(binding.editUserphotoMingcheng.getText().toString());
        Api.getInstance().editAlbums(id, userAlbum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<UserAlbumBean>>() {
            @Override
            public void onSuccess(Result<UserAlbumBean> o) {
                LogUtils.d("o===" + o.data);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int e, String message) {
                LogUtils.d("error o===" + message);
            }
        });
    }

    private void toSetCover(int id) {
        // The request body holds one key, "fileId", set to the cover picked from the selector.
        Map<String, Object> map = new HashMap();
        map.put("fileId", coverFileId);
        Api.getInstance().setAlbumsCover(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result o) {
                // Success is only logged; finishing the activity is left to toEdit.
                LogUtils.d("o===" + o.data);
            }

            @Override
            public void onError(int e, String message) {
                LogUtils.d("error o===" + message);
            }
        });
    }

}

/*
 * Shows the images of one album, grouped under labels, and lets the user pick one as a cover,
 * returning its id and URL to the caller. onCreate reads the albumId extra and builds an outer
 * vertical list. Each outer row is a label header over a 4-column image grid. It then turns off
 * the refresh layout and requests the album once. forMap flattens the response map into listdata,
 * which the outer adapter shares by reference, so notifying that adapter redraws everything.
 */
package com.eltadex.lewan.main.mine.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityUserphotosDetailsBinding;
import com.eltadex.lewan.model.AlbumItemBean;
import com.eltadex.lewan.model.UserAlbumBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.widget.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserSelectPhotoActivity extends LllChatBaseActivity {
    ActivityUserphotosDetailsBinding binding;
    /**
     * Stays 1 in this class, so every successful response clears listdata before refilling it
     * instead of appending a page.
     */
    private int pageSize = 1;
    private int albumId;
    /**
     * Backing list shared by reference with rootAdapter; forMap appends to it and the adapter is
     * notified afterwards.
     */
    private List<AlbumItemBean> listdata = new ArrayList<>();
    CommonAdapter rootAdapter;
    /**
     * Reassigned on every outer row bind, so it refers only to the grid adapter of the most
     * recently bound row.
     */
    private CommonAdapter commonitemAdapter;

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
        binding = ActivityUserphotosDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.userphotoTitleBar.setOnBackIconClickListener(v -> finish());
        // Falls back to 0 when the caller passes no album id, and that value goes to the album
        // request as is.
        albumId = getIntent().getIntExtra("albumId", 0);
        setTitleView();
        initListView();
        initRefreshLayout();
        getDataList();
    }

    public void setTitleView() {

        binding.userphotoTitleBar.setOnBackIconClickListener(view -> onBackPressed());
        binding.userphotoTitleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        binding.userphotoTitleBar.setTitle(getString(R.string.userphoto_cover_title));

    }

    public void initListView() {

        binding.recyclerPhotos.setLayoutManager(new LinearLayoutManager(this));
        // Each outer row is one label group: the label goes in title_tv, the selector text is
        // hidden, and the nested grid shows that group's images.
        rootAdapter = new CommonAdapter<AlbumItemBean>(this, R.layout.chat_his_child_itemtop, listdata) {
            @Override
            public void convert(ViewHolder viewHolder, AlbumItemBean item, int position) {
                TextView title_tv = (TextView) viewHolder.getView(R.id.title_tv);
                TextView title_selector_tv = (TextView) viewHolder.getView(R.id.title_selector_tv);

                title_tv.setText(item.getTime());
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                title_tv.setTextColor(getColor(R.color.color_383838));
                RecyclerView item_recyclerview = (RecyclerView) viewHolder.getView(R.id.item_recyclerview);
                item_recyclerview.setVisibility(View.VISIBLE);
                title_selector_tv.setVisibility(View.GONE);
                List<AlbumItemBean.AlbumItem> listitem = item.getAlbumItems();
                // A fresh 4-column grid and adapter are set on each bind, so a group of 6 images
                // lays out as one row of 4 and one row of 2.
                item_recyclerview.setLayoutManager(new GridLayoutManager(UserSelectPhotoActivity.this, 4));
                commonitemAdapter = new CommonAdapter<AlbumItemBean.AlbumItem>(UserSelectPhotoActivity.this, R.layout.chat_his_child_item1, listitem) {

                    @Override
                    public void convert(ViewHolder viewHolder, AlbumItemBean.AlbumItem item, int position) {
                        CircleImageView imageView = (CircleImageView) viewHolder.getView(R.id.item_civ);
                        ImageView item_iv_selector = (ImageView) viewHolder.getView(R.id.item_iv_selector);
                        item_iv_selector.setVisibility(View.GONE);
                        // A blank URL still goes through Glide, so the cell shows the light error
                        // color instead of an image.
                        if (!TextUtils.isEmpty(item.getFileUrl())) {
                            Glide.with(UserSelectPhotoActivity.this).load(item.getFileUrl()).into(imageView);
                        } else {
                            Glide.with(UserSelectPhotoActivity.this).load("").error(R.color.color_f4f4f4).into(imageView);
                        }
                        // The whole cell is the tap target; the tapped image's id and URL go
                        // straight back to the caller.
                        viewHolder.getView(R.id.big_ly).setOnClickListener(v -> {
                            toResult(item.getId(),item.getFileUrl());
                        });
                    }
                };
                item_recyclerview.setAdapter(commonitemAdapter);
            }
        };
        binding.recyclerPhotos.setAdapter(rootAdapter);
    }

    private void initRefreshLayout() {
        // With both pull-to-refresh and load-more off, the call from onCreate is the only call to
        // getDataList.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void getDataList() {
        HashMap<String, Object> map = new HashMap<>();
        Api.getInstance().getAlbums(albumId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UserAlbumBean>>() {
                    @Override
                    public void onSuccess(Result<UserAlbumBean> userAlbumBeanResult) {
                        if (pageSize == 1) {
                            listdata.clear();
                        }
                        // When the file map is null nothing is added or redrawn.
                        if (userAlbumBeanResult.data.getFiles() != null) {
                            forMap(userAlbumBeanResult.data.getFiles());
                            rootAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures are only logged; the list keeps what it showed before.
                        LogUtils.d("error o===" + msg);
                    }
                });
    }

    /**
     * Adds one AlbumItemBean per key, in the map's key iteration order, with the key as its time
     * and that key's list as its items. For example, keys A (3 images) and B (1 image) give two
     * rows. An empty map adds nothing.
     */
    public void forMap(Map<String, List<AlbumItemBean.AlbumItem>> map) {
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            for (String s : keys) {
                AlbumItemBean bean = new AlbumItemBean();
                bean.setTime(s);
                bean.setAlbumItems(map.get(s));
                listdata.add(bean);
            }
        }
    }
    /**
     * Returns RESULT_OK with coverId and url extras and closes the screen.
     */
    public void toResult(String id,String url){
        Intent intent=new Intent();
        intent.putExtra("coverId",id);
        intent.putExtra("url",url);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Back runs the default handling, then goes through toResult with an empty id and URL.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toResult("","");
    }
}

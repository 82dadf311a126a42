/*
 * Lets the user pick one album from a list as a move target, in a bottom sheet. Each row shows the
 * album name, cover, file count and a visibility label. Tapping a row records its adapter position
 * in selectedPosition and redraws the list so only that row shows the selected mark. The move
 * button hands that position to the listener and closes the dialog, while the close icon simply
 * dismisses.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogSelectPhotosMoveBinding;
import com.eltadex.lewan.model.UserAlbumBean;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import java.util.List;

public class SelectPhotosMoveDialog extends Dialog {
    private Context mContext;
    private List<UserAlbumBean> userAlbumBeans;
    OnToMoveListener onToMoveListener;
    DialogSelectPhotosMoveBinding dialogBinding;
    /**
     * Adapter position of the chosen album, or -1 while none is chosen; it indexes the same list
     * the caller passed in, so the caller can look the album up there.
     */
    private int selectedPosition;
    public SelectPhotosMoveDialog(Context context, List<UserAlbumBean> userAlbumBeans) {
        super(context, R.style.MaterialDesignDialog);
        dialogBinding = DialogSelectPhotosMoveBinding.inflate(this.getLayoutInflater());
        setContentView(dialogBinding.getRoot());
        selectedPosition = -1;
        this.mContext = context;
        this.userAlbumBeans = userAlbumBeans;
    }


    public void setOnToMoveListener(OnToMoveListener m) {
        onToMoveListener = m;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding.ivDialogClose.setOnClickListener(v -> dismiss());
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        initListView();
        // Without a listener the button does nothing at all, not even dismiss.
        dialogBinding.tvDialogMove.setOnClickListener(v -> {
            if (onToMoveListener != null) {
                // nothing happens while no album is selected
                if (selectedPosition != -1) {
                    onToMoveListener.toMove(selectedPosition);
                    dismiss();
                }
            }
        });
    }

    private void initListView() {
        // The adapter wraps the list passed to the constructor, so any position reported to the
        // listener refers to that list.
        dialogBinding.recyclerMyalbums .setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<UserAlbumBean> adapter = new CommonAdapter<UserAlbumBean>(mContext, com.hblx.letu2.R.layout.item_useralbum_movelist, userAlbumBeans) {
            @Override
            public void convert(ViewHolder holder, UserAlbumBean menuAction, final int position) {
                TextView textView = (TextView) holder.getView(com.hblx.letu2.R.id.item_tv_albumname);
                ContactAvatarView imageView = (ContactAvatarView) holder.getView(com.hblx.letu2.R.id.item_iv_cover);
                TextView textView2 = (TextView) holder.getView(com.hblx.letu2.R.id.item_tv_albumtype);

                androidx.appcompat.widget.AppCompatImageView imageView2 = (androidx.appcompat.widget.AppCompatImageView) holder.getView(R.id.item_iv_selector);

                // Each row compares its own position with selectedPosition on every bind, so
                // notifyDataSetChanged after a tap moves the mark from the old row to the new one.
                if (selectedPosition == position) {
                    imageView2.setBackgroundResource(R.mipmap.ic_single_selected);
                } else {
                    imageView2.setBackgroundResource(R.mipmap.dialog_gou_ff);
                }
                textView.setText(menuAction.getUserAlbum().getName());
                // An album with no last file gets a white background instead of a loaded cover.
                if (TextUtils.isEmpty(menuAction.getLastFile())) {
                    imageView.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    imageView.setData(menuAction.getLastFile(), "cover", 0);
                }
                // For example, an album of 12 files with type 2 shows 12, three spaces, then the
                // friends-visible string from getTypeValue.
                textView2.setText(menuAction.getFileCount() +"   " +getTypeValue(menuAction.getUserAlbum().getType()));
                View view = holder.getView(R.id.cl_root);
                view.setOnClickListener((View.OnClickListener) v -> {
                    selectedPosition = position;
                    notifyDataSetChanged();
                });
            }
        };
        dialogBinding.recyclerMyalbums.setAdapter(adapter);
    }

    /**
     * Type 1 and type 2 each map to their own string; any other value, including 0 or a negative
     * one, falls through to the last string.
     */
    private String getTypeValue(int flag) {
        if (flag == 1) { //公开
            return mContext.getString(com.hblx.letu2.R.string.userphoto_create_xiangbugongkai);
        } else if (flag == 2) { //好友可见
            return mContext.getString(com.hblx.letu2.R.string.userphoto_create_xiangbuhaoyou);
        }
        return mContext.getString(com.hblx.letu2.R.string.userphoto_create_xiangbusimi); //私密
    }

    public interface OnToMoveListener {
        void toMove(int index);
    }
}

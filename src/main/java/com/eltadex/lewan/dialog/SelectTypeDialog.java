/*
 * Shows a list of TypeBean entries, built by TypeBean.getList from the isGold flag, in a bottom
 * sheet and returns the tapped entry to a listener. A row's check mark is on when mIndex equals
 * that entry's getType value. A tap dismisses the dialog, stores the row's position in mIndex,
 * refreshes the list and then passes the whole bean to the listener.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogSelectTypeBinding;
import com.eltadex.lewan.model.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeDialog extends Dialog {
    List<TypeBean> menuActions = new ArrayList<>();
    OnToTypeListener onNextCallListener;
    /**
     * Compared with each entry's type when rows bind, starting from the index given to the
     * constructor.
     */
    private int mIndex = 0;
    DialogSelectTypeBinding dialogSelectTypeBinding;
    private boolean isGold = false;

    public SelectTypeDialog(Context context, int index, boolean isGold) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectTypeBinding = DialogSelectTypeBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectTypeBinding.getRoot());
        mIndex = index;
        this.isGold = isGold;
    }

    public void setOnToVipListener(OnToTypeListener m) {
        onNextCallListener = m;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty list from the field initializer; the adapter created below holds this
        // list.
        menuActions = TypeBean.getList(isGold);
        dialogSelectTypeBinding.coloseIv.setOnClickListener(v -> dismiss());
        dialogSelectTypeBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<TypeBean> adapter = new CommonAdapter<TypeBean>(getContext(), R.layout.item_type, menuActions) {
            @Override
            public void convert(ViewHolder holder, TypeBean menuAction, final int position) {
                holder.setText(R.id.item_bg, menuAction.getName());
                TextView textView = (TextView) holder.getView(R.id.item_bg);
                ImageView checkIv = (ImageView) holder.getView(R.id.duigou_iv);
                if (mIndex == menuAction.getType()) {
                    checkIv.setImageResource(R.mipmap.dialog_gou_tt);
                } else {
                    checkIv.setImageResource(R.mipmap.dialog_gou_ff);
                }
                View view = holder.getView(R.id.item_bg1);
                // Unlike the other dialogs, this callback carries the TypeBean itself rather than
                // an int code, so the caller reads the name and type from it.
                view.setOnClickListener((View.OnClickListener) v -> {
                    dismiss();
                    mIndex = position;
                    notifyDataSetChanged();
                    if (onNextCallListener != null) {
                        onNextCallListener.toType(menuAction);
                    }
                });
            }
        };
        dialogSelectTypeBinding.recycler.setAdapter(adapter);

        // The window attributes are set after the content is built: bottom gravity, full width and
        // wrapped height give a sheet pinned to the bottom edge of the screen.
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    public interface OnToTypeListener {
        void toType(TypeBean typeBean);
    }
}

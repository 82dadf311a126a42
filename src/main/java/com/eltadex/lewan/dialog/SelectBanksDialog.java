/*
 * A bottom-sheet picker for a withdrawal account: it lists the bank entries passed in by the
 * caller and marks the one whose id matches the current selection. Tapping a row dismisses the
 * dialog and reports that entry through toType. When the list is null or empty, a bind prompt
 * appears instead, and its button dismisses the dialog and reports the config object through
 * toBind. A config type of 1 switches the title and empty-state text to bank-card wording.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogSelectBanksBinding;
import com.eltadex.lewan.model.BankBean;
import com.eltadex.lewan.model.TiXianConfBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBanksDialog extends Dialog {
    DialogSelectBanksBinding dialogSelectTypeBinding;
    /**
     * Entries to display, as given by the caller. Null is allowed and shows the empty-state
     * layout.
     */
    List<BankBean> menuActions = new ArrayList<>();
    OnToTypeListener onNextCallListener;
    TiXianConfBean tiXianConfBean;
    /**
     * The currently selected entry, used only to decide which row gets the ticked icon.
     */
    BankBean bankBean;

    public SelectBanksDialog(@NonNull Context context, TiXianConfBean tiXianConfBean, List<BankBean> menuActions, BankBean bankBean) {
        super(context, R.style.MaterialDesignDialog);
        dialogSelectTypeBinding = DialogSelectBanksBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectTypeBinding.getRoot());
        this.tiXianConfBean = tiXianConfBean;
        this.menuActions = menuActions;
        this.bankBean = bankBean;
    }

    public void setOnToVipListener(OnToTypeListener nextCallListener) {
        this.onNextCallListener = nextCallListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogSelectTypeBinding.coloseIv.setOnClickListener(v -> {
            dismiss();
        });
        dialogSelectTypeBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter commonAdapter = new CommonAdapter<BankBean>(getContext(), R.layout.item_type_banks, menuActions) {
            @Override
            public void convert(ViewHolder holder, BankBean s, int position) {
                // The row label joins cardholder name, bank name and number with single spaces.
                holder.setText(R.id.item_bg, s.getCardholderName() + " " + s.getBankName() + " " + s.getNumber());
                TextView item_bg = holder.getView(R.id.item_bg);
                ImageView duigou_iv = holder.getView(R.id.duigou_iv);
                // The tick icon is set only when a current selection exists. With none, the icon
                // stays as it already was.
                if (bankBean != null) {
                    if (bankBean.getId() == s.getId()) {
                        duigou_iv.setImageResource(R.mipmap.dialog_gou_tt);
                    } else {
                        duigou_iv.setImageResource(R.mipmap.dialog_gou_ff);
                    }
                }
                // The dialog is dismissed before the listener runs, so the callback happens after
                // the picker is gone.
                holder.getView(R.id.item_bg1).setOnClickListener(v -> {
                    dismiss();
                    notifyDataSetChanged();
                    if (null != onNextCallListener) {
                        onNextCallListener.toType(s);
                    }
                });
            }
        };

        // tiXianConfBean must be non-null here. Other types keep the title and empty text defined
        // in the layout.
        if (tiXianConfBean.getType() == 1) {
            dialogSelectTypeBinding.titleTv.setText("请选择银行卡");
            dialogSelectTypeBinding.toBindTipsTv.setText("暂未绑定银行卡,点击去绑定");
        }
        // The list is shown only when it has at least one entry. Otherwise the bind prompt
        // replaces it.
        if(menuActions!=null && menuActions.size()>0){
            dialogSelectTypeBinding.recycler.setVisibility(View.VISIBLE);
            dialogSelectTypeBinding.noBindLy.setVisibility(View.GONE);
        }else{
            dialogSelectTypeBinding.recycler.setVisibility(View.GONE);
            dialogSelectTypeBinding.noBindLy.setVisibility(View.VISIBLE);
        }
        dialogSelectTypeBinding.toBindBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onNextCallListener) {
                    onNextCallListener.toBind(tiXianConfBean);
                }
            }
        });
        dialogSelectTypeBinding.recycler.setAdapter(commonAdapter);

        // Anchors the dialog to the bottom edge, full width and as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnToTypeListener {
        void toType(BankBean type);

        void toBind(TiXianConfBean type);
    }
}

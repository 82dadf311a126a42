/*
 * Shows a bottom sheet of three payment options and reports the tapped one to a listener as 0, 1
 * or 2, closing itself first. The wallet passed at construction only feeds the balance line, and
 * once the dialog is created its window is pinned to the bottom at full width.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogSelectPayTypeBinding;
import com.eltadex.lewan.model.WalletBean;

public class SelectPayTypeDialog extends Dialog {
    private int index;
    private WalletBean walletBean;
    private Context context;
    OnToTypeListener onNextCallListener;
    DialogSelectPayTypeBinding dialogSelectPayTypeBinding;

    public SelectPayTypeDialog(Context context, int index, WalletBean walletBean) {
        super(context, R.style.MaterialDesignDialog);
        // Inflating and setting the content here, before onCreate, means the binding's views
        // already exist when onCreate wires their clicks.
        dialogSelectPayTypeBinding = DialogSelectPayTypeBinding.inflate(getLayoutInflater());
        setContentView(dialogSelectPayTypeBinding.getRoot());
        this.index = index;
        this.context = context;
        this.walletBean = walletBean;
    }

    public void setOnToVipListener(OnToTypeListener listener) {
        onNextCallListener = listener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no wallet the balance text keeps its layout value. The coin count is divided by 100
        // as a float, so 1250 coins are formatted as 12.5.
        if (walletBean != null) {
            dialogSelectPayTypeBinding.yueTv.setText(String.format(getContext().getResources().getString(R.string.yue_pay_txt), walletBean.getGoldCoin() / 100F));
        }
        dialogSelectPayTypeBinding.jinbiLy.setOnClickListener(v -> {
            // Each row dismisses before notifying, so the listener runs with the dialog already
            // closing; with no listener set, a tap just closes it.
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(0);
            }
        });
        dialogSelectPayTypeBinding.linePayLy.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(1);
            }
        });
        dialogSelectPayTypeBinding.newebLy.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toType(2);
            }
        });
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

    public interface OnToTypeListener {
        void toType(int index);
    }
}

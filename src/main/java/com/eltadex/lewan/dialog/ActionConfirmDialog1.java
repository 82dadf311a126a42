package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogActionConfirmBinding;

/**
 * 必须点按钮才能关闭的确认弹窗（返回键、点外部都不关闭），
 * 用于改密后重新登录等必须处理的提示
 */
public class ActionConfirmDialog1 extends Dialog {
    private final Context context;
    private final String content;
    private String cancel = null;
    private String sure = null;
    private final boolean showCancel;
    private final DialogActionConfirmBinding binding;

    OnToActionListener onToActionListener;

    public void setOnToActionListener(OnToActionListener onNextCallListener) {
        this.onToActionListener = onNextCallListener;
    }

    public ActionConfirmDialog1(Context context, String content, String cancel, String sure, boolean showCancel) {
        super(context, R.style.MaterialDesignDialog);
        this.binding = DialogActionConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
        this.showCancel = showCancel;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ActionConfirmDialog1(Context context, String content, boolean showCancel) {
        this(context, content, null, null, showCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentTv.setText(content);
        if (!TextUtils.isEmpty(cancel)) {
            binding.cancelTv.setText(cancel);
        }
        if (!TextUtils.isEmpty(sure)) {
            binding.sumbitTv.setText(sure);
        }
        if (!showCancel) {
            binding.cancelTv.setVisibility(View.GONE);
            binding.lineV.setVisibility(View.GONE);
        }
        binding.sumbitTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null) {
                onToActionListener.toSumbit();
            }
        });
        binding.cancelTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null) {
                onToActionListener.toCancel();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public interface OnToActionListener {
        void toSumbit();

        void toCancel();
    }
}

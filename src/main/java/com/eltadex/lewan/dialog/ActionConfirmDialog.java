package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogActionConfirmBinding;

/**
 * 通用确认弹窗：内容 + 取消/确定；showCancel 为 false 时只有确定按钮
 */
public class ActionConfirmDialog extends Dialog {
    protected final Context context;
    protected String content;
    protected String cancel = null;
    protected String sure = null;
    protected boolean showCancel = true;
    protected DialogActionConfirmBinding binding;

    protected OnToActionListener onToActionListener;

    public void setOnToActionListener(OnToActionListener onNextCallListener) {
        this.onToActionListener = onNextCallListener;
    }

    public ActionConfirmDialog(Context context, String content, String cancel, String sure, boolean showCancel) {
        super(context, R.style.MaterialDesignDialog);
        this.binding = DialogActionConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
        this.showCancel = showCancel;
    }

    public ActionConfirmDialog(Context context, String content, String cancel, String sure) {
        this(context, content, cancel, sure, true);
    }

    public ActionConfirmDialog(Context context, String content, boolean showCancel) {
        this(context, content, null, null, showCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentTv.setText(content);
        binding.contentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.contentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                //多行文本时改为左对齐
                if (binding.contentTv.getLineCount() > 1) {
                    binding.contentTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                return true;
            }
        });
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

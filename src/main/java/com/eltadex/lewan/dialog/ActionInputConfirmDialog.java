/*
 * Shows a centered confirmation dialog with a message, a text input and two buttons, and passes
 * the user's choice to an optional listener. The constructor inflates and sets the content view
 * and stores the texts. onCreate then fills the texts in, wires the buttons, sizes the window to
 * its content and installs an input filter built from a pattern for the U+4E00 to U+9FA5 range.
 * Both buttons dismiss the dialog before calling back, and submit hands over the input's current
 * text.
 */
package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogActionInputconfirmBinding;
import com.eltadex.lewan.utils.CharInputFilter;

import java.util.regex.Pattern;

public class ActionInputConfirmDialog extends Dialog {
    private final Context context;
    String title;
    String content;
    String cancel = null;
    String sure = null;
    DialogActionInputconfirmBinding binding;

    OnToActionListener onToActionListener;

    public void setOnToActionListener(OnToActionListener onNextCallListener) {
        this.onToActionListener = onNextCallListener;
    }

    public ActionInputConfirmDialog(Context context, String content, String cancel, String sure) {
        super(context, R.style.MaterialDesignDialog);
        this.binding = DialogActionInputconfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentTv.setText(content);
        // Line count is known only after layout, so it is read in a one-shot pre-draw listener.
        // The listener unregisters itself first and lets the draw proceed by returning true.
        binding.contentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.contentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                //多行文本时改为左对齐
                int lineCount = binding.contentTv.getLineCount();
                // Single-line messages keep the layout's own gravity. For example, a message that
                // wraps to three lines becomes left-aligned and vertically centered.
                if (lineCount > 1) {
                    binding.contentTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                return true;
            }
        });
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(cancel)) {
            binding.cancelTv.setText(cancel);
        }
        if (!TextUtils.isEmpty(sure)) {
            binding.sumbitTv.setText(sure);
        }
        // Dismisses first, then reads the input. If no listener is set, the typed text is
        // discarded.
        binding.sumbitTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null) {
                onToActionListener.toSumbit(binding.contentInput.getText().toString());
            }
        });
        binding.cancelTv.setOnClickListener(view -> {
            dismiss();
            if (onToActionListener != null) {
                onToActionListener.toCancel();
            }
        });

        // Runs after the constructor's setContentView. WRAP_CONTENT on both axes lets the window
        // size to its layout.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //宽度自适应内容
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //高度自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to lp take effect only once passed back through setAttributes.
        dialogWindow.setAttributes(lp);

        //设置输入框内容过滤
        binding.contentInput.setFilters(new InputFilter[]{new CharInputFilter(Pattern.compile("[\\u4E00-\\u9FA5]"))});
    }


    /**
     * Callbacks fire after the dialog is already dismissed. toSumbit receives the raw input text,
     * which may be empty.
     */
    public interface OnToActionListener {
        void toCancel();

        void toSumbit(String content);
    }
}

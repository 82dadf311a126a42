package com.eltadex.lewan.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码 / 支付密码输入框：按位数画出方格，每位一个数字。
 * 位数取 android:maxLength（未设时为 4 位）；inputType 为密码时以圆点显示。
 * 每次输入变化都会通过 {@link OnCompleteListener} 回传当前内容。
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int DEFAULT_COUNT = 4;

    private int passwordCount = DEFAULT_COUNT;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cellRect = new RectF();
    private OnCompleteListener onCompleteListener;

    public PasswordEditText(@NonNull Context context) {
        this(context, null);
    }

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setStrokeWidth(density * 1.5f);
        activePaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        if ((getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        passwordCount = readMaxLength(getFilters());
        if (passwordCount <= 0) {
            passwordCount = DEFAULT_COUNT;
            super.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordCount)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    private static int readMaxLength(InputFilter[] filters) {
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) filter).getMax();
                }
            }
        }
        return -1;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(filters);
        int max = readMaxLength(filters);
        if (max > 0) {
            passwordCount = max;
            requestLayout();
            invalidate();
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public int getPasswordCount() {
        return passwordCount;
    }

    private boolean isPasswordInput() {
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int cell = (int) (44 * density);
        int gap = (int) (10 * density);
        int wantW = passwordCount * cell + (passwordCount - 1) * gap;
        int w = resolveSize(wantW, widthMeasureSpec);
        int h = resolveSize(cell, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float density = getResources().getDisplayMetrics().density;
        float gap = 10 * density;
        float cell = Math.min(height, (width - gap * (passwordCount - 1)) / passwordCount);
        float total = cell * passwordCount + gap * (passwordCount - 1);
        float left = (width - total) / 2f;
        float top = (height - cell) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < passwordCount; i++) {
            float x = left + i * (cell + gap);
            cellRect.set(x, top, x + cell, top + cell);
            canvas.drawRoundRect(cellRect, 4 * density, 4 * density, i == length && isFocused() ? activePaint : borderPaint);
            if (i < length) {
                float cx = cellRect.centerX();
                float cy = cellRect.centerY();
                if (isPasswordInput()) {
                    canvas.drawCircle(cx, cy, 5 * density, textPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
                }
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }
}

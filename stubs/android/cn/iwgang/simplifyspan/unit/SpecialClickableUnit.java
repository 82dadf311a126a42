// Stand-in for iwgang SimplifySpan's SpecialClickableUnit: the text view, click listener and colours of a clickable span.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {

    private final TextView curTextView;
    private final OnClickableSpanListener onClickListener;
    private int normalTextColor;
    private int pressTextColor;
    private boolean showUnderline;

    public SpecialClickableUnit(TextView curTextView, OnClickableSpanListener onClickListener) {
        this.curTextView = curTextView;
        this.onClickListener = onClickListener;
    }

    public SpecialClickableUnit setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public SpecialClickableUnit setPressTextColor(int pressTextColor) {
        this.pressTextColor = pressTextColor;
        return this;
    }

    public SpecialClickableUnit showUnderline() {
        this.showUnderline = true;
        return this;
    }

    public TextView getCurTextView() {
        return curTextView;
    }

    public OnClickableSpanListener getOnClickListener() {
        return onClickListener;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getPressTextColor() {
        return pressTextColor;
    }

    public boolean isShowUnderline() {
        return showUnderline;
    }
}

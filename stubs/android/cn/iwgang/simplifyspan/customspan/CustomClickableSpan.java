// Stand-in for iwgang SimplifySpan's CustomClickableSpan: a ClickableSpan drawn with the unit's colours and underline
// that calls the unit's listener when tapped.
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {

    private final SpecialClickableUnit unit;
    private boolean pressed;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        this.unit = unit;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        if (unit.getOnClickListener() != null) {
            unit.getOnClickListener().onClick(unit.getCurTextView(), this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int color = pressed && unit.getPressTextColor() != 0 ? unit.getPressTextColor() : unit.getNormalTextColor();
        if (color != 0) {
            ds.setColor(color);
        }
        ds.setUnderlineText(unit.isShowUnderline());
    }
}

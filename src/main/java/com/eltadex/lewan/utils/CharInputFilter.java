package com.eltadex.lewan.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入过滤：去掉与给定正则相匹配的字符
 */
public class CharInputFilter implements InputFilter {

    private final Pattern pattern;

    public CharInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            String c = String.valueOf(source.charAt(i));
            if (pattern.matcher(c).matches()) {
                changed = true;
            } else {
                builder.append(c);
            }
        }
        return changed ? builder.toString() : null;
    }
}

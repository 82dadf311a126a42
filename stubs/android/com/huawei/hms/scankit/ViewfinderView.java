// Stand-in for Huawei Scan Kit's com.huawei.hms.scankit.ViewfinderView: the (empty) frame drawn over the camera view.
package com.huawei.hms.scankit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the app's copy of Huawei Scan Kit's ScanUtil.startScan that opens MyScanKitActivity.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtilNew {

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ScanUtil.startScan(activity, requestCode, options, MyScanKitActivity.class);
    }
}

// Stand-in for the app's copy of Huawei Scan Kit's ScanUtil.startScan that opens HtmlScanKitActivity (scans for web pages).
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtilHtml {

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ScanUtil.startScan(activity, requestCode, options, HtmlScanKitActivity.class);
    }
}

// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions: which code formats to look for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** Bit mask of the wanted formats (8191 = all). */
    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    public static class Creator {
        private int mode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) {
                mode |= t;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}

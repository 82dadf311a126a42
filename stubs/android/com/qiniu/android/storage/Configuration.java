// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.Configuration: upload settings (none are needed here).
package com.qiniu.android.storage;

public final class Configuration {

    private Configuration() {
    }

    public static class Builder {

        public Configuration build() {
            return new Configuration();
        }
    }
}

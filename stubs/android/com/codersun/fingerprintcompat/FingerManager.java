// Stand-in for codersun FingerprintCompat's FingerManager (a fingerprint sensor). This device has no fingerprint
// hardware: checkSupport answers DEVICE_UNSUPPORTED and a check ends in onError, never in onSucceed.
package com.codersun.fingerprintcompat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FingerManager {

    public enum SupportResult {
        DEVICE_UNSUPPORTED,
        SUPPORT_WITHOUT_DATA,
        SUPPORT
    }

    private final Builder builder;

    private FingerManager(Builder builder) {
        this.builder = builder;
    }

    public static Builder build() {
        return new Builder();
    }

    /** No sensor on this device. */
    public static SupportResult checkSupport(Context context) {
        return SupportResult.DEVICE_UNSUPPORTED;
    }

    /** Remembers the enrolled fingerprints; there are none, so nothing changes. */
    public static void updateFingerData(Context context) {
    }

    /** Starts a check: without a sensor it fails at once. */
    public void startListener(Activity activity) {
        SimpleFingerCheckCallback callback = builder.checkCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError("fingerprint unsupported"));
        }
    }

    public static class Builder {
        private Application application;
        private String title;
        private String des;
        private String negativeText;
        private SimpleFingerCheckCallback checkCallback;
        private AonFingerChangeCallback changeCallback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDes(String des) {
            this.des = des;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setFingerCheckCallback(SimpleFingerCheckCallback callback) {
            this.checkCallback = callback;
            return this;
        }

        public Builder setFingerChangeCallback(AonFingerChangeCallback callback) {
            this.changeCallback = callback;
            return this;
        }

        public FingerManager create() {
            return new FingerManager(this);
        }
    }
}

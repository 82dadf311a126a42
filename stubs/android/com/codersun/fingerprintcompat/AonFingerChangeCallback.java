// Stand-in for codersun FingerprintCompat's AonFingerChangeCallback: told when the enrolled fingerprints changed.
package com.codersun.fingerprintcompat;

public abstract class AonFingerChangeCallback {

    protected abstract void onFingerDataChange();
}

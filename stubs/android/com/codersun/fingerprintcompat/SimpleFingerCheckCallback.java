// Stand-in for codersun FingerprintCompat's SimpleFingerCheckCallback: the outcome of one fingerprint check.
package com.codersun.fingerprintcompat;

public abstract class SimpleFingerCheckCallback {

    public abstract void onSucceed();

    public abstract void onError(String error);

    public abstract void onCancel();
}

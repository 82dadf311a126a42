/*
 * Holds the three flags returned by a code check: used, correct and registered. Each is a
 * primitive boolean with a plain accessor pair.
 */
package com.eltadex.lewan.model;

/**
 * 验证码验证接口返回值
 */
public class RegisteredBean {

    /**
     * All three start false, so an unset flag cannot be told apart from an explicit false.
     */
    private boolean used;
    private boolean correct;
    private boolean registered;

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}

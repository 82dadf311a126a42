// Part of the NetEase NIM SDK stand-in: a request the IM cloud answered with an error code.
package com.netease.nimlib.client;

public class ImException extends Exception {

    /** Code of a request that could not reach the IM cloud. */
    public static final int NETWORK = 415;

    public final int code;

    public ImException(int code, String message) {
        super(message);
        this.code = code;
    }
}

// Stand-in for the NetEase NIM SDK's NosService: file uploads to the IM cloud.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;

public interface NosService {

    /** Uploads a file and returns its URL. */
    InvocationFuture<String> upload(File file, String mimeType);
}

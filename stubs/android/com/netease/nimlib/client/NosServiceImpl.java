// Part of the NetEase NIM SDK stand-in: NosService.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;

class NosServiceImpl implements NosService {

    @Override
    public InvocationFuture<String> upload(File file, String mimeType) {
        return ImFuture.run(() -> ImCore.get().upload(file, mimeType));
    }
}

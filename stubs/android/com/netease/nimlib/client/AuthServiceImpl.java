// Part of the NetEase NIM SDK stand-in: AuthService.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

class AuthServiceImpl implements AuthService {

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return ImFuture.run(() -> {
            ImCore.get().login(info);
            return info;
        });
    }

    @Override
    public void logout() {
        ImCore.get().logout();
    }
}

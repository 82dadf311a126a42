// Part of the NetEase NIM SDK stand-in: one implementation of each service interface.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

import java.util.HashMap;
import java.util.Map;

public final class Services {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        ObserverServices observers = new ObserverServices();
        SERVICES.put(AuthService.class, new AuthServiceImpl());
        SERVICES.put(UserService.class, new UserServiceImpl());
        SERVICES.put(FriendService.class, new FriendServiceImpl());
        SERVICES.put(MsgService.class, new MsgServiceImpl());
        SERVICES.put(TeamService.class, new TeamServiceImpl());
        SERVICES.put(NosService.class, new NosServiceImpl());
        SERVICES.put(SystemMessageService.class, new SystemMessageServiceImpl());
        SERVICES.put(AuthServiceObserver.class, observers);
        SERVICES.put(FriendServiceObserve.class, observers);
        SERVICES.put(UserServiceObserve.class, observers);
        SERVICES.put(MsgServiceObserve.class, observers);
        SERVICES.put(SystemMessageObserver.class, observers);
    }

    private Services() {
    }

    public static <T> T get(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no such IM service: " + clazz.getName());
        }
        return clazz.cast(service);
    }
}

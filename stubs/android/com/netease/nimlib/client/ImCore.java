// Part of the NetEase NIM SDK stand-in: the SDK's state on this device. It speaks JSON over HTTP to the IM
// cloud under "<lewan.server>im/", keeps in memory what the logged-in account needs at hand (profiles, friends,
// groups, conversations), long-polls the cloud for events and hands them to the registered observers on the
// main thread.
package com.netease.nimlib.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ImCore {

    /** Events the observers of the services subscribe to. */
    public static final String EV_LOGIN_SYNC = "loginSyncDataStatus";
    public static final String EV_RECEIVE_MESSAGE = "receiveMessage";
    public static final String EV_RECENT_CONTACT = "recentContact";
    public static final String EV_RECENT_DELETED = "recentContactDeleted";
    public static final String EV_SYSTEM_MESSAGE = "systemMessage";
    public static final String EV_USER_UPDATE = "userInfoUpdate";
    public static final String EV_TEAM_UPDATE = "teamUpdate";
    public static final String EV_TEAM_REMOVE = "teamRemove";
    public static final String EV_MEMBER_UPDATE = "memberUpdate";
    public static final String EV_MEMBER_REMOVE = "memberRemove";
    public static final String EV_MUTE_LIST = "muteListChanged";
    public static final String EV_FRIEND_CHANGED = "friendChanged";
    public static final String EV_ONLINE_STATUS = "onlineStatus";
    public static final String EV_REVOKE_MESSAGE = "revokeMessage";

    /** The IM cloud's code for a session it does not know (logged out, or logged in elsewhere). */
    public static final int CODE_NO_SESSION = 302;
    /** The IM cloud's code for a session that a login of the same account on another device ended. */
    public static final int CODE_KICKED_OUT = 417;
    /** The answer to a login that a later login, or a logout, replaced before it ended (the latest one counts). */
    public static final int CODE_LOGIN_REPLACED = 409;

    private static final ImCore INSTANCE = new ImCore();
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final int POLL_WAIT_MS = 20000;

    public static ImCore get() {
        return INSTANCE;
    }

    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nim-io");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient http = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(POLL_WAIT_MS + 30000, TimeUnit.MILLISECONDS)
        .build();
    private final Map<String, List<Observer<?>>> observers = new ConcurrentHashMap<>();
    private volatile Handler main;

    private volatile Context context;
    private volatile String appKey;
    private volatile String account;
    private volatile String sid;
    private volatile long seq;
    private final java.util.concurrent.atomic.AtomicInteger logins = new java.util.concurrent.atomic.AtomicInteger();
    private final Object applied = new Object();
    private volatile MsgAttachmentParser parser;
    /** Whether the app allows the SDK's own status-bar notices; it raises none (SDKOptions names no style). */
    private volatile boolean notificationEnabled;

    // what the logged-in account needs at hand
    final Map<String, UserImpl> users = new ConcurrentHashMap<>();
    final Map<String, TeamImpl> teams = new ConcurrentHashMap<>();
    final Map<String, Map<String, TeamMemberImpl>> members = new ConcurrentHashMap<>();
    final Map<String, FriendImpl> friends = Collections.synchronizedMap(new LinkedHashMap<>());
    final Set<String> black = Collections.synchronizedSet(new java.util.LinkedHashSet<>());
    final Set<String> muted = ConcurrentHashMap.newKeySet();
    final Map<String, RecentContactImpl> recents = new ConcurrentHashMap<>();
    final Set<String> stickTop = ConcurrentHashMap.newKeySet();

    private ImCore() {
    }

    // ---------------------------------------------------------------- set-up and threads

    public void init(Context context, String appKey) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appKey = appKey;
    }

    public Context context() {
        return context;
    }

    public String account() {
        return account;
    }

    public MsgAttachmentParser attachmentParser() {
        return parser;
    }

    public void setAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public void setNotificationEnabled(boolean enabled) {
        this.notificationEnabled = enabled;
    }

    public void io(Runnable r) {
        io.execute(r);
    }

    /** Messages go out one after another, in the order they were sent. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-send");
        t.setDaemon(true);
        return t;
    });

    public void send(Runnable r) {
        sender.execute(r);
    }

    /** Runs on the main thread (queued behind what is already there). */
    public void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    /**
     * Runs work that needs the IM cloud and waits for it: on the main thread the work goes to a worker thread
     * (the network is never used from the main thread).
     */
    public <T> T block(ImFuture.Work<T> work) throws ImException {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return work.run();
            }
            Future<T> f = io.submit(work::run);
            return f.get(30, TimeUnit.SECONDS);
        } catch (ImException e) {
            throw e;
        } catch (ExecutionException e) {
            if (e.getCause() instanceof ImException) {
                throw (ImException) e.getCause();
            }
            throw new ImException(ImException.NETWORK, String.valueOf(e.getCause()));
        } catch (Exception e) {
            throw new ImException(ImException.NETWORK, String.valueOf(e));
        }
    }

    // ---------------------------------------------------------------- observers

    public void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        List<Observer<?>> list = observers.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>());
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    @SuppressWarnings("unchecked")
    public void emit(String event, Object payload) {
        List<Observer<?>> list = observers.get(event);
        if (list == null || list.isEmpty()) {
            return;
        }
        post(() -> {
            for (Observer<?> o : list) {
                ((Observer<Object>) o).onEvent(payload);
            }
        });
    }

    // ---------------------------------------------------------------- HTTP

    private String base() throws ImException {
        String server = System.getProperty("lewan.server");
        if (server == null || server.isEmpty()) {
            throw new ImException(ImException.NETWORK, "the system property lewan.server is not set");
        }
        return (server.endsWith("/") ? server : server + "/") + "im/";
    }

    /** POSTs a JSON request to the IM cloud and returns the "data" of its answer. */
    public JsonElement call(String path, JsonObject body) throws ImException {
        Request.Builder rb = new Request.Builder()
            .url(base() + path)
            .post(RequestBody.create(body == null ? "{}" : body.toString(), JSON_TYPE));
        String session = sid;
        if (session != null) {
            rb.header("X-IM-Session", session);
        }
        try (Response r = http.newCall(rb.build()).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            int code = env.get("code").getAsInt();
            if (code != 1) {
                throw new ImException(code, Json.str(env, "error"));
            }
            return env.get("data");
        } catch (IOException | RuntimeException e) {
            throw new ImException(ImException.NETWORK, String.valueOf(e));
        }
    }

    /**
     * A request that changes state on the IM cloud: it returns once the polling thread has applied the events the
     * change caused (so that what this device holds, and what observers were told, already include it).
     */
    public JsonElement change(String path, JsonObject body) throws ImException {
        JsonElement data = call(path, body);
        String session = sid;
        if (session != null) {
            long target;
            try {
                target = call("seq", new JsonObject()).getAsLong();
            } catch (ImException e) {
                return data;
            }
            long deadline = System.currentTimeMillis() + 5000;
            synchronized (applied) {
                while (seq < target && session.equals(sid) && System.currentTimeMillis() < deadline) {
                    try {
                        applied.wait(100);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }
        return data;
    }

    /** Uploads a file to the IM cloud and returns its URL. */
    public String upload(File file, String mimeType) throws ImException {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            Request.Builder rb = new Request.Builder()
                .url(base() + "upload?name=" + java.net.URLEncoder.encode(file.getName(), "UTF-8"))
                .post(RequestBody.create(bytes, MediaType.parse(mimeType == null ? "application/octet-stream" : mimeType)));
            if (sid != null) {
                rb.header("X-IM-Session", sid);
            }
            try (Response r = http.newCall(rb.build()).execute()) {
                JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
                int code = env.get("code").getAsInt();
                if (code != 1) {
                    throw new ImException(code, Json.str(env, "error"));
                }
                return Json.str(env.getAsJsonObject("data"), "url");
            }
        } catch (IOException | RuntimeException e) {
            throw new ImException(ImException.NETWORK, String.valueOf(e));
        }
    }

    /** Downloads a URL into a file. */
    public void download(String url, File dest) throws ImException {
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!r.isSuccessful()) {
                throw new ImException(r.code(), "download failed: " + url);
            }
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File part = new File(dest.getPath() + ".part");
            try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(dest)) {
                throw new IOException("cannot write " + dest);
            }
        } catch (IOException | RuntimeException e) {
            throw new ImException(ImException.NETWORK, String.valueOf(e));
        }
    }

    /** Where the file of an attachment is kept on this device once downloaded (null without a context). */
    public File cachedFile(FileAttachment attachment) {
        if (context == null || attachment.getUrl() == null) {
            return null;
        }
        String name = attachment.getMd5() != null ? attachment.getMd5()
            : Integer.toHexString(attachment.getUrl().hashCode());
        String ext = attachment.getExtension();
        return new File(new File(context.getCacheDir(), "nim"), ext == null || ext.isEmpty() ? name : name + "." + ext);
    }

    // ---------------------------------------------------------------- session

    /** Logs in to the IM cloud, loads the account's data and starts listening for events. */
    public void login(LoginInfo info) throws ImException {
        JsonObject body = new JsonObject();
        body.addProperty("accid", info.getAccount());
        body.addProperty("token", info.getToken());
        body.addProperty("appKey", info.getAppKey() != null ? info.getAppKey() : appKey);
        int attempt = logins.incrementAndGet();
        String oldSid = sid;
        sid = null;
        JsonObject data;
        try {
            data = call("login", body).getAsJsonObject();
        } catch (ImException e) {
            if (attempt == logins.get()) {
                sid = oldSid;
            }
            throw e;
        }
        String session;
        synchronized (this) {
            if (attempt != logins.get()) {
                throw new ImException(CODE_LOGIN_REPLACED, "a later login or a logout replaced this login");
            }
            account = info.getAccount();
            sid = session = Json.str(data, "sid");
            clearCaches();
        }
        emit(EV_LOGIN_SYNC, LoginSyncStatus.BEGIN_SYNC);
        sync();
        startPolling(session);
        emit(EV_LOGIN_SYNC, LoginSyncStatus.SYNC_COMPLETED);
    }

    /** Sets the account at once and logs in in the background (a login saved from an earlier run). */
    public void autoLogin(LoginInfo info) {
        account = info.getAccount();
        io(() -> {
            try {
                login(info);
            } catch (ImException e) {
                if (e.code != ImException.NETWORK && e.code != CODE_LOGIN_REPLACED) {
                    logoutLocally();
                }
            }
        });
    }

    public void logout() {
        logins.incrementAndGet();
        String session = sid;
        if (session != null) {
            io(() -> {
                try {
                    JsonObject body = new JsonObject();
                    body.addProperty("sid", session);
                    call("logout", body);
                } catch (ImException ignored) {
                    // the session ends on this device all the same
                }
            });
        }
        logoutLocally();
    }

    private synchronized void logoutLocally() {
        sid = null;
        account = null;
        seq = 0;
        clearCaches();
    }

    private void clearCaches() {
        users.clear();
        teams.clear();
        members.clear();
        friends.clear();
        black.clear();
        muted.clear();
        recents.clear();
        stickTop.clear();
    }

    /** Loads everything the account needs at hand. */
    private void sync() throws ImException {
        JsonObject d = call("sync", new JsonObject()).getAsJsonObject();
        for (JsonObject u : Json.list(d.get("users"))) {
            UserImpl user = UserImpl.fromJson(u);
            users.put(user.getAccount(), user);
        }
        for (JsonObject f : Json.list(d.get("friends"))) {
            friends.put(Json.str(f, "accid"), FriendImpl.fromJson(f));
        }
        black.addAll(Json.strings(d.get("black")));
        muted.addAll(Json.strings(d.get("mute")));
        stickTop.addAll(Json.strings(d.get("stickTop")));
        for (JsonObject t : Json.list(d.get("teams"))) {
            TeamImpl team = TeamImpl.fromJson(t);
            teams.put(team.getId(), team);
        }
        for (JsonObject m : Json.list(d.get("members"))) {
            putMember(TeamMemberImpl.fromJson(m));
        }
        for (JsonObject r : Json.list(d.get("recents"))) {
            RecentContactImpl recent = RecentContactImpl.fromJson(r);
            recents.put(recent.key(), recent);
        }
        seq = Json.lng(d, "seq");
    }

    private void startPolling(String session) {
        Thread t = new Thread(() -> pollLoop(session), "nim-poll");
        t.setDaemon(true);
        t.start();
    }

    private void pollLoop(String session) {
        while (session.equals(sid)) {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("after", seq);
                body.addProperty("wait", POLL_WAIT_MS);
                JsonObject d = call("poll", body).getAsJsonObject();
                if (!session.equals(sid)) {
                    return;
                }
                apply(Json.list(d.get("events")));
                synchronized (applied) {
                    seq = Json.lng(d, "seq");
                    applied.notifyAll();
                }
            } catch (ImException e) {
                if (e.code == CODE_NO_SESSION || e.code == CODE_KICKED_OUT) {
                    boolean ended = false;
                    synchronized (this) {
                        if (session.equals(sid)) {
                            logoutLocally();
                            ended = true;
                        }
                    }
                    if (ended && e.code == CODE_KICKED_OUT) {
                        emit(EV_ONLINE_STATUS, com.netease.nimlib.sdk.StatusCode.KICKOUT);
                    }
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    // ---------------------------------------------------------------- events

    private void apply(List<JsonObject> events) {
        List<NimUserInfo> userList = new ArrayList<>();
        List<Team> teamList = new ArrayList<>();
        List<TeamMember> memberList = new ArrayList<>();
        List<TeamMember> removedMembers = new ArrayList<>();
        List<IMMessage> messages = new ArrayList<>();
        List<Friend> friendsAdded = new ArrayList<>();
        List<String> friendsDeleted = new ArrayList<>();
        Map<String, RecentContact> recentList = new LinkedHashMap<>();
        for (JsonObject e : events) {
            String type = Json.str(e, "type");
            JsonObject d = Json.obj(e, "data");
            if (type == null || d == null) {
                continue;
            }
            switch (type) {
                case "msg":
                    messages.add(MessageImpl.fromJson(d));
                    break;
                case "recent": {
                    RecentContactImpl r = RecentContactImpl.fromJson(d);
                    recents.put(r.key(), r);
                    recentList.put(r.key(), r);
                    break;
                }
                case "recentDelete": {
                    SessionTypeEnum st = Json.enumOf(SessionTypeEnum.class, Json.str(d, "sessionType"),
                        SessionTypeEnum.P2P);
                    RecentContactImpl r = recents.remove(RecentContactImpl.key(Json.str(d, "sessionId"), st));
                    if (r != null) {
                        recentList.remove(r.key());
                        emit(EV_RECENT_DELETED, r);
                    }
                    break;
                }
                case "user": {
                    UserImpl u = UserImpl.fromJson(d);
                    users.put(u.getAccount(), u);
                    userList.add(u);
                    break;
                }
                case "team": {
                    TeamImpl t = TeamImpl.fromJson(d);
                    teams.put(t.getId(), t);
                    teamList.add(t);
                    break;
                }
                case "teamRemove": {
                    TeamImpl t = TeamImpl.fromJson(d);
                    teams.put(t.getId(), t);
                    members.remove(t.getId());
                    emit(EV_TEAM_REMOVE, t);
                    break;
                }
                case "member": {
                    TeamMemberImpl m = TeamMemberImpl.fromJson(d);
                    putMember(m);
                    memberList.add(m);
                    break;
                }
                case "memberRemove": {
                    TeamMemberImpl m = TeamMemberImpl.fromJson(d);
                    Map<String, TeamMemberImpl> map = members.get(m.getTid());
                    if (map != null) {
                        map.remove(m.getAccount());
                    }
                    removedMembers.add(m);
                    break;
                }
                case "friend": {
                    FriendImpl f = FriendImpl.fromJson(d);
                    friends.put(f.getAccount(), f);
                    friendsAdded.add(f);
                    break;
                }
                case "friendDelete":
                    friends.remove(Json.str(d, "accid"));
                    friendsDeleted.add(Json.str(d, "accid"));
                    break;
                case "black":
                    if (Json.bool(d, "black")) {
                        black.add(Json.str(d, "accid"));
                    } else {
                        black.remove(Json.str(d, "accid"));
                    }
                    break;
                case "mute": {
                    String acc = Json.str(d, "accid");
                    boolean mute = Json.bool(d, "mute");
                    if (mute) {
                        muted.add(acc);
                    } else {
                        muted.remove(acc);
                    }
                    emit(EV_MUTE_LIST, new MuteListChangedNotify(acc, mute));
                    break;
                }
                case "sysmsg":
                    emit(EV_SYSTEM_MESSAGE, systemMessage(d));
                    break;
                case "revoke":
                    emit(EV_REVOKE_MESSAGE, new com.netease.nimlib.sdk.msg.model.RevokeMsgNotification(
                        MessageImpl.fromJson(d), Json.str(d, "revokeAccount")));
                    break;
                default:
                    break;
            }
        }
        loadUnknown(messages, recentList.values());
        if (!userList.isEmpty()) {
            emit(EV_USER_UPDATE, userList);
        }
        if (!teamList.isEmpty()) {
            emit(EV_TEAM_UPDATE, teamList);
        }
        if (!memberList.isEmpty()) {
            emit(EV_MEMBER_UPDATE, memberList);
        }
        if (!removedMembers.isEmpty()) {
            emit(EV_MEMBER_REMOVE, removedMembers);
        }
        if (!friendsAdded.isEmpty() || !friendsDeleted.isEmpty()) {
            emit(EV_FRIEND_CHANGED, new FriendChangedNotify(friendsAdded, friendsDeleted));
        }
        if (!messages.isEmpty()) {
            emit(EV_RECEIVE_MESSAGE, messages);
        }
        if (!recentList.isEmpty()) {
            emit(EV_RECENT_CONTACT, new ArrayList<>(recentList.values()));
        }
    }

    /**
     * Loads the profiles of senders and P2P conversations, and the groups of group conversations, that this
     * device does not hold yet, so that observers find them at hand (this runs on the polling thread).
     */
    private void loadUnknown(List<IMMessage> messages, java.util.Collection<RecentContact> changed) {
        Set<String> accounts = new java.util.LinkedHashSet<>();
        Set<String> groups = new java.util.LinkedHashSet<>();
        for (IMMessage m : messages) {
            if (m.getFromAccount() != null && !users.containsKey(m.getFromAccount())) {
                accounts.add(m.getFromAccount());
            }
        }
        for (RecentContact r : changed) {
            if (r.getSessionType() == SessionTypeEnum.P2P && !users.containsKey(r.getContactId())) {
                accounts.add(r.getContactId());
            } else if (r.getSessionType() == SessionTypeEnum.Team && !teams.containsKey(r.getContactId())) {
                groups.add(r.getContactId());
            }
        }
        try {
            if (!accounts.isEmpty()) {
                JsonObject body = new JsonObject();
                body.add("accids", Json.array(accounts));
                for (JsonObject o : Json.list(call("user/get", body))) {
                    UserImpl u = UserImpl.fromJson(o);
                    users.put(u.getAccount(), u);
                }
            }
            for (String tid : groups) {
                JsonObject body = new JsonObject();
                body.addProperty("tid", tid);
                TeamImpl t = TeamImpl.fromJson(call("team/get", body).getAsJsonObject());
                teams.put(t.getId(), t);
            }
        } catch (ImException ignored) {
            // the services load them when asked
        }
    }

    void putMember(TeamMemberImpl m) {
        members.computeIfAbsent(m.getTid(), k -> new ConcurrentHashMap<>()).put(m.getAccount(), m);
    }

    public static SystemMessage systemMessage(JsonObject d) {
        SystemMessage s = new SystemMessage();
        s.setMessageId(Json.lng(d, "id"));
        s.setType(Json.enumOf(SystemMessageType.class, Json.str(d, "type"), SystemMessageType.AddFriend));
        s.setFromAccount(Json.str(d, "from"));
        s.setTargetId(Json.str(d, "target"));
        s.setContent(Json.str(d, "content"));
        s.setTime(Json.lng(d, "time"));
        s.setStatus(Json.enumOf(SystemMessageStatus.class, Json.str(d, "status"), SystemMessageStatus.init));
        s.setUnread(Json.bool(d, "unread"));
        if (s.getType() == SystemMessageType.AddFriend) {
            AddFriendNotify.Event event = Json.enumOf(AddFriendNotify.Event.class, Json.str(d, "event"),
                AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST);
            s.setAttachObject(new AddFriendNotify(s.getFromAccount(), event, s.getContent()));
        }
        return s;
    }
}

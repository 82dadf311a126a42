// Stand-in for the NetEase IM cloud: accounts and their tokens, profiles, messages and conversations, friends,
// the blacklist, muted accounts, groups and their members, friend requests and group applications. The IM SDK
// stand-in (stubs/android/com/netease/nimlib) talks to it under "/im/": JSON bodies in, the server's envelope
// out (errors carry the IM codes the app checks: 302 no session, 803 no group, 806 full, 808 sent for approval,
// 809 already a member, 802 not allowed, 7101 blacklisted). Everything is kept in memory.
//   login {accid, token, appKey} -> {sid}; later requests carry the header X-IM-Session: sid. logout.
//   A login ends the account's other sessions (one device at a time): their requests then get 417 (kicked out).
//   sync -> {users, friends, black, mute, stickTop, teams, members, recents, seq}: what the account needs at hand.
//   poll {after, wait} -> {events:[{seq, type, data}], seq}: long-poll of the account's events (msg, recent,
//     recentDelete, user, friend, friendDelete, black, mute, team, teamRemove, member, memberRemove, sysmsg);
//   seq -> the event counter now (a client that has polled up to it has seen the effects of its changes).
//   upload?name= (raw bytes) -> {url}; GET file/{id}.
//   user/get {accids}, user/update {fields}; msg/send {msg}, msg/query {sessionType, sessionId, anchorTime,
//   anchorUuid, direction, limit, asc, types, keyword, from}, msg/clear, msg/delete {uuid}; recent/read,
//   recent/delete {sessionType, sessionId}; friend/add {accid, direct, msg}, friend/delete, friend/update
//   {accid, fields}, friend/notify {accid, notify}; black/add, black/remove {accid}; team/create {fields,
//   members}, team/addMembers, team/list, team/get, team/apply {tid, postscript}, team/members, team/member,
//   team/addManagers, team/muteMember, team/notify, team/update, team/removeMembers, team/transfer,
//   team/dismiss; sysmsg/list {offset, limit}, sysmsg/unreadCount.
//   msg/revoke {uuid}: the sender recalls a message; it stays in history marked "revoked" and the other side
//   gets a "revoke" event. msg/get {uuids}: messages the account can see (a reply's quoted message).
//   msg/pin {uuid, ext}, msg/unpin {uuid}, msg/pins {sessionId} -> [{uuid, sessionId, account, ext, time}]:
//   the pinned messages of a chat, shared by its members.
package lewan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ImCloud {

    // error codes the IM SDK hands to the app
    static final int NO_SESSION = 302;
    static final int KICKED_OUT = 417;
    static final int BAD_REQUEST = 414;
    static final int NOT_FOUND = 404;
    static final int NO_PERMISSION = 802;
    static final int NO_TEAM = 803;
    static final int TEAM_FULL = 806;
    static final int APPLY_SENT = 808;
    static final int ALREADY_MEMBER = 809;
    static final int IN_BLACKLIST = 7101;

    /** An IM account as the cloud keeps it. */
    public static class Account {
        public final String accid;
        public volatile String token;
        public volatile String name;
        public volatile String avatar;
        volatile String sign;
        volatile int gender;
        volatile String email;
        volatile String birth;
        volatile String mobile;
        volatile String ex;

        Account(String accid, String token, String name, String avatar) {
            this.accid = accid;
            this.token = token;
            this.name = name;
            this.avatar = avatar;
        }
    }

    private static final class Event {
        final long seq;
        final String type;
        final JsonObject data;

        Event(long seq, String type, JsonObject data) {
            this.seq = seq;
            this.type = type;
            this.data = data;
        }
    }

    private static final class Msg {
        long serverId;
        String uuid;
        String from;
        String to;
        String sessionType;
        String type;
        String content;
        String attach;
        long time;
        JsonElement pushPayload;
        JsonElement remoteExt;
        boolean revoked;
    }

    private static final class Recent {
        String sessionId;
        String sessionType;
        int unread;
        long time;
        Msg msg;
    }

    private static final class Team {
        String tid;
        String name;
        String icon;
        String owner;
        String announcement;
        String extension;
        String verifyType = "Apply";
        String beInviteMode = "NoAuth";
        int memberLimit = 500;
        long createTime;
        boolean allMute;
    }

    private static final class Member {
        String tid;
        String accid;
        String type = "Normal";
        long joinTime;
        boolean mute;
        String invitor;
        String notifyType = "All";
        String inviteCode;      // the inviter's code that a join by link or group QR named in its postscript
    }

    private static final class Sys {
        long id;
        String type;
        String event;
        String from;
        String to;
        String target;
        String content;
        long time;
        String status = "init";
        boolean unread = true;
    }

    private static final class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final int MAX_EVENTS = 5000;
    private static final long MAX_WAIT_MS = 25000;

    protected final StandInServer server;
    protected final Map<String, Account> accounts = new ConcurrentHashMap<>();

    // everything below is guarded by lock
    private final Object lock = new Object();
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> kicked = new java.util.HashSet<>();
    private final Map<String, List<Event>> events = new HashMap<>();
    private long seq;
    private long lastMsgId;
    private long lastMsgTime;
    private long lastTeamId = 3000000000L;
    private long lastSysId;
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, Map<String, Long>> cleared = new HashMap<>();
    private final Map<String, Set<String>> deleted = new HashMap<>();
    private final Map<String, Map<String, Recent>> recents = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Map<String, String>> aliases = new HashMap<>();
    private final Map<String, Set<String>> black = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    private final Map<String, Set<String>> stickTop = new HashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Map<String, Member>> members = new HashMap<>();
    private final Map<String, List<Sys>> sysmsgs = new HashMap<>();
    private final Map<String, Stored> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> pins = new LinkedHashMap<>();

    public ImCloud(StandInServer server) {
        this.server = server;
        server.route("POST", "/im/login", this::login);
        server.route("POST", "/im/logout", this::logout);
        server.route("POST", "/im/sync", this::sync);
        server.route("POST", "/im/poll", this::poll);
        server.route("POST", "/im/seq", this::currentSeq);
        server.route("POST", "/im/upload", this::upload);
        server.route("GET", "/im/file/{id}", this::file);
        server.route("POST", "/im/user/get", this::getUsers);
        server.route("POST", "/im/user/update", this::updateUserFields);
        server.route("POST", "/im/msg/send", this::send);
        server.route("POST", "/im/msg/query", this::query);
        server.route("POST", "/im/msg/clear", this::clearHistory);
        server.route("POST", "/im/msg/delete", this::deleteMessage);
        server.route("POST", "/im/recent/read", this::readRecent);
        server.route("POST", "/im/recent/delete", this::deleteRecent);
        server.route("POST", "/im/recent/stickTop", this::stickTopRecent);
        server.route("POST", "/im/friend/add", this::addFriend);
        server.route("POST", "/im/friend/delete", this::deleteFriend);
        server.route("POST", "/im/friend/update", this::updateFriend);
        server.route("POST", "/im/friend/notify", this::friendNotify);
        server.route("POST", "/im/black/add", this::addBlack);
        server.route("POST", "/im/black/remove", this::removeBlack);
        server.route("POST", "/im/team/list", this::teamList);
        server.route("POST", "/im/team/create", this::createTeam);
        server.route("POST", "/im/team/addMembers", this::addMembers);
        server.route("POST", "/im/team/get", this::getTeam);
        server.route("POST", "/im/team/apply", this::applyJoin);
        server.route("POST", "/im/team/members", this::teamMembers);
        server.route("POST", "/im/team/member", this::teamMember);
        server.route("POST", "/im/team/addManagers", this::addManagers);
        server.route("POST", "/im/team/removeManagers", this::removeManagers);
        server.route("POST", "/im/team/muteMember", this::muteMember);
        server.route("POST", "/im/team/notify", this::teamNotify);
        server.route("POST", "/im/team/update", this::updateTeam);
        server.route("POST", "/im/team/removeMembers", this::removeMembers);
        server.route("POST", "/im/team/transfer", this::transferTeam);
        server.route("POST", "/im/team/dismiss", this::dismissTeam);
        server.route("POST", "/im/team/quit", this::quitTeam);
        server.route("POST", "/im/sysmsg/list", this::sysList);
        server.route("POST", "/im/sysmsg/unreadCount", this::sysUnreadCount);
        server.route("POST", "/im/msg/revoke", req -> revoke(me(req), need(req.body(), "uuid")));
        server.route("POST", "/im/msg/get", this::getMessages);
        server.route("POST", "/im/msg/pin", this::pin);
        server.route("POST", "/im/msg/unpin", this::unpin);
        server.route("POST", "/im/msg/pins", this::pinList);
    }

    /** Called by the backend when it registers a user (accid = uid, token = the issued chatToken). */
    public void addAccount(String accid, String token, String name, String avatar) {
        Account existing = accounts.get(accid);
        if (existing != null) {
            existing.token = token;
            updateUser(accid, name, avatar);
            return;
        }
        accounts.put(accid, new Account(accid, token, name, avatar));
    }

    /** Called by the backend when a user's bound phone is set or changes (the IM user's mobile, "areaCode-phone"). */
    public void setMobile(String accid, String mobile) {
        Account a = accounts.get(accid);
        if (a != null) {
            a.mobile = mobile;
        }
    }

    /** Called by the backend when a user's nickname or avatar changes. */
    public void updateUser(String accid, String name, String avatar) {
        Account a = accounts.get(accid);
        if (a == null) {
            return;
        }
        if (name != null) {
            a.name = name;
        }
        if (avatar != null) {
            a.avatar = avatar;
        }
        synchronized (lock) {
            userChanged(a);
        }
    }

    /** Test seeding: a message that an account sends (type "text" with content, or "custom" with attach JSON). */
    public JsonObject sendAs(String from, String sessionType, String to, String type, String content, String attach) {
        account(from);
        JsonObject in = new JsonObject();
        in.addProperty("sessionType", sessionType);
        in.addProperty("to", to);
        in.addProperty("type", type);
        in.addProperty("content", content);
        in.addProperty("attach", attach);
        return deliver(from, in);
    }

    /** Test seeding: a file as an account's SDK uploads it for a picture or video message; returns its URL. */
    public String storeFile(String contentType, byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, new Stored(contentType, bytes));
        return server.url() + "im/file/" + id;
    }

    /** Test seeding: moves a message back in time (as if sent days ago); send the backdated messages first. */
    public void backdate(String uuid, long time) {
        synchronized (lock) {
            for (Msg m : messages) {
                if (m.uuid.equals(uuid)) {
                    m.time = time;
                }
            }
        }
    }

    /** Test inspection: the contents (text, or attach for other types) of a conversation as the account sees it. */
    public List<String> history(String accid, String sessionType, String sessionId) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Msg m : messages) {
                if (inSession(m, accid, sessionType, sessionId)) {
                    out.add(m.content != null ? m.content : m.attach);
                }
            }
            return out;
        }
    }

    /** Test inspection: the account's conversations ("P2P|id" -> unread count). */
    public Map<String, Integer> recents(String accid) {
        synchronized (lock) {
            Map<String, Integer> out = new LinkedHashMap<>();
            for (Recent r : recents.getOrDefault(accid, Collections.emptyMap()).values()) {
                out.put(key(r.sessionType, r.sessionId), r.unread);
            }
            return out;
        }
    }

    /** Test seeding: a text that an account sends with a remote extension (e.g. the accounts it mentions). */
    public JsonObject sendAs(String from, String sessionType, String to, String content, JsonObject remoteExt) {
        account(from);
        JsonObject in = new JsonObject();
        in.addProperty("sessionType", sessionType);
        in.addProperty("to", to);
        in.addProperty("type", "text");
        in.addProperty("content", content);
        in.add("remoteExt", remoteExt);
        return deliver(from, in);
    }

    /** Test seeding: pins a conversation to the top of the account's list (read at its next login). */
    public void stickTop(String accid, String sessionType, String sessionId) {
        synchronized (lock) {
            set(stickTop, accid).add(key(sessionType, sessionId));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isEmpty()) {
            throw new StandInServer.ApiError(BAD_REQUEST, "missing " + k);
        }
        return v;
    }

    private static long lng(JsonObject o, String k, long def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    private static <T> Set<T> set(Map<String, Set<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static String key(String sessionType, String sessionId) {
        return sessionType + "|" + sessionId;
    }

    /** The account of the request's session. */
    private String me(StandInServer.Req req) {
        String sid = req.header("X-IM-Session");
        synchronized (lock) {
            String accid = sid == null ? null : sessions.get(sid);
            if (accid == null) {
                if (sid != null && kicked.contains(sid)) {
                    throw new StandInServer.ApiError(KICKED_OUT, "logged in on another device");
                }
                throw new StandInServer.ApiError(NO_SESSION, "not logged in");
            }
            return accid;
        }
    }

    private Account account(String accid) {
        Account a = accid == null ? null : accounts.get(accid);
        if (a == null) {
            throw new StandInServer.ApiError(NOT_FOUND, "no such account: " + accid);
        }
        return a;
    }

    /** Queues an event for every session of an account (under lock). */
    private void emit(String accid, String type, JsonObject data) {
        List<Event> list = events.computeIfAbsent(accid, k -> new ArrayList<>());
        list.add(new Event(++seq, type, data));
        if (list.size() > MAX_EVENTS) {
            list.subList(0, list.size() - MAX_EVENTS).clear();
        }
        lock.notifyAll();
    }

    private long nextMsgTime() {
        lastMsgTime = Math.max(System.currentTimeMillis(), lastMsgTime + 1);
        return lastMsgTime;
    }

    // ------------------------------------------------------------------ JSON views

    private JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accid", a.accid);
        o.addProperty("name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("sign", a.sign);
        o.addProperty("gender", a.gender);
        o.addProperty("email", a.email);
        o.addProperty("birth", a.birth);
        o.addProperty("mobile", a.mobile);
        o.addProperty("ex", a.ex);
        return o;
    }

    private JsonObject msgJson(Msg m) {
        JsonObject o = new JsonObject();
        o.addProperty("serverId", m.serverId);
        o.addProperty("uuid", m.uuid);
        o.addProperty("from", m.from);
        Account sender = accounts.get(m.from);
        o.addProperty("fromNick", sender == null ? null : sender.name);
        o.addProperty("to", m.to);
        o.addProperty("sessionType", m.sessionType);
        o.addProperty("type", m.type);
        o.addProperty("content", m.content);
        o.addProperty("attach", m.attach);
        o.addProperty("time", m.time);
        if (m.pushPayload != null) {
            o.add("pushPayload", m.pushPayload);
        }
        if (m.remoteExt != null) {
            o.add("remoteExt", m.remoteExt);
        }
        if (m.revoked) {
            o.addProperty("revoked", true);
        }
        return o;
    }

    private JsonObject recentJson(Recent r) {
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", r.sessionId);
        o.addProperty("sessionType", r.sessionType);
        o.addProperty("unread", r.unread);
        o.addProperty("time", r.time);
        if (r.msg != null) {
            o.add("msg", msgJson(r.msg));
        }
        return o;
    }

    private JsonObject teamJson(Team t, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", t.tid);
        o.addProperty("name", t.name);
        o.addProperty("icon", t.icon);
        o.addProperty("owner", t.owner);
        o.addProperty("announcement", t.announcement);
        o.addProperty("extension", t.extension);
        o.addProperty("verifyType", t.verifyType);
        o.addProperty("beInviteMode", t.beInviteMode);
        o.addProperty("memberLimit", t.memberLimit);
        o.addProperty("createTime", t.createTime);
        o.addProperty("allMute", t.allMute);
        Map<String, Member> ms = members.getOrDefault(t.tid, Collections.emptyMap());
        o.addProperty("memberCount", ms.size());
        Member mine = ms.get(viewer);
        o.addProperty("isMember", mine != null);
        o.addProperty("notifyType", mine == null ? "All" : mine.notifyType);
        return o;
    }

    private static JsonObject memberJson(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", m.tid);
        o.addProperty("accid", m.accid);
        o.addProperty("type", m.type);
        o.addProperty("joinTime", m.joinTime);
        o.addProperty("mute", m.mute);
        o.addProperty("invitor", m.invitor);
        return o;
    }

    private JsonObject friendJson(String accid, String friend) {
        JsonObject o = new JsonObject();
        o.addProperty("accid", friend);
        o.addProperty("alias", aliases.getOrDefault(accid, Collections.emptyMap()).get(friend));
        return o;
    }

    private static JsonObject sysJson(Sys s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("type", s.type);
        o.addProperty("event", s.event);
        o.addProperty("from", s.from);
        o.addProperty("target", s.target);
        o.addProperty("content", s.content);
        o.addProperty("time", s.time);
        o.addProperty("status", s.status);
        o.addProperty("unread", s.unread);
        return o;
    }

    private JsonObject session(String sessionType, String sessionId) {
        JsonObject o = new JsonObject();
        o.addProperty("sessionType", sessionType);
        o.addProperty("sessionId", sessionId);
        return o;
    }

    // ------------------------------------------------------------------ session

    private Object login(StandInServer.Req req) {
        JsonObject b = req.body();
        String accid = need(b, "accid");
        Account a = accounts.get(accid);
        if (a == null || a.token == null || !a.token.equals(str(b, "token"))) {
            throw new StandInServer.ApiError(NO_SESSION, "wrong account or token");
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        synchronized (lock) {
            java.util.Iterator<Map.Entry<String, String>> others = sessions.entrySet().iterator();
            while (others.hasNext()) {
                Map.Entry<String, String> other = others.next();
                if (other.getValue().equals(accid)) {
                    kicked.add(other.getKey());
                    others.remove();
                }
            }
            sessions.put(sid, accid);
            lock.notifyAll();
        }
        server.log("im login " + accid);
        JsonObject o = new JsonObject();
        o.addProperty("sid", sid);
        o.addProperty("accid", accid);
        return o;
    }

    /** Ends the session of the header, or the one named in the body (a device that already let it go). */
    private Object logout(StandInServer.Req req) {
        String sid = req.header("X-IM-Session");
        if (sid == null) {
            sid = str(req.body(), "sid");
        }
        synchronized (lock) {
            if (sid != null) {
                sessions.remove(sid);
            }
            lock.notifyAll();
        }
        return new JsonObject();
    }

    /** Everything an account needs at hand after a login, and the event counter to poll from. */
    private Object sync(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            JsonObject o = new JsonObject();
            Set<String> people = new LinkedHashSet<>();
            people.add(me);
            JsonArray fs = new JsonArray();
            for (String f : set(friends, me)) {
                fs.add(friendJson(me, f));
                people.add(f);
            }
            o.add("friends", fs);
            o.add("black", StandInServer.GSON.toJsonTree(new ArrayList<>(set(black, me))));
            o.add("mute", StandInServer.GSON.toJsonTree(new ArrayList<>(set(muted, me))));
            o.add("stickTop", StandInServer.GSON.toJsonTree(new ArrayList<>(set(stickTop, me))));
            JsonArray ts = new JsonArray();
            JsonArray ms = new JsonArray();
            for (Team t : teams.values()) {
                Map<String, Member> tm = members.getOrDefault(t.tid, Collections.emptyMap());
                if (tm.containsKey(me)) {
                    ts.add(teamJson(t, me));
                    for (Member m : tm.values()) {
                        ms.add(memberJson(m));
                        people.add(m.accid);
                    }
                }
            }
            o.add("teams", ts);
            o.add("members", ms);
            JsonArray rs = new JsonArray();
            for (Recent r : recents.getOrDefault(me, Collections.emptyMap()).values()) {
                rs.add(recentJson(r));
                if ("P2P".equals(r.sessionType)) {
                    people.add(r.sessionId);
                }
            }
            o.add("recents", rs);
            JsonArray us = new JsonArray();
            for (String p : people) {
                Account a = accounts.get(p);
                if (a != null) {
                    us.add(userJson(a));
                }
            }
            o.add("users", us);
            o.addProperty("seq", seq);
            return o;
        }
    }

    /** The event counter now: a session that has polled up to it has every event of the changes made so far. */
    private Object currentSeq(StandInServer.Req req) {
        me(req);
        synchronized (lock) {
            return seq;
        }
    }

    /** The account's events after "after", waiting up to "wait" ms for one to come. */
    private Object poll(StandInServer.Req req) throws InterruptedException {
        String sid = req.header("X-IM-Session");
        String me = me(req);
        JsonObject b = req.body();
        long after = lng(b, "after", 0);
        long deadline = System.currentTimeMillis() + Math.min(lng(b, "wait", 0), MAX_WAIT_MS);
        synchronized (lock) {
            while (true) {
                if (!me.equals(sessions.get(sid))) {
                    if (kicked.contains(sid)) {
                        throw new StandInServer.ApiError(KICKED_OUT, "logged in on another device");
                    }
                    throw new StandInServer.ApiError(NO_SESSION, "logged out");
                }
                JsonArray out = new JsonArray();
                for (Event e : events.getOrDefault(me, Collections.emptyList())) {
                    if (e.seq > after) {
                        JsonObject o = new JsonObject();
                        o.addProperty("seq", e.seq);
                        o.addProperty("type", e.type);
                        o.add("data", e.data);
                        out.add(o);
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (out.size() > 0 || left <= 0) {
                    JsonObject o = new JsonObject();
                    o.add("events", out);
                    o.addProperty("seq", seq);
                    return o;
                }
                lock.wait(left);
            }
        }
    }

    // ------------------------------------------------------------------ files

    private Object upload(StandInServer.Req req) {
        me(req);
        String type = req.header("Content-Type");
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, new Stored(type == null ? "application/octet-stream" : type, req.raw()));
        JsonObject o = new JsonObject();
        o.addProperty("url", server.url() + "im/file/" + id);
        return o;
    }

    private Object file(StandInServer.Req req) {
        Stored s = files.get(req.path("id"));
        if (s == null) {
            return new StandInServer.Raw(404, "text/plain", "no such file".getBytes());
        }
        return new StandInServer.Raw(200, s.contentType, s.bytes);
    }

    // ------------------------------------------------------------------ users

    private Object getUsers(StandInServer.Req req) {
        me(req);
        JsonArray out = new JsonArray();
        for (String accid : strings(req.body(), "accids")) {
            Account a = accounts.get(accid);
            if (a != null) {
                out.add(userJson(a));
            }
        }
        return out;
    }

    private Object updateUserFields(StandInServer.Req req) {
        Account a = account(me(req));
        JsonObject f = req.body().getAsJsonObject("fields");
        if (f == null) {
            throw new StandInServer.ApiError(BAD_REQUEST, "missing fields");
        }
        if (f.has("name")) {
            a.name = str(f, "name");
        }
        if (f.has("avatar")) {
            a.avatar = str(f, "avatar");
        }
        if (f.has("sign")) {
            a.sign = str(f, "sign");
        }
        if (f.has("gender")) {
            a.gender = f.get("gender").isJsonNull() ? 0 : f.get("gender").getAsInt();
        }
        if (f.has("email")) {
            a.email = str(f, "email");
        }
        if (f.has("birth")) {
            a.birth = str(f, "birth");
        }
        if (f.has("mobile")) {
            a.mobile = str(f, "mobile");
        }
        if (f.has("ex")) {
            a.ex = str(f, "ex");
        }
        synchronized (lock) {
            userChanged(a);
        }
        return userJson(a);
    }

    /** Tells the account and everyone who holds its profile (friends, group mates, conversations). */
    private void userChanged(Account a) {
        Set<String> to = new LinkedHashSet<>();
        to.add(a.accid);
        for (Map.Entry<String, Set<String>> e : friends.entrySet()) {
            if (e.getValue().contains(a.accid)) {
                to.add(e.getKey());
            }
        }
        for (Map<String, Member> tm : members.values()) {
            if (tm.containsKey(a.accid)) {
                to.addAll(tm.keySet());
            }
        }
        for (Map.Entry<String, Map<String, Recent>> e : recents.entrySet()) {
            if (e.getValue().containsKey(key("P2P", a.accid))) {
                to.add(e.getKey());
            }
        }
        JsonObject data = userJson(a);
        for (String accid : to) {
            emit(accid, "user", data);
        }
    }

    // ------------------------------------------------------------------ messages

    private Object send(StandInServer.Req req) {
        String me = me(req);
        return deliver(me, req.body().getAsJsonObject("msg"));
    }

    /** Stores a message from an account and hands it to the recipients' conversations and sessions. */
    private JsonObject deliver(String me, JsonObject in) {
        if (in == null) {
            throw new StandInServer.ApiError(BAD_REQUEST, "missing msg");
        }
        String sessionType = need(in, "sessionType");
        String to = need(in, "to");
        synchronized (lock) {
            List<String> recipients = new ArrayList<>();
            if ("P2P".equals(sessionType)) {
                account(to);
                if (set(black, to).contains(me)) {
                    throw new StandInServer.ApiError(IN_BLACKLIST, "the receiver has blacklisted the sender");
                }
                recipients.add(me);
                if (!to.equals(me)) {
                    recipients.add(to);
                }
            } else if ("Team".equals(sessionType) || "SUPER_TEAM".equals(sessionType)) {
                Team t = teams.get(to);
                if (t == null) {
                    throw new StandInServer.ApiError(NO_TEAM, "no such group");
                }
                Member mine = members.getOrDefault(to, Collections.emptyMap()).get(me);
                if (mine == null) {
                    throw new StandInServer.ApiError(NO_PERMISSION, "not a member of the group");
                }
                if (mine.mute || (t.allMute && "Normal".equals(mine.type))) {
                    throw new StandInServer.ApiError(NO_PERMISSION, "muted in the group");
                }
                recipients.addAll(members.get(to).keySet());
            } else {
                throw new StandInServer.ApiError(BAD_REQUEST, "unknown session type " + sessionType);
            }
            Msg m = new Msg();
            m.serverId = ++lastMsgId;
            m.uuid = str(in, "uuid") != null ? str(in, "uuid") : UUID.randomUUID().toString().replace("-", "");
            m.from = me;
            m.to = to;
            m.sessionType = sessionType;
            m.type = need(in, "type");
            m.content = str(in, "content");
            m.attach = str(in, "attach");
            m.time = nextMsgTime();
            m.pushPayload = in.get("pushPayload");
            m.remoteExt = in.get("remoteExt");
            messages.add(m);
            JsonObject data = msgJson(m);
            for (String r : recipients) {
                String sessionId = "P2P".equals(sessionType) ? (r.equals(me) ? to : me) : to;
                Recent recent = recents.computeIfAbsent(r, k -> new LinkedHashMap<>())
                    .computeIfAbsent(key(sessionType, sessionId), k -> {
                        Recent n = new Recent();
                        n.sessionId = sessionId;
                        n.sessionType = sessionType;
                        return n;
                    });
                recent.msg = m;
                recent.time = m.time;
                if (!r.equals(me)) {
                    recent.unread++;
                    emit(r, "msg", data);
                }
                emit(r, "recent", recentJson(recent));
            }
            return data;
        }
    }

    /** Does the message belong to this conversation of this account (and is it not cleared for it)? */
    private boolean inSession(Msg m, String me, String sessionType, String sessionId) {
        if (!m.sessionType.equals(sessionType)) {
            return false;
        }
        boolean match = "P2P".equals(sessionType)
            ? (m.from.equals(me) && m.to.equals(sessionId)) || (m.from.equals(sessionId) && m.to.equals(me))
            : m.to.equals(sessionId);
        return match && m.time > cleared.getOrDefault(me, Collections.emptyMap())
            .getOrDefault(key(sessionType, sessionId), 0L) && !set(deleted, me).contains(m.uuid);
    }

    /**
     * Messages of one conversation: older ("old", the default) or newer ("new") than the anchor (anchorUuid, or
     * else anchorTime; none = all), of the given types, holding the keyword, from the given accounts; at most
     * limit, nearest the anchor first unless asc asks for oldest first.
     */
    private Object query(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String sessionType = need(b, "sessionType");
        String sessionId = need(b, "sessionId");
        boolean newer = "new".equals(str(b, "direction"));
        int limit = (int) lng(b, "limit", 100);
        List<String> types = strings(b, "types");
        List<String> from = b.has("from") ? strings(b, "from") : null;
        String keyword = str(b, "keyword");
        String anchorUuid = str(b, "anchorUuid");
        long anchorTime = lng(b, "anchorTime", 0);
        synchronized (lock) {
            Msg anchor = null;
            if (anchorUuid != null && !anchorUuid.isEmpty()) {
                for (Msg m : messages) {
                    if (anchorUuid.equals(m.uuid)) {
                        anchor = m;
                        break;
                    }
                }
            }
            List<Msg> hits = new ArrayList<>();
            for (Msg m : messages) {
                if (!inSession(m, me, sessionType, sessionId)) {
                    continue;
                }
                if (anchor != null) {
                    if (newer ? m.serverId <= anchor.serverId : m.serverId >= anchor.serverId) {
                        continue;
                    }
                } else if (b.has("anchorTime") && (newer ? m.time < anchorTime : m.time > anchorTime)) {
                    continue;
                }
                if (!types.isEmpty() && !types.contains(m.type)) {
                    continue;
                }
                if (from != null && !from.contains(m.from)) {
                    continue;
                }
                if (keyword != null && (m.content == null
                    || !m.content.toLowerCase().contains(keyword.toLowerCase()))) {
                    continue;
                }
                hits.add(m);
            }
            if (!newer) {
                Collections.reverse(hits);
            }
            if (hits.size() > limit && limit > 0) {
                hits = new ArrayList<>(hits.subList(0, limit));
            }
            boolean asc = b.has("asc") ? bool(b, "asc") : newer;
            if (asc != newer) {
                Collections.reverse(hits);
            }
            JsonArray out = new JsonArray();
            for (Msg m : hits) {
                out.add(msgJson(m));
            }
            return out;
        }
    }

    /** Hides a conversation's messages so far from this account. */
    private Object clearHistory(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            cleared.computeIfAbsent(me, k -> new HashMap<>())
                .put(key(need(b, "sessionType"), need(b, "sessionId")), lastMsgTime);
        }
        return new JsonObject();
    }

    /** Deletes one message from this account's history. */
    private Object deleteMessage(StandInServer.Req req) {
        String me = me(req);
        String uuid = need(req.body(), "uuid");
        synchronized (lock) {
            set(deleted, me).add(uuid);
        }
        return new JsonObject();
    }

    /** Marks a conversation of this account as read. */
    private Object readRecent(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Recent r = recents.getOrDefault(me, Collections.emptyMap())
                .get(key(need(b, "sessionType"), need(b, "sessionId")));
            if (r != null && r.unread > 0) {
                r.unread = 0;
                emit(me, "recent", recentJson(r));
            }
        }
        return new JsonObject();
    }

    private Object deleteRecent(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String sessionType = need(b, "sessionType");
        String sessionId = need(b, "sessionId");
        synchronized (lock) {
            if (recents.getOrDefault(me, Collections.emptyMap()).remove(key(sessionType, sessionId)) != null) {
                emit(me, "recentDelete", session(sessionType, sessionId));
            }
        }
        return new JsonObject();
    }

    /** recent/stickTop {sessionType, sessionId, stickTop}: pins or unpins a conversation, kept for the next sync. */
    private Object stickTopRecent(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String k = key(need(b, "sessionType"), need(b, "sessionId"));
        synchronized (lock) {
            if (bool(b, "stickTop")) {
                set(stickTop, me).add(k);
            } else {
                set(stickTop, me).remove(k);
            }
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ recall, quoted messages, pins

    /** The message of a uuid that the account can see (sender, P2P receiver or group member), or 404. */
    private Msg visible(String me, String uuid) {
        for (Msg m : messages) {
            if (m.uuid.equals(uuid) && !set(deleted, me).contains(uuid) && (m.from.equals(me)
                || ("P2P".equals(m.sessionType) ? m.to.equals(me)
                : members.getOrDefault(m.to, Collections.emptyMap()).containsKey(me)))) {
                return m;
            }
        }
        throw new StandInServer.ApiError(NOT_FOUND, "no such message: " + uuid);
    }

    /** The sender recalls a message: it is kept as recalled, and the other side is told. */
    private JsonObject revoke(String me, String uuid) {
        synchronized (lock) {
            Msg m = visible(me, uuid);
            if (!m.from.equals(me)) {
                throw new StandInServer.ApiError(NO_PERMISSION, "only the sender can recall a message");
            }
            m.revoked = true;
            JsonObject data = msgJson(m);
            data.addProperty("revokeAccount", me);
            Set<String> others = new LinkedHashSet<>("P2P".equals(m.sessionType) ? Collections.singleton(m.to)
                : members.getOrDefault(m.to, Collections.emptyMap()).keySet());
            others.remove(me);
            for (String r : others) {
                emit(r, "revoke", data);
            }
            return data;
        }
    }

    private Object getMessages(StandInServer.Req req) {
        String me = me(req);
        JsonArray out = new JsonArray();
        synchronized (lock) {
            for (String uuid : strings(req.body(), "uuids")) {
                try {
                    out.add(msgJson(visible(me, uuid)));
                } catch (StandInServer.ApiError gone) {
                    // deleted or never seen: left out
                }
            }
        }
        return out;
    }

    private Object pin(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Msg m = visible(me, need(b, "uuid"));
            JsonObject p = new JsonObject();
            p.addProperty("uuid", m.uuid);
            p.addProperty("sessionType", m.sessionType);
            p.addProperty("account", me);
            p.addProperty("ext", str(b, "ext"));
            p.addProperty("time", System.currentTimeMillis());
            pins.put(m.uuid, p);
            return p;
        }
    }

    private Object unpin(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            pins.remove(visible(me, need(req.body(), "uuid")).uuid);
        }
        return new JsonObject();
    }

    /** The pinned messages of a chat of the account (P2P with sessionId, or the group sessionId), newest first. */
    private Object pinList(StandInServer.Req req) {
        String me = me(req);
        String sessionId = need(req.body(), "sessionId");
        JsonArray out = new JsonArray();
        synchronized (lock) {
            for (Msg m : messages) {
                JsonObject p = pins.get(m.uuid);
                if (p != null && inSession(m, me, m.sessionType, sessionId)) {
                    JsonObject o = p.deepCopy();
                    o.addProperty("sessionId", sessionId);
                    out.add(o);
                }
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newestFirst.add(out.get(i));
        }
        return newestFirst;
    }

    /** Test seeding: an account recalls a message it sent. */
    public void revokeAs(String accid, String uuid) {
        revoke(accid, uuid);
    }

    /** Test seeding: an account replies with a text to the conversation's last message of the quoted text. */
    public JsonObject replyAs(String from, String sessionType, String to, String content, String quoted) {
        String uuid = null;
        synchronized (lock) {
            for (Msg m : messages) {
                if (quoted.equals(m.content) && inSession(m, from, sessionType, to)) {
                    uuid = m.uuid;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("idClient", uuid);
        JsonObject ext = new JsonObject();
        ext.add("yxReplyMsg", reply);
        JsonObject in = new JsonObject();
        in.addProperty("sessionType", sessionType);
        in.addProperty("to", to);
        in.addProperty("type", "text");
        in.addProperty("content", content);
        in.add("remoteExt", ext);
        return deliver(from, in);
    }

    /** Test inspection: the contents of a conversation's recalled messages (as for history), oldest first. */
    public List<String> recalled(String accid, String sessionType, String sessionId) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Msg m : messages) {
                if (m.revoked && inSession(m, accid, sessionType, sessionId)) {
                    out.add(m.content != null ? m.content : m.attach);
                }
            }
            return out;
        }
    }

    /** Test inspection: the contents of a conversation's pinned messages, oldest first. */
    public List<String> pinned(String accid, String sessionType, String sessionId) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Msg m : messages) {
                if (pins.containsKey(m.uuid) && inSession(m, accid, sessionType, sessionId)) {
                    out.add(m.content != null ? m.content : m.attach);
                }
            }
            return out;
        }
    }

    /** Test inspection: the remote extension of a conversation's last message, as the sender set it. */
    public JsonElement lastRemoteExt(String accid, String sessionType, String sessionId) {
        synchronized (lock) {
            JsonElement ext = null;
            for (Msg m : messages) {
                if (inSession(m, accid, sessionType, sessionId)) {
                    ext = m.remoteExt;
                }
            }
            return ext;
        }
    }

    // ------------------------------------------------------------------ friends

    /** Makes two accounts friends and tells both (under lock). */
    private void befriend(String a, String b) {
        set(friends, a).add(b);
        set(friends, b).add(a);
        emit(a, "friend", friendJson(a, b));
        emit(b, "friend", friendJson(b, a));
    }

    /**
     * Adds a friend at once ("direct": the other side gets a RECV_ADD_FRIEND_DIRECT notice) or sends a friend
     * request (RECV_ADD_FRIEND_VERIFY_REQUEST). Answers {"friend": the new friend, or nothing for a request}.
     */
    private Object addFriend(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String other = need(b, "accid");
        account(other);
        boolean direct = bool(b, "direct");
        synchronized (lock) {
            if (set(black, other).contains(me)) {
                throw new StandInServer.ApiError(IN_BLACKLIST, "the account has blacklisted the sender");
            }
            Sys s = new Sys();
            s.type = "AddFriend";
            s.event = direct ? "RECV_ADD_FRIEND_DIRECT" : "RECV_ADD_FRIEND_VERIFY_REQUEST";
            s.from = me;
            s.to = other;
            s.target = other;
            s.content = str(b, "msg");
            JsonObject o = new JsonObject();
            if (direct) {
                befriend(me, other);
                s.status = "passed";
                o.add("friend", friendJson(me, other));
                // adding someone who asked first answers the request
                for (Sys asked : sysmsgs.getOrDefault(me, Collections.emptyList())) {
                    if ("AddFriend".equals(asked.type) && other.equals(asked.from) && "init".equals(asked.status)) {
                        asked.status = "passed";
                    }
                }
            }
            addSys(s);
            return o;
        }
    }

    private Object deleteFriend(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String other = need(b, "accid");
        synchronized (lock) {
            set(friends, me).remove(other);
            set(friends, other).remove(me);
            if (bool(b, "deleteAlias")) {
                aliases.getOrDefault(me, new HashMap<>()).remove(other);
            }
            JsonObject a = new JsonObject();
            a.addProperty("accid", other);
            emit(me, "friendDelete", a);
            JsonObject c = new JsonObject();
            c.addProperty("accid", me);
            emit(other, "friendDelete", c);
        }
        return new JsonObject();
    }

    private Object updateFriend(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String other = need(b, "accid");
        JsonObject f = b.getAsJsonObject("fields");
        synchronized (lock) {
            if (!set(friends, me).contains(other)) {
                throw new StandInServer.ApiError(NOT_FOUND, "not a friend");
            }
            if (f != null && f.has("alias")) {
                aliases.computeIfAbsent(me, k -> new HashMap<>()).put(other, str(f, "alias"));
            }
            JsonObject data = friendJson(me, other);
            emit(me, "friend", data);
            return data;
        }
    }

    private Object friendNotify(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        String other = need(b, "accid");
        boolean mute = !bool(b, "notify");
        synchronized (lock) {
            if (mute) {
                set(muted, me).add(other);
            } else {
                set(muted, me).remove(other);
            }
            JsonObject data = new JsonObject();
            data.addProperty("accid", other);
            data.addProperty("mute", mute);
            emit(me, "mute", data);
        }
        return new JsonObject();
    }

    private Object addBlack(StandInServer.Req req) {
        String me = me(req);
        String other = need(req.body(), "accid");
        account(other);
        synchronized (lock) {
            set(black, me).add(other);
            JsonObject data = new JsonObject();
            data.addProperty("accid", other);
            data.addProperty("black", true);
            emit(me, "black", data);
        }
        return new JsonObject();
    }

    private Object removeBlack(StandInServer.Req req) {
        String me = me(req);
        String other = need(req.body(), "accid");
        synchronized (lock) {
            set(black, me).remove(other);
            JsonObject data = new JsonObject();
            data.addProperty("accid", other);
            data.addProperty("black", false);
            emit(me, "black", data);
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ groups

    private Team team(String tid) {
        Team t = tid == null ? null : teams.get(tid);
        if (t == null) {
            throw new StandInServer.ApiError(NO_TEAM, "no such group: " + tid);
        }
        return t;
    }

    private Map<String, Member> teamMembers(String tid) {
        return members.computeIfAbsent(tid, k -> new LinkedHashMap<>());
    }

    /** Tells every member of a group about a change to the group and to these memberships. */
    private void teamChanged(Team t, List<Member> changed) {
        for (String accid : teamMembers(t.tid).keySet()) {
            emit(accid, "team", teamJson(t, accid));
            for (Member m : changed) {
                emit(accid, "member", memberJson(m));
            }
        }
    }

    private Member addMember(Team t, String accid, String type, String invitor) {
        Member m = new Member();
        m.tid = t.tid;
        m.accid = accid;
        m.type = type;
        m.joinTime = System.currentTimeMillis();
        m.invitor = invitor;
        teamMembers(t.tid).put(accid, m);
        return m;
    }

    /** Test seeding: makes two accounts friends, as accepting a friend request does. */
    public void makeFriends(String a, String b) {
        account(a);
        account(b);
        synchronized (lock) {
            befriend(a, b);
        }
    }

    /** Test seeding: a group owned by owner with these members (Free to join, members invited without approval). */
    public String seedTeam(String owner, String name, List<String> others) {
        synchronized (lock) {
            Team t = newTeam(owner, name, null, null, "Free", "NoAuth");
            for (String accid : others) {
                addMember(t, account(accid).accid, "Normal", owner);
            }
            teamChanged(t, new ArrayList<>(teamMembers(t.tid).values()));
            return t.tid;
        }
    }

    /** Test inspection: a group as its owner sees it, with "members" (account -> type, "+muted" when muted), or null. */
    public JsonObject teamView(String tid) {
        synchronized (lock) {
            Team t = teams.get(tid);
            if (t == null) {
                return null;
            }
            JsonObject o = teamJson(t, t.owner);
            JsonObject ms = new JsonObject();
            for (Member m : teamMembers(tid).values()) {
                ms.addProperty(m.accid, m.type + (m.mute ? "+muted" : ""));
            }
            o.add("members", ms);
            return o;
        }
    }

    /** The inviter's code that the member's join by link or group QR named, or null (the backend's inviteInfo). */
    public String joinInviteCode(String tid, String accid) {
        synchronized (lock) {
            Member m = members.getOrDefault(tid, Collections.emptyMap()).get(accid);
            return m == null ? null : m.inviteCode;
        }
    }

    /** The "inviteCode" of a join postscript as the app writes it ({nickname, userUid, inviteCode}), or null. */
    private static String postscriptInviteCode(String postscript) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(postscript);
            return e.isJsonObject() ? str(e.getAsJsonObject(), "inviteCode") : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Test inspection: the ids of the groups the account is in. */
    public List<String> teamsOf(String accid) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Team t : teams.values()) {
                if (teamMembers(t.tid).containsKey(accid)) {
                    out.add(t.tid);
                }
            }
            return out;
        }
    }

    /** Test seeding: sets group fields as its owner would (name, verifyType, beInviteMode, extension...). */
    public void seedTeamFields(String tid, JsonObject fields) {
        synchronized (lock) {
            Team t = team(tid);
            applyFields(t, fields);
            teamChanged(t, Collections.emptyList());
        }
    }

    /** Test seeding: sets a member's type (Normal, Manager) and whether it is muted, as the owner would. */
    public void seedMember(String tid, String accid, String type, boolean mute) {
        synchronized (lock) {
            Team t = team(tid);
            Member m = teamMembers(tid).get(accid);
            m.type = type;
            m.mute = mute;
            teamChanged(t, Collections.singletonList(m));
        }
    }

    /** Test inspection: the applications to join groups the account received, each "from:tid:postscript". */
    public List<String> teamApplicationsTo(String accid) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Sys s : sysmsgs.getOrDefault(accid, Collections.emptyList())) {
                if ("ApplyJoinTeam".equals(s.type)) {
                    out.add(s.from + ":" + s.target + ":" + s.content);
                }
            }
            return out;
        }
    }

    /** Test seeding: from sends to a friend request with a message, as its app does. */
    public void requestFriend(String from, String to, String msg) {
        account(from);
        account(to);
        synchronized (lock) {
            Sys s = new Sys();
            s.type = "AddFriend";
            s.event = "RECV_ADD_FRIEND_VERIFY_REQUEST";
            s.from = from;
            s.to = to;
            s.target = to;
            s.content = msg;
            addSys(s);
        }
    }

    /** Test inspection: the account's friends, each "accid" or "accid(alias)". */
    public List<String> friendsOf(String accid) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (String f : set(friends, accid)) {
                String alias = aliases.getOrDefault(accid, Collections.emptyMap()).get(f);
                out.add(alias == null || alias.isEmpty() ? f : f + "(" + alias + ")");
            }
            return out;
        }
    }

    /** Test seeding: the account blacklists another, as black/add does. */
    public void blacklist(String accid, String other) {
        account(other);
        synchronized (lock) {
            set(black, accid).add(other);
        }
    }

    /** Test inspection: the accounts the account has blacklisted. */
    public List<String> blacklistOf(String accid) {
        synchronized (lock) {
            return new ArrayList<>(set(black, accid));
        }
    }

    /** Test inspection: the friend requests the account received, each "from:message". */
    public List<String> friendRequestsTo(String accid) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (Sys s : sysmsgs.getOrDefault(accid, Collections.emptyList())) {
                if ("AddFriend".equals(s.type) && "RECV_ADD_FRIEND_VERIFY_REQUEST".equals(s.event)) {
                    out.add(s.from + ":" + s.content);
                }
            }
            return out;
        }
    }

    private Team newTeam(String owner, String name, String icon, String extension, String verifyType, String beInviteMode) {
        Team t = new Team();
        t.tid = String.valueOf(++lastTeamId);
        t.name = name;
        t.icon = icon;
        t.owner = owner;
        t.extension = extension;
        t.verifyType = verifyType;
        t.beInviteMode = beInviteMode;
        t.createTime = System.currentTimeMillis();
        teams.put(t.tid, t);
        addMember(t, owner, "Owner", null);
        return t;
    }

    /**
     * Brings accounts into a group (under lock): with the invite mode NoAuth they join at once, with NeedAuth each
     * gets a TeamInvite system message that applying to the group accepts. Members already in are skipped.
     */
    private List<Member> invite(Team t, String by, List<String> accids, String postscript) {
        List<Member> joined = new ArrayList<>();
        for (String accid : accids) {
            account(accid);
            if (teamMembers(t.tid).containsKey(accid)) {
                continue;
            }
            if (teamMembers(t.tid).size() + joined.size() >= t.memberLimit) {
                throw new StandInServer.ApiError(TEAM_FULL, "the group is full");
            }
            if ("NoAuth".equals(t.beInviteMode)) {
                joined.add(addMember(t, accid, "Normal", by));
            } else {
                Sys s = new Sys();
                s.type = "TeamInvite";
                s.from = by;
                s.to = accid;
                s.target = t.tid;
                s.content = postscript;
                addSys(s);
            }
        }
        return joined;
    }

    /** Creates an advanced group owned by the caller from "fields" (name required) and invites "members". */
    private Object createTeam(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        JsonObject f = b.getAsJsonObject("fields");
        String name = f == null ? null : str(f, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.ApiError(BAD_REQUEST, "the group needs a name");
        }
        synchronized (lock) {
            Team t = newTeam(me, name.trim(), str(f, "icon"), str(f, "extension"),
                str(f, "verifyType") == null ? "Apply" : str(f, "verifyType"),
                str(f, "beInviteMode") == null ? "NeedAuth" : str(f, "beInviteMode"));
            invite(t, me, strings(b, "members"), str(b, "postscript"));
            teamChanged(t, new ArrayList<>(teamMembers(t.tid).values()));
            server.log("im team create " + t.tid + " by " + me);
            return teamJson(t, me);
        }
    }

    /** Invites accounts into a group (any member may invite). */
    private Object addMembers(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            if (!teamMembers(t.tid).containsKey(me)) {
                throw new StandInServer.ApiError(NO_PERMISSION, "not a member");
            }
            List<String> accids = strings(b, "accids");
            if (accids.isEmpty()) {
                throw new StandInServer.ApiError(BAD_REQUEST, "missing accids");
            }
            List<Member> joined = invite(t, me, accids, str(b, "postscript"));
            teamChanged(t, joined);
            JsonArray out = new JsonArray();
            for (Member m : joined) {
                out.add(memberJson(m));
            }
            return out;
        }
    }

    /** Sets the fields a request names (name, icon, announcement, extension, verifyType, beInviteMode). */
    private static void applyFields(Team t, JsonObject f) {
        if (f.has("name")) {
            t.name = str(f, "name");
        }
        if (f.has("icon")) {
            t.icon = str(f, "icon");
        }
        if (f.has("announcement")) {
            t.announcement = str(f, "announcement");
        }
        if (f.has("extension")) {
            t.extension = str(f, "extension");
        }
        if (f.has("verifyType")) {
            t.verifyType = need(f, "verifyType");
        }
        if (f.has("beInviteMode")) {
            t.beInviteMode = need(f, "beInviteMode");
        }
    }

    private Object teamList(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            JsonArray out = new JsonArray();
            for (Team t : teams.values()) {
                if (teamMembers(t.tid).containsKey(me)) {
                    out.add(teamJson(t, me));
                }
            }
            return out;
        }
    }

    private Object getTeam(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            return teamJson(team(need(req.body(), "tid")), me);
        }
    }

    /**
     * Joins a group whose verify type is Free; for Apply, the owner and managers get an ApplyJoinTeam request
     * and the answer is 808; Private groups take no applications.
     */
    private Object applyJoin(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Map<String, Member> tm = teamMembers(t.tid);
            if (tm.containsKey(me)) {
                throw new StandInServer.ApiError(ALREADY_MEMBER, "already a member");
            }
            if (tm.size() >= t.memberLimit) {
                throw new StandInServer.ApiError(TEAM_FULL, "the group is full");
            }
            Sys invite = null;
            for (Sys s : sysmsgs.getOrDefault(me, Collections.emptyList())) {
                if ("TeamInvite".equals(s.type) && t.tid.equals(s.target) && "init".equals(s.status)) {
                    invite = s;
                }
            }
            if (invite != null) {
                // an invitation the account accepts needs no approval
                invite.status = "passed";
                teamChanged(t, Collections.singletonList(addMember(t, me, "Normal", invite.from)));
                return teamJson(t, me);
            }
            switch (t.verifyType) {
                case "Free":
                    teamChanged(t, Collections.singletonList(addMember(t, me, "Normal", null)));
                    teamMembers(t.tid).get(me).inviteCode = postscriptInviteCode(str(b, "postscript"));
                    return teamJson(t, me);
                case "Apply":
                    for (Member m : tm.values()) {
                        if (!"Normal".equals(m.type)) {
                            Sys s = new Sys();
                            s.type = "ApplyJoinTeam";
                            s.from = me;
                            s.to = m.accid;
                            s.target = t.tid;
                            s.content = str(b, "postscript");
                            addSys(s);
                        }
                    }
                    throw new StandInServer.ApiError(APPLY_SENT, "sent to the group's managers");
                default:
                    throw new StandInServer.ApiError(NO_PERMISSION, "the group takes no applications");
            }
        }
    }

    private Object teamMembers(StandInServer.Req req) {
        me(req);
        synchronized (lock) {
            Team t = team(need(req.body(), "tid"));
            JsonArray out = new JsonArray();
            for (Member m : teamMembers(t.tid).values()) {
                out.add(memberJson(m));
            }
            return out;
        }
    }

    private Object teamMember(StandInServer.Req req) {
        me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Member m = teamMembers(t.tid).get(need(b, "accid"));
            if (m == null) {
                throw new StandInServer.ApiError(NOT_FOUND, "not a member");
            }
            return memberJson(m);
        }
    }

    private Member requireRole(Team t, String accid, boolean ownerOnly) {
        Member m = teamMembers(t.tid).get(accid);
        if (m == null || "Normal".equals(m.type) || (ownerOnly && !"Owner".equals(m.type))) {
            throw new StandInServer.ApiError(NO_PERMISSION, "not allowed");
        }
        return m;
    }

    private Object addManagers(StandInServer.Req req) {
        return changeMemberTypes(req, "Normal", "Manager");
    }

    /** The owner makes managers normal members again. */
    private Object removeManagers(StandInServer.Req req) {
        return changeMemberTypes(req, "Manager", "Normal");
    }

    /** The owner turns the listed members of one type into the other; returns those changed. */
    private Object changeMemberTypes(StandInServer.Req req, String from, String to) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            requireRole(t, me, true);
            List<Member> changed = new ArrayList<>();
            for (String accid : strings(b, "accids")) {
                Member m = teamMembers(t.tid).get(accid);
                if (m == null) {
                    throw new StandInServer.ApiError(NOT_FOUND, "not a member: " + accid);
                }
                if (from.equals(m.type)) {
                    m.type = to;
                    changed.add(m);
                }
            }
            teamChanged(t, changed);
            JsonArray out = new JsonArray();
            for (Member m : changed) {
                out.add(memberJson(m));
            }
            return out;
        }
    }

    /** Mutes or unmutes a member: the owner may mute anyone else, a manager only normal members. */
    private Object muteMember(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Member mine = requireRole(t, me, false);
            Member m = teamMembers(t.tid).get(need(b, "accid"));
            if (m == null) {
                throw new StandInServer.ApiError(NOT_FOUND, "not a member");
            }
            if ("Owner".equals(m.type) || ("Manager".equals(m.type) && !"Owner".equals(mine.type))) {
                throw new StandInServer.ApiError(NO_PERMISSION, "not allowed");
            }
            m.mute = bool(b, "mute");
            teamChanged(t, Collections.singletonList(m));
            return memberJson(m);
        }
    }

    /** Tells an account that it is no longer in a group (under lock). */
    private void leftTeam(Team t, String accid) {
        emit(accid, "teamRemove", teamJson(t, accid));
    }

    /** Tells the members left in a group that these memberships ended (under lock). */
    private void membersRemoved(Team t, List<Member> gone) {
        for (String accid : teamMembers(t.tid).keySet()) {
            emit(accid, "team", teamJson(t, accid));
            for (Member m : gone) {
                emit(accid, "memberRemove", memberJson(m));
            }
        }
    }

    /** Updates fields of a group (owner and managers): name, icon, announcement, extension, verify/invite modes. */
    private Object updateTeam(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        JsonObject f = b.getAsJsonObject("fields");
        if (f == null) {
            throw new StandInServer.ApiError(BAD_REQUEST, "missing fields");
        }
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            requireRole(t, me, false);
            applyFields(t, f);
            teamChanged(t, Collections.emptyList());
            return teamJson(t, me);
        }
    }

    /** Removes members: the owner may remove anyone else, a manager only normal members. */
    private Object removeMembers(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Member mine = requireRole(t, me, false);
            List<Member> gone = new ArrayList<>();
            for (String accid : strings(b, "accids")) {
                Member m = teamMembers(t.tid).get(accid);
                if (m == null) {
                    continue;
                }
                if ("Owner".equals(m.type) || ("Manager".equals(m.type) && !"Owner".equals(mine.type))) {
                    throw new StandInServer.ApiError(NO_PERMISSION, "not allowed to remove " + accid);
                }
                gone.add(m);
            }
            for (Member m : gone) {
                teamMembers(t.tid).remove(m.accid);
                leftTeam(t, m.accid);
            }
            membersRemoved(t, gone);
            return new JsonObject();
        }
    }

    /** The owner hands the group to another member, staying as a normal member or leaving (quit). */
    private Object transferTeam(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Member mine = requireRole(t, me, true);
            Member next = teamMembers(t.tid).get(need(b, "accid"));
            if (next == null || next == mine) {
                throw new StandInServer.ApiError(NOT_FOUND, "not another member");
            }
            next.type = "Owner";
            t.owner = next.accid;
            mine.type = "Normal";
            List<Member> changed = new ArrayList<>();
            changed.add(next);
            if (bool(b, "quit")) {
                teamMembers(t.tid).remove(me);
                leftTeam(t, me);
                membersRemoved(t, Collections.singletonList(mine));
            } else {
                changed.add(mine);
            }
            teamChanged(t, changed);
            JsonArray out = new JsonArray();
            out.add(memberJson(next));
            out.add(memberJson(mine));
            return out;
        }
    }

    /** A member leaves the group; the owner must hand it over (or dismiss it) first. */
    private Object quitTeam(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            Team t = team(need(req.body(), "tid"));
            Member mine = teamMembers(t.tid).get(me);
            if (mine == null) {
                throw new StandInServer.ApiError(NOT_FOUND, "not a member");
            }
            if ("Owner".equals(mine.type)) {
                throw new StandInServer.ApiError(NO_PERMISSION, "the owner cannot leave the group");
            }
            teamMembers(t.tid).remove(me);
            leftTeam(t, me);
            membersRemoved(t, Collections.singletonList(mine));
            return new JsonObject();
        }
    }

    /** The owner ends the group: every member leaves it. */
    private Object dismissTeam(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            Team t = team(need(req.body(), "tid"));
            requireRole(t, me, true);
            List<String> all = new ArrayList<>(teamMembers(t.tid).keySet());
            teamMembers(t.tid).clear();
            for (String accid : all) {
                leftTeam(t, accid);
            }
            teams.remove(t.tid);
            return new JsonObject();
        }
    }

    private Object teamNotify(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        synchronized (lock) {
            Team t = team(need(b, "tid"));
            Member mine = teamMembers(t.tid).get(me);
            if (mine == null) {
                throw new StandInServer.ApiError(NO_PERMISSION, "not a member");
            }
            mine.notifyType = need(b, "notifyType");
            JsonObject data = teamJson(t, me);
            emit(me, "team", data);
            return data;
        }
    }

    // ------------------------------------------------------------------ system messages

    /** Keeps a system message for its receiver and tells the receiver (under lock). */
    private void addSys(Sys s) {
        s.id = ++lastSysId;
        s.time = System.currentTimeMillis();
        sysmsgs.computeIfAbsent(s.to, k -> new ArrayList<>()).add(s);
        emit(s.to, "sysmsg", sysJson(s));
    }

    /** The account's system messages, newest first. */
    private Object sysList(StandInServer.Req req) {
        String me = me(req);
        JsonObject b = req.body();
        int offset = (int) lng(b, "offset", 0);
        int limit = (int) lng(b, "limit", 100);
        synchronized (lock) {
            List<Sys> all = new ArrayList<>(sysmsgs.getOrDefault(me, Collections.emptyList()));
            Collections.reverse(all);
            JsonArray out = new JsonArray();
            for (int i = offset; i < all.size() && out.size() < limit; i++) {
                out.add(sysJson(all.get(i)));
            }
            return out;
        }
    }

    private Object sysUnreadCount(StandInServer.Req req) {
        String me = me(req);
        synchronized (lock) {
            int n = 0;
            for (Sys s : sysmsgs.getOrDefault(me, Collections.emptyList())) {
                if (s.unread) {
                    n++;
                }
            }
            return n;
        }
    }
}

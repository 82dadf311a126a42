// Stand-in backend routes for content: settings (config list, latest version, ads, notice counts), file upload
// tokens, the Qiniu-style form upload and the download of uploaded files (under "/media/..."), photo albums,
// moments posts with likes and comments, the help centre, reports, group invitations and member activity.
package lewan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lewan.server.Backend.User;
import lewan.server.StandInServer.Raw;
import lewan.server.StandInServer.Req;

class ContentRoutes {

    /** An upload token is valid this long. */
    static final long UPLOAD_TOKEN_MILLIS = 3600L * 1000;

    static class AlbumFile {
        String id;
        String url;
        long millis;
    }

    static class Album {
        int id;
        int uid;
        String name;
        int type;                 // 1 public, 2 friends, 3 private (password)
        String password;
        String coverImg;
        final List<AlbumFile> files = new ArrayList<>();
    }

    static class Comment {
        long id;
        Long replyCommentId;
        int uid;
        String text;
        String createTime;
    }

    static class Post {
        long id;
        int uid;
        String text;
        List<String> pictures = new ArrayList<>();
        String video;
        int visible;              // 0 everyone, 1 friends, 2 only me
        boolean deleted;
        String createTime;
        final List<Integer> likes = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private final Backend b;
    final Map<Integer, Album> albums = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, Integer> invitedBy = new LinkedHashMap<>();    // groupId|uid -> inviter uid
    private final Map<String, Long> uploadTokenExpiry = new LinkedHashMap<>();

    ContentRoutes(Backend b) {
        this.b = b;
    }

    void register() {
        b.route("GET", "/config/list", this::configList);
        b.route("GET", "/version/latest", this::latestVersion);
        b.route("GET", "/adList", this::adList);
        b.route("GET", "/offlineMessage/{toUserId}/systemCountNew", this::noticeCount);
        b.route("PUT", "/announcement/{announcementId}/viewTime", this::announcementViewed);
        b.route("GET", "/offlineMessage/{userId}/activity", this::activities);
        b.route("GET", "/offlineMessage/activity/{id}", this::activity);

        b.route("GET", "/file/stsCredentials", this::uploadToken);
        b.route("POST", "/qiniu/upload", this::upload);
        b.route("GET", "/media/{path...}", this::download);
        b.route("GET", "/h5/{path...}", this::h5Page);

        b.route("GET", "/album/user/{userId}", this::userAlbums);
        b.route("GET", "/album/{albumId}", this::album);
        b.route("POST", "/album", this::createAlbum);
        b.route("PUT", "/album/{albumId}", this::editAlbum);
        b.route("DELETE", "/album/{albumId}", this::deleteAlbum);
        b.route("PUT", "/album/{albumId}/coverImg", this::setCover);
        b.route("POST", "/album/files", this::addFiles);
        b.route("DELETE", "/album/files", this::deleteFiles);
        b.route("POST", "/album/moveFiles", this::moveFiles);

        b.route("GET", "/post/posts", req -> posts(req, null));
        b.route("GET", "/post/posts/{userId}", req -> posts(req, req.path("userId")));
        b.route("GET", "/post/{postId}", this::postInfo);
        b.route("PUT", "/post/{postId}", this::changePost);
        b.route("DELETE", "/post/{postId}", this::deletePost);
        b.route("POST", "/post/postLike", this::like);
        b.route("DELETE", "/post/postLike/{postId}", this::unlike);
        b.route("POST", "/post/postComment", this::comment);
        b.route("DELETE", "/post/postComment/{commentId}", this::deleteComment);

        b.route("GET", "/helpCenter/questionCategories/questions", this::questions);
        b.route("PUT", "/helpCenter/question/{questionId}/viewTime", this::questionViewed);
        b.route("POST", "/report/report", this::report);
        b.route("POST", "/message/inviteCallback", this::inviteCallback);
        b.route("GET", "/group/inviteInfo/{groupId}/{userId}", this::inviteInfo);
        b.route("GET", "/group/member/activeTime", this::activeTime);
    }

    // ---------------------------------------------------------------- settings and notices

    private Object configList(Req req) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : b.config.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(e.getKey()));
            o.addProperty("val", e.getValue());
            out.add(o);
        }
        return out;
    }

    private Object latestVersion(Req req) {
        int deviceType = Backend.intParam(req.query("deviceType"), 7);
        int from = Backend.intParam(req.query("versionNumberGe"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : b.versions) {
            if (v.get("deviceType").getAsInt() == deviceType && v.get("versionNumber").getAsInt() >= from) {
                found.add(v);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject v) -> v.get("versionNumber").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private Object adList(Req req) {
        JsonArray out = new JsonArray();
        b.ads.forEach(out::add);
        return out;
    }

    private Object noticeCount(Req req) {
        User me = b.me(req);
        if (b.user(req.path("toUserId")) != me) {
            throw Backend.error(Backend.FORBIDDEN, "not your notices");
        }
        long since = Backend.parseTime(req.query("timeLine"), 0);
        int count = 0;
        for (JsonObject a : b.announcements) {
            if (Backend.parseTime(a.get("createTime").getAsString(), 0) > since) {
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("systemMsgCount", count);
        int activityCount = 0;
        for (JsonObject a : b.activities) {
            if (Backend.parseTime(a.get("createTime").getAsString(), 0) > since) {
                activityCount++;
            }
        }
        o.addProperty("activityMsgCount", activityCount);
        return o;
    }

    /** The activity notices published after timeLine, newest first. */
    private Object activities(Req req) {
        if (b.user(req.path("userId")) != b.me(req)) {
            throw Backend.error(Backend.FORBIDDEN, "not your notices");
        }
        long since = Backend.parseTime(req.query("timeLine"), 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : b.activities) {
            if (Backend.parseTime(a.get("createTime").getAsString(), 0) > since) {
                list.add(a);
            }
        }
        return Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 20));
    }

    private Object activity(Req req) {
        b.me(req);
        for (JsonObject a : b.activities) {
            if (a.get("id").getAsString().equals(req.path("id"))) {
                return a;
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "activity not found");
    }

    private Object announcementViewed(Req req) {
        b.me(req);
        for (JsonObject a : b.announcements) {
            if (a.get("id").getAsString().equals(req.path("announcementId"))) {
                a.addProperty("viewTime", a.get("viewTime").getAsInt() + 1);
                return null;
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "announcement not found");
    }

    // ---------------------------------------------------------------- files

    private Object uploadToken(Req req) {
        User me = b.me(req);
        String token = "lewan:" + b.randomToken();
        b.uploadTokens.put(token, me.uid);
        uploadTokenExpiry.put(token, b.millis() + UPLOAD_TOKEN_MILLIS);
        return token;
    }

    private static Raw json(int status, JsonObject o) {
        return new Raw(status, "application/json; charset=utf-8", StandInServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu-style form upload: fields token, key, file; answers {"key","hash"} or {"error"} like Qiniu. */
    private Object upload(Req req) throws Exception {
        String token = Backend.str(req.body(), "token");
        Long expiry = token == null ? null : uploadTokenExpiry.get(token);
        if (expiry == null || expiry < b.millis()) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "bad token");
            return json(401, e);
        }
        StandInServer.Part file = req.file("file");
        String key = Backend.str(req.body(), "key");
        if (file == null || key == null || key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "file and key are required");
            return json(400, e);
        }
        b.files.put(key, file.bytes);
        b.fileTypes.put(key, file.contentType == null ? guessType(key) : file.contentType);
        StringBuilder hash = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(file.bytes)) {
            hash.append(String.format("%02x", x));
        }
        b.server.log("upload " + key + " " + file.bytes.length + " by " + b.uploadTokens.get(token));
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", hash.toString());
        return json(200, o);
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (k.endsWith(".gif")) {
            return "image/gif";
        }
        if (k.endsWith(".webp")) {
            return "image/webp";
        }
        if (k.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (k.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private Object download(Req req) {
        String key = "media/" + req.path("path");
        byte[] data = b.files.get(key);
        if (data == null) {
            return new Raw(404, "text/plain; charset=utf-8", ("no such file: " + key).getBytes(StandardCharsets.UTF_8));
        }
        String type = b.fileTypes.get(key);
        if (type == null || type.equals("application/octet-stream")) {
            type = guessType(key);
        }
        return new Raw(200, type, data);
    }

    /** The web pages the app opens in its bridge WebView (merchant, shop, games, customer service): a page that greets the user through the bridge. */
    private Object h5Page(Req req) {
        String name = req.path("path").replaceAll("[^A-Za-z0-9/_-]", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p id=\"who\"></p>"
                + "<script>document.addEventListener('WebViewJavascriptBridgeReady',function(){"
                + "window.WebViewJavascriptBridge.callHandler('getUserInfo','',function(u){"
                + "document.getElementById('who').textContent=JSON.parse(u).nickname;});});</script></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- albums

    private Album album(String id) {
        Album a = null;
        try {
            a = albums.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // not an id
        }
        if (a == null) {
            throw Backend.error(Backend.NOT_FOUND, "album not found");
        }
        return a;
    }

    private Album ownAlbum(User me, String id) {
        Album a = album(id);
        if (a.uid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your album");
        }
        return a;
    }

    private JsonObject albumInfo(Album a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userId", String.valueOf(a.uid));
        o.addProperty("name", a.name);
        o.addProperty("type", a.type);
        o.addProperty("password", a.password);
        o.addProperty("coverImg", a.coverImg);
        return o;
    }

    private JsonObject albumJson(Album a, boolean withFiles) {
        JsonObject o = new JsonObject();
        o.add("userAlbum", albumInfo(a));
        o.addProperty("fileCount", a.files.size());
        o.addProperty("lastFile", a.files.isEmpty() ? a.coverImg : a.files.get(a.files.size() - 1).url);
        o.addProperty("coverImg", a.coverImg != null ? a.coverImg : (a.files.isEmpty() ? null : a.files.get(0).url));
        if (withFiles) {
            // newest day first
            Map<String, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
            for (AlbumFile f : a.files) {
                JsonObject item = new JsonObject();
                item.addProperty("id", f.id);
                item.addProperty("fileUrl", f.url);
                days.computeIfAbsent(Backend.format(f.millis).substring(0, 10), k -> new JsonArray()).add(item);
            }
            JsonObject files = new JsonObject();
            days.forEach(files::add);
            o.add("files", files);
        }
        return o;
    }

    private Object userAlbums(Req req) {
        User me = b.me(req);
        User owner = b.user(req.path("userId"));
        JsonArray out = new JsonArray();
        for (Album a : albums.values()) {
            if (a.uid == owner.uid) {
                JsonObject json = albumJson(a, false);
                if (owner.uid != me.uid) {
                    // only the owner sees a private album's password; others give it to GET /album/{albumId}
                    json.getAsJsonObject("userAlbum").remove("password");
                }
                out.add(json);
            }
        }
        return out;
    }

    private Object album(Req req) {
        User me = b.me(req);
        Album a = album(req.path("albumId"));
        if (a.type == 3 && a.uid != me.uid && (a.password == null || !a.password.equals(req.query("password")))) {
            throw Backend.error(Backend.ALBUM_PASSWORD, "this album needs its password");
        }
        return albumJson(a, true);
    }

    private static int albumType(JsonObject body, int fallback) {
        Integer type = Backend.optInt(body, "type");
        int t = type == null ? fallback : type;
        if (t < 1 || t > 3) {
            throw Backend.error(Backend.BAD_REQUEST, "unknown album type " + t);
        }
        return t;
    }

    private void addFile(Album a, String url) {
        AlbumFile f = new AlbumFile();
        f.id = String.valueOf(++b.nextId);
        f.url = url;
        f.millis = b.millis();
        a.files.add(f);
    }

    private Object createAlbum(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Album a = new Album();
        a.id = (int) ++b.nextId;
        a.uid = me.uid;
        a.name = Backend.need(body, "name");
        a.type = albumType(body, 1);
        a.password = Backend.str(body, "password");
        if (a.type == 3 && (a.password == null || a.password.isEmpty())) {
            throw Backend.error(Backend.BAD_REQUEST, "a private album needs a password");
        }
        for (String url : Backend.strings(body, "files")) {
            addFile(a, url);
        }
        albums.put(a.id, a);
        return albumJson(a, false);
    }

    private Object editAlbum(Req req) {
        User me = b.me(req);
        Album a = ownAlbum(me, req.path("albumId"));
        JsonObject body = req.body();
        String name = Backend.str(body, "name");
        int type = albumType(body, a.type);
        String password = Backend.str(body, "password");
        if (type == 3 && (password == null || password.isEmpty())) {
            throw Backend.error(Backend.BAD_REQUEST, "a private album needs a password");
        }
        if (name != null && !name.trim().isEmpty()) {
            a.name = name.trim();
        }
        a.type = type;
        a.password = type == 3 ? password : null;
        return albumJson(a, false);
    }

    private Object deleteAlbum(Req req) {
        User me = b.me(req);
        Album a = ownAlbum(me, req.path("albumId"));
        albums.remove(a.id);
        return albumJson(a, false);
    }

    private Object setCover(Req req) {
        User me = b.me(req);
        Album a = ownAlbum(me, req.path("albumId"));
        String fileId = Backend.need(req.body(), "fileId");
        for (AlbumFile f : a.files) {
            if (f.id.equals(fileId)) {
                a.coverImg = f.url;
                return null;
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "photo not found in this album");
    }

    private Object addFiles(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Album a = ownAlbum(me, Backend.need(body, "albumId"));
        List<String> urls = Backend.strings(body, "files");
        if (urls.isEmpty()) {
            throw Backend.error(Backend.BAD_REQUEST, "files are required");
        }
        for (String url : urls) {
            addFile(a, url);
        }
        return null;
    }

    /** The caller's files with these ids, with their albums. */
    private Map<AlbumFile, Album> ownFiles(User me, List<String> ids) {
        Map<AlbumFile, Album> out = new LinkedHashMap<>();
        for (String id : ids) {
            boolean found = false;
            for (Album a : albums.values()) {
                for (AlbumFile f : a.files) {
                    if (f.id.equals(id)) {
                        if (a.uid != me.uid) {
                            throw Backend.error(Backend.FORBIDDEN, "not your photo");
                        }
                        out.put(f, a);
                        found = true;
                    }
                }
            }
            if (!found) {
                throw Backend.error(Backend.NOT_FOUND, "photo " + id + " not found");
            }
        }
        return out;
    }

    private Object deleteFiles(Req req) {
        User me = b.me(req);
        Map<AlbumFile, Album> files = ownFiles(me, Backend.strings(req.body(), "fileIds"));
        files.forEach((f, a) -> {
            a.files.remove(f);
            if (f.url.equals(a.coverImg)) {
                a.coverImg = null;
            }
        });
        return null;
    }

    private Object moveFiles(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Album target = ownAlbum(me, Backend.need(body, "albumId"));
        Map<AlbumFile, Album> files = ownFiles(me, Backend.strings(body, "fileIds"));
        files.forEach((f, a) -> {
            if (a != target) {
                a.files.remove(f);
                if (f.url.equals(a.coverImg)) {
                    a.coverImg = null;
                }
                target.files.add(f);
            }
        });
        return null;
    }

    // ---------------------------------------------------------------- posts

    int addAlbum(int uid, String name, int type, String password, List<String> urls) {
        if (!b.users.containsKey(uid)) {
            throw new IllegalArgumentException("no user " + uid);
        }
        Album a = new Album();
        a.id = (int) ++b.nextId;
        a.uid = uid;
        a.name = name;
        a.type = type;
        a.password = password;
        for (String url : urls) {
            addFile(a, url);
        }
        albums.put(a.id, a);
        return a.id;
    }

    JsonObject albumView(int albumId) {
        Album a = albums.get(albumId);
        return a == null ? null : albumJson(a, true);
    }

    List<Integer> albumIds(int uid) {
        List<Integer> ids = new ArrayList<>();
        for (Album a : albums.values()) {
            if (a.uid == uid) {
                ids.add(a.id);
            }
        }
        return ids;
    }

    String addPost(int uid, String text, List<String> pictures, String video) {
        if (!b.users.containsKey(uid)) {
            throw new IllegalArgumentException("no user " + uid);
        }
        Post p = new Post();
        p.id = ++b.nextId;
        p.uid = uid;
        p.text = text;
        if (pictures != null) {
            p.pictures.addAll(pictures.subList(0, Math.min(9, pictures.size())));
        }
        p.video = video;
        p.createTime = b.now();
        posts.put(p.id, p);
        return String.valueOf(p.id);
    }

    private Post post(String id) {
        Post p = null;
        try {
            p = posts.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // not an id
        }
        if (p == null || p.deleted) {
            throw Backend.error(Backend.NOT_FOUND, "post not found");
        }
        return p;
    }

    private boolean friends(User a, User other) {
        return a.follows.containsKey(other.uid) || other.follows.containsKey(a.uid);
    }

    private boolean visible(Post p, User viewer) {
        if (p.deleted) {
            return false;
        }
        if (p.uid == viewer.uid || p.visible == 0) {
            return true;
        }
        User owner = b.users.get(p.uid);
        return p.visible == 1 && owner != null && friends(owner, viewer) && !owner.blocks.contains(viewer.uid);
    }

    private JsonObject postJson(Post p) {
        User owner = b.users.get(p.uid);
        JsonObject o = new JsonObject();
        o.addProperty("postId", String.valueOf(p.id));
        o.addProperty("userId", p.uid);
        o.addProperty("userNickname", owner == null ? null : owner.nickname);
        o.addProperty("userAvatar", owner == null ? null : owner.avatar);
        o.addProperty("text", p.text);
        o.addProperty("type", p.video != null ? 2 : 1);
        for (int i = 0; i < p.pictures.size(); i++) {
            o.addProperty("picture" + (i + 1), p.pictures.get(i));
        }
        o.addProperty("video", p.video);
        JsonArray likes = new JsonArray();
        for (Integer uid : p.likes) {
            User u = b.users.get(uid);
            JsonObject l = new JsonObject();
            l.addProperty("userId", uid);
            l.addProperty("userNickname", u == null ? null : u.nickname);
            l.addProperty("userAvatar", u == null ? null : u.avatar);
            likes.add(l);
        }
        o.add("likes", likes);
        JsonArray comments = new JsonArray();
        for (Comment c : p.comments) {
            User u = b.users.get(c.uid);
            JsonObject x = new JsonObject();
            x.addProperty("commentId", String.valueOf(c.id));
            x.addProperty("replyCommentId", c.replyCommentId);
            x.addProperty("userId", c.uid);
            x.addProperty("userNickname", u == null ? null : u.nickname);
            x.addProperty("userAvatar", u == null ? null : u.avatar);
            x.addProperty("text", c.text);
            x.addProperty("createTime", c.createTime);
            comments.add(x);
        }
        o.add("comments", comments);
        o.addProperty("createTime", p.createTime);
        o.addProperty("isDelete", p.deleted ? 1 : 0);
        o.addProperty("visible", p.visible);
        return o;
    }

    /** selectType 1 = people I follow and me, 2 = one user's (or my) posts, otherwise everyone's. */
    private Object posts(Req req, String ofUser) {
        User me = b.me(req);
        int selectType = Backend.intParam(req.query("selectType"), 0);
        User owner = ofUser != null ? b.user(ofUser) : (selectType == 2 ? me : null);
        List<JsonElement> list = new ArrayList<>();
        List<Post> all = new ArrayList<>(posts.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Post p = all.get(i);
            if (!visible(p, me)) {
                continue;
            }
            if (owner != null && p.uid != owner.uid) {
                continue;
            }
            if (owner == null && selectType == 1 && p.uid != me.uid && !me.follows.containsKey(p.uid)) {
                continue;
            }
            list.add(postJson(p));
        }
        return Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 30));
    }

    private Object postInfo(Req req) {
        User me = b.me(req);
        Post p = post(req.path("postId"));
        if (!visible(p, me)) {
            throw Backend.error(Backend.FORBIDDEN, "you cannot see this post");
        }
        return postJson(p);
    }

    private Post ownPost(User me, String id) {
        Post p = post(id);
        if (p.uid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your post");
        }
        return p;
    }

    private Object changePost(Req req) {
        User me = b.me(req);
        Post p = ownPost(me, req.path("postId"));
        Integer visible = Backend.optInt(req.body(), "visible");
        if (visible != null) {
            if (visible < 0 || visible > 2) {
                throw Backend.error(Backend.BAD_REQUEST, "visible must be 0, 1 or 2");
            }
            p.visible = visible;
        }
        return null;
    }

    private Object deletePost(Req req) {
        User me = b.me(req);
        ownPost(me, req.path("postId")).deleted = true;
        return null;
    }

    private Object like(Req req) {
        User me = b.me(req);
        Post p = post(Backend.need(req.body(), "postId"));
        if (!visible(p, me)) {
            throw Backend.error(Backend.FORBIDDEN, "you cannot see this post");
        }
        if (!p.likes.contains(me.uid)) {
            p.likes.add(me.uid);
        }
        return null;
    }

    private Object unlike(Req req) {
        User me = b.me(req);
        post(req.path("postId")).likes.remove(Integer.valueOf(me.uid));
        return null;
    }

    private Object comment(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Post p = post(Backend.need(body, "postId"));
        if (!visible(p, me)) {
            throw Backend.error(Backend.FORBIDDEN, "you cannot see this post");
        }
        Comment c = new Comment();
        c.id = ++b.nextId;
        c.uid = me.uid;
        c.text = Backend.need(body, "text");
        String reply = Backend.str(body, "replyCommentId");
        if (reply != null && !reply.isEmpty()) {
            long replyId = Backend.num(body, "replyCommentId");
            boolean found = false;
            for (Comment x : p.comments) {
                found |= x.id == replyId;
            }
            if (!found) {
                throw Backend.error(Backend.NOT_FOUND, "the comment you reply to is gone");
            }
            c.replyCommentId = replyId;
        }
        c.createTime = b.now();
        p.comments.add(c);
        return String.valueOf(c.id);
    }

    private Object deleteComment(Req req) {
        User me = b.me(req);
        String id = req.path("commentId");
        for (Post p : posts.values()) {
            for (Comment c : p.comments) {
                if (String.valueOf(c.id).equals(id)) {
                    if (c.uid != me.uid && p.uid != me.uid) {
                        throw Backend.error(Backend.FORBIDDEN, "not your comment");
                    }
                    p.comments.remove(c);
                    return null;
                }
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "comment not found");
    }

    // ---------------------------------------------------------------- help centre, reports, groups

    void addQuestion(String category, String picture, String title, String answer, boolean recommended) {
        JsonObject cat = categories.get(category);
        if (cat == null) {
            cat = new JsonObject();
            cat.addProperty("id", categories.size() + 1);
            cat.addProperty("title", category);
            cat.addProperty("picture", picture);
            cat.add("questions", new JsonArray());
            categories.put(category, cat);
        }
        JsonObject q = new JsonObject();
        q.addProperty("questionId", (int) ++b.nextId);
        q.addProperty("categoryId", cat.get("id").getAsInt());
        q.addProperty("title", title);
        q.addProperty("answer", answer);
        q.addProperty("titleZhCn", title);
        q.addProperty("titleZhTw", title);
        q.addProperty("titleJaJp", title);
        q.addProperty("titleEnUs", title);
        q.addProperty("answerZhCn", answer);
        q.addProperty("answerZhTw", answer);
        q.addProperty("answerJaJp", answer);
        q.addProperty("answerEnUs", answer);
        q.addProperty("createTime", b.now());
        q.addProperty("viewTime", 0);
        q.addProperty("isValid", 1);
        q.addProperty("isRecommend", recommended ? 1 : 0);
        cat.getAsJsonArray("questions").add(q);
    }

    private Object questions(Req req) {
        b.me(req);
        JsonArray out = new JsonArray();
        for (JsonObject cat : categories.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("title", cat.get("title").getAsString());
            o.add("picture", cat.get("picture"));
            o.add("questions", cat.get("questions").deepCopy());
            out.add(o);
        }
        return out;
    }

    private Object questionViewed(Req req) {
        b.me(req);
        String id = req.path("questionId");
        for (JsonObject cat : categories.values()) {
            for (JsonElement e : cat.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("questionId").getAsString().equals(id)) {
                    q.addProperty("viewTime", q.get("viewTime").getAsInt() + 1);
                    return null;
                }
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "question not found");
    }

    private Object report(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        int type = (int) Backend.num(body, "reportType");
        String target = type == 0 ? Backend.str(body, "reportedUserId")
                : type == 1 ? Backend.str(body, "reportedGroupId") : Backend.str(body, "reportedPostId");
        if (target == null || target.isEmpty()) {
            throw Backend.error(Backend.BAD_REQUEST, "what is reported is missing");
        }
        if (type == 0) {
            b.user(target);
        } else if (type == 2) {
            post(target);
        }
        if (Backend.str(body, "reasonType1") == null) {
            throw Backend.error(Backend.BAD_REQUEST, "pick at least one reason");
        }
        JsonObject r = body.deepCopy();
        long id = ++b.nextId;
        r.addProperty("id", id);
        r.addProperty("reporterId", me.uid);
        r.addProperty("createTime", b.now());
        reports.add(r);
        b.server.log("report " + id + " type " + type + " " + target + " by " + me.uid);
        return String.valueOf(id);
    }

    private Object inviteCallback(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String groupId = Backend.need(body, "groupId");
        Integer inviter = Backend.optInt(body, "inviteUser");
        int by = inviter == null ? me.uid : inviter;
        if (by != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "inviteUser is not you");
        }
        for (String uid : Backend.strings(body, "invitedUser")) {
            b.user(uid);
            invitedBy.putIfAbsent(groupId + "|" + uid.trim(), by);
        }
        return null;
    }

    private Object inviteInfo(Req req) {
        b.me(req);
        String groupId = req.path("groupId");
        User u = b.user(req.path("userId"));
        Integer inviter = inviter(groupId, u.uid);
        if (inviter == null) {
            return null;
        }
        Integer upline = inviter(groupId, inviter);
        JsonObject o = new JsonObject();
        o.addProperty("inviteUsername", b.users.get(inviter).nickname);
        o.addProperty("parentUsername", upline == null ? null : b.users.get(upline).nickname);
        return o;
    }

    /** Who brought the user into the group: the invite the app reported, else the inviter's code its join named. */
    private Integer inviter(String groupId, int uid) {
        Integer by = invitedBy.get(groupId + "|" + uid);
        String code = by != null ? null : b.server.im().joinInviteCode(groupId, String.valueOf(uid));
        for (User u : b.users.values()) {
            if (code != null && code.equalsIgnoreCase(u.inviteCode)) {
                by = u.uid;
            }
        }
        return by;
    }

    /** Last activity of the users (uid -> millis), most recent first; the app keeps the group's members. */
    private Object activeTime(Req req) {
        b.me(req);
        if (req.query("groupId") == null) {
            throw Backend.error(Backend.BAD_REQUEST, "groupId is required");
        }
        List<User> list = new ArrayList<>(b.users.values());
        list.sort(Comparator.comparingLong((User u) -> u.lastActive).reversed());
        JsonObject o = new JsonObject();
        for (User u : list) {
            o.addProperty(String.valueOf(u.uid), u.lastActive);
        }
        return o;
    }
}

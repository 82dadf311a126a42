// Stand-in backend routes for accounts: phone registration and login with SMS codes (logged, not sent), tokens,
// profile and privacy settings, phone/password changes, sub-accounts, follows, blocks, user search, web login and
// device binding, customer-service ids.
package lewan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lewan.server.Backend.User;
import lewan.server.StandInServer.Req;

class AuthRoutes {

    /** Price of a sub-account in gold cents (bill type 32). */
    static final long SUB_ACCOUNT_PRICE = 6800;

    private final Backend b;
    final Map<String, Integer> webLogins = new HashMap<>();     // web login id -> uid
    final Map<String, Integer> devices = new HashMap<>();       // device id -> uid
    final Map<String, Integer> authorizeCodes = new HashMap<>(); // OAuth code -> uid

    AuthRoutes(Backend b) {
        this.b = b;
    }

    void register() {
        b.route("POST", "/auth/phone/registered", this::registered);
        b.route("POST", "/auth/sendSmsForRegister", req -> sms(req, "register", false));
        b.route("POST", "/auth/sendSmsForLogin", req -> sms(req, "login", true));
        b.route("POST", "/auth/sendSmsForSetPassword", req -> sms(req, "setPassword", true));
        b.route("POST", "/auth/sendSmsForBindPhone", this::smsForBindPhone);
        b.route("POST", "/auth/sendSmsForChangeBindPhone", this::smsForChangeBindPhone);
        b.route("POST", "/wallet/sendSmsForSetPayPassword", this::smsForSetPayPassword);
        b.route("POST", "/auth/preCheckVerifyCode", this::preCheckVerifyCode);
        b.route("POST", "/auth/phoneRegister", this::phoneRegister);
        b.route("POST", "/auth/passwordLogin", this::passwordLogin);
        b.route("POST", "/auth/smsLogin", this::smsLogin);
        b.route("POST", "/auth/refreshToken", this::refreshToken);
        b.route("POST", "/auth/smsSetPassword", this::smsSetPassword);
        b.route("POST", "/wallet/setPayPasswordByVerifyCode", this::setPayPassword);
        b.route("POST", "/auth/bindPhone", this::bindPhone);
        b.route("POST", "/auth/smsChangeBindPhone", this::smsChangeBindPhone);
        b.route("POST", "/auth/passwordChangeBindPhone", this::passwordChangeBindPhone);
        b.route("GET", "/auth/user/bind/{userId}", this::bindInfo);
        b.route("GET", "/auth/user/rank", this::rank);
        b.route("GET", "/auth/user/search", this::search);
        b.route("GET", "/auth/user/blocks", this::blocks);
        b.route("POST", "/auth/user/block/{userId}", this::block);
        b.route("DELETE", "/auth/user/block/{userId}", this::unblock);
        b.route("GET", "/auth/user/{userId}", this::userInfo);
        b.route("PUT", "/auth/user/{userId}", this::updateUser);
        b.route("POST", "/auth/getAccountByInviteCode", this::byInviteCode);
        b.route("POST", "/auth/usersExist", this::usersExist);
        b.route("GET", "/auth/followList", this::followList);
        b.route("POST", "/auth/follow", this::follow);
        b.route("POST", "/auth/follow/cancel", this::followCancel);
        b.route("POST", "/auth/follow/addRemark", this::addRemark);
        b.route("GET", "/auth/accounts", this::accounts);
        b.route("POST", "/auth/changeAccount", this::changeAccount);
        b.route("POST", "/auth/buyAccount", this::buyAccount);
        b.route("POST", "/auth/qrCodeLogin/{mid}", this::qrCodeLogin);
        b.route("POST", "/charge/device/bind", this::deviceBind);
        b.route("POST", "/oauth/auth/authorize", this::authorize);
        b.route("GET", "/helpCenter/staffServiceId", this::staffServiceId);
        b.route("GET", "/helpCenter/staffServiceIds", this::staffServiceIds);
    }

    private static String areaCode(JsonObject body) {
        String area = Backend.str(body, "areaCode");
        return area == null ? "+86" : area.trim();
    }

    private static JsonObject registeredBean(String field, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    private Object registered(Req req) {
        JsonObject body = req.body();
        User u = b.userByPhone(areaCode(body), Backend.need(body, "phone"));
        return registeredBean("registered", u != null);
    }

    private Object sms(Req req, String purpose, boolean mustBeRegistered) {
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        boolean known = b.userByPhone(area, phone) != null;
        if (mustBeRegistered && !known) {
            throw Backend.error(Backend.NOT_REGISTERED, "this phone number is not registered");
        }
        if (!mustBeRegistered && known) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already registered");
        }
        b.sendSms(purpose, area, phone);
        return null;
    }

    private Object smsForBindPhone(Req req) {
        b.me(req);
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        if (b.userByPhone(area, phone) != null) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already bound");
        }
        b.sendSms("bindPhone", area, phone);
        return null;
    }

    private Object smsForChangeBindPhone(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        if (!phone.equals(me.phone)) {
            throw Backend.error(Backend.FORBIDDEN, "this is not your phone number");
        }
        b.sendSms("changeBindPhone", areaCode(body), phone);
        return null;
    }

    private Object smsForSetPayPassword(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        if (!phone.equals(me.phone)) {
            throw Backend.error(Backend.FORBIDDEN, "this is not your phone number");
        }
        b.sendSms("setPayPassword", areaCode(body), phone);
        return null;
    }

    private Object preCheckVerifyCode(Req req) {
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        String code = Backend.str(body, "verifyCode");
        boolean correct = false;
        for (String purpose : new String[]{"register", "login", "setPassword", "bindPhone", "changeBindPhone", "setPayPassword"}) {
            correct |= b.smsMatches(purpose, area, phone, code);
        }
        return registeredBean("correct", correct);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw Backend.error(Backend.BAD_REQUEST, "the password needs 8 or more letters and digits");
        }
    }

    private Object phoneRegister(Req req) {
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        String password = Backend.need(body, "password");
        String nickname = Backend.need(body, "nickname");
        if (b.userByPhone(area, phone) != null) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already registered");
        }
        checkPassword(password);
        b.useSms("register", area, phone, Backend.str(body, "verifyCode"));
        Integer sex = Backend.optInt(body, "sex");
        User u = b.newUser(area, phone, password, nickname, Backend.str(body, "avatar"), sex == null ? 1 : sex);
        return String.valueOf(u.uid);
    }

    private Object passwordLogin(Req req) {
        JsonObject body = req.body();
        User u = b.userByPhone(areaCode(body), Backend.need(body, "phone"));
        String password = Backend.str(body, "password");
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw Backend.error(Backend.NOT_REGISTERED, "wrong phone number or password");
        }
        refuseBanned(u);
        b.server.log("login " + u.uid);
        return b.issueTokens(u);
    }

    private Object smsLogin(Req req) {
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        User u = b.userByPhone(area, phone);
        if (u == null) {
            throw Backend.error(Backend.NOT_REGISTERED, "this phone number is not registered");
        }
        b.useSms("login", area, phone, Backend.str(body, "verifyCode"));
        refuseBanned(u);
        b.server.log("login " + u.uid);
        return b.issueTokens(u);
    }

    /** A banned account gets no new session: the same 403 its signed-in calls answer. */
    private static void refuseBanned(User u) {
        if (u.banned) {
            throw Backend.error(403, "account banned");
        }
    }

    private Object refreshToken(Req req) {
        String refresh = Backend.need(req.body(), "refreshToken");
        Integer uid = b.refreshTokens.remove(refresh);
        if (uid == null || !b.users.containsKey(uid)) {
            throw Backend.error(401, "login expired");
        }
        return b.issueTokens(b.users.get(uid));
    }

    private Object smsSetPassword(Req req) {
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        User u = b.userByPhone(area, phone);
        if (u == null) {
            throw Backend.error(Backend.NOT_REGISTERED, "this phone number is not registered");
        }
        String password = Backend.need(body, "newPassword");
        checkPassword(password);
        b.useSms("setPassword", area, phone, Backend.str(body, "verifyCode"));
        u.password = password;
        return null;
    }

    private Object setPayPassword(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        if (!phone.equals(me.phone)) {
            throw Backend.error(Backend.FORBIDDEN, "this is not your phone number");
        }
        String pay = Backend.need(body, "payPassword");
        if (!pay.matches("[0-9]{6}")) {
            throw Backend.error(Backend.BAD_REQUEST, "the pay password has 6 digits");
        }
        b.useSms("setPayPassword", area, phone, Backend.str(body, "verifyCode"));
        me.payPassword = pay;
        return null;
    }

    private Object bindPhone(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String phone = Backend.need(body, "phone");
        String area = areaCode(body);
        if (b.userByPhone(area, phone) != null) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already bound");
        }
        b.useSms("bindPhone", area, phone, Backend.str(body, "verifyCode"));
        me.phone = phone;
        me.areaCode = area;
        b.server.im().setMobile(String.valueOf(me.uid), Backend.mobile(me));
        return null;
    }

    private Object smsChangeBindPhone(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String newPhone = Backend.need(body, "newPhone");
        String newArea = Backend.str(body, "newAreaCode") == null ? "+86" : Backend.str(body, "newAreaCode");
        if (me.phone == null || !me.phone.equals(Backend.str(body, "phone"))) {
            throw Backend.error(Backend.FORBIDDEN, "this is not your phone number");
        }
        if (b.userByPhone(newArea, newPhone) != null) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already bound");
        }
        if (!b.smsMatches("changeBindPhone", me.areaCode, me.phone, Backend.str(body, "changeVerifyCode"))) {
            throw Backend.error(Backend.VERIFY_CODE_WRONG, "verification code is wrong or expired");
        }
        b.useSms("bindPhone", newArea, newPhone, Backend.str(body, "bindVerifyCode"));
        b.useSms("changeBindPhone", me.areaCode, me.phone, Backend.str(body, "changeVerifyCode"));
        me.phone = newPhone;
        me.areaCode = newArea;
        b.server.im().setMobile(String.valueOf(me.uid), Backend.mobile(me));
        return null;
    }

    private Object passwordChangeBindPhone(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String newPhone = Backend.need(body, "newPhone");
        String newArea = Backend.str(body, "newAreaCode") == null ? "+86" : Backend.str(body, "newAreaCode");
        if (me.password == null || !me.password.equals(Backend.str(body, "password"))) {
            throw Backend.error(Backend.NOT_REGISTERED, "wrong password");
        }
        if (b.userByPhone(newArea, newPhone) != null) {
            throw Backend.error(Backend.ALREADY_REGISTERED, "this phone number is already bound");
        }
        b.useSms("bindPhone", newArea, newPhone, Backend.str(body, "bindVerifyCode"));
        me.phone = newPhone;
        me.areaCode = newArea;
        b.server.im().setMobile(String.valueOf(me.uid), Backend.mobile(me));
        return null;
    }

    private Object bindInfo(Req req) {
        User me = b.me(req);
        User u = b.user(req.path("userId"));
        if (u != me) {
            throw Backend.error(Backend.FORBIDDEN, "not your account");
        }
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", u.areaCode);
        o.addProperty("phone", u.phone);
        o.addProperty("passwordSet", u.password != null);
        o.addProperty("wechatBind", false);
        o.addProperty("phoneBind", u.phone != null);
        o.addProperty("payPasswordSet", u.payPassword != null);
        o.addProperty("allowSilverCoin", true);
        return o;
    }

    private Object rank(Req req) {
        User me = b.me(req);
        int current = 0;
        int i = 0;
        for (User u : b.users.values()) {
            i++;
            if (u == me) {
                current = i;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", b.users.size());
        o.addProperty("current", current);
        return o;
    }

    private Object search(Req req) {
        User me = b.me(req);
        String q = req.query("idOrPhone");
        JsonArray found = new JsonArray();
        if (q != null && !q.trim().isEmpty()) {
            q = q.trim();
            for (User u : b.users.values()) {
                boolean byId = u.allowSearchById == 1 && (q.equals(u.nwId) || q.equals(String.valueOf(u.uid)));
                boolean byPhone = u.allowSearchByPhone == 1 && q.equals(u.phone);
                if (u.blocks.contains(me.uid)) {
                    continue;
                }
                if (byId || byPhone || (u == me && (q.equals(u.nwId) || q.equals(u.phone)))) {
                    found.add(b.userJson(u, me));
                }
            }
        }
        List<JsonElement> list = new ArrayList<>();
        found.forEach(list::add);
        return Backend.page(list, 1, Math.max(1, list.size()));
    }

    private Object userInfo(Req req) {
        User me = b.me(req);
        return b.userJson(b.user(req.path("userId")), me);
    }

    private Object updateUser(Req req) {
        User me = b.me(req);
        if (b.user(req.path("userId")) != me) {
            throw Backend.error(Backend.FORBIDDEN, "not your account");
        }
        JsonObject body = req.body();
        String nwId = Backend.str(body, "nwId");
        if (nwId != null) {
            nwId = nwId.trim();
            if (!nwId.matches("[A-Za-z0-9_]{4,20}")) {
                throw Backend.error(Backend.BAD_REQUEST, "the ID has 4 to 20 letters, digits or _");
            }
            for (User u : b.users.values()) {
                if (u != me && nwId.equalsIgnoreCase(u.nwId)) {
                    throw Backend.error(Backend.CONFLICT, "this ID is taken");
                }
            }
        }
        boolean imChanged = false;
        if (Backend.str(body, "nickname") != null) {
            String nickname = Backend.str(body, "nickname").trim();
            if (nickname.isEmpty()) {
                throw Backend.error(Backend.BAD_REQUEST, "nickname is required");
            }
            me.nickname = nickname;
            imChanged = true;
        }
        if (Backend.str(body, "userAvatarFileName") != null) {
            me.avatar = Backend.str(body, "userAvatarFileName");
            imChanged = true;
        }
        if (nwId != null) {
            me.nwId = nwId;
            me.nwIdSetTime = b.now();
        }
        if (Backend.str(body, "postHomepageBackground") != null) {
            me.postHomepageBackground = Backend.str(body, "postHomepageBackground");
        }
        if (Backend.str(body, "whatsUp") != null) {
            me.whatsUp = Backend.str(body, "whatsUp");
        }
        if (Backend.str(body, "birthday") != null) {
            me.birthday = Backend.str(body, "birthday");
        }
        if (Backend.str(body, "language") != null) {
            me.language = Backend.str(body, "language");
        }
        if (Backend.str(body, "realName") != null) {
            String realName = Backend.str(body, "realName").trim();
            String idCard = Backend.need(body, "idCard");
            if (realName.isEmpty()) {
                throw Backend.error(Backend.BAD_REQUEST, "realName is required");
            }
            me.realName = realName;
            me.idCard = idCard;
        }
        Integer v;
        if ((v = Backend.optInt(body, "sex")) != null) {
            me.sex = v;
        }
        if ((v = Backend.optInt(body, "addFriendNeedVerify")) != null) {
            me.addFriendNeedVerify = v;
        }
        if ((v = Backend.optInt(body, "allowStrangerChat")) != null) {
            me.allowStrangerChat = v;
        }
        if ((v = Backend.optInt(body, "allowSearchByPhone")) != null) {
            me.allowSearchByPhone = v;
        }
        if ((v = Backend.optInt(body, "allowSearchById")) != null) {
            me.allowSearchById = v;
        }
        if ((v = Backend.optInt(body, "allowAddFriendByGroup")) != null) {
            me.allowAddFriendByGroup = v;
        }
        if (imChanged) {
            b.server.im().updateUser(String.valueOf(me.uid), me.nickname, me.avatar);
        }
        return null;
    }

    private Object byInviteCode(Req req) {
        User me = b.me(req);
        String code = req.query("code");
        if (code == null) {
            code = Backend.str(req.body(), "code");
        }
        for (User u : b.users.values()) {
            if (code != null && code.trim().equalsIgnoreCase(u.inviteCode)) {
                return b.userJson(u, me);
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "no user has this invite code");
    }

    private JsonObject existBean(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.uid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("remark", viewer.follows.get(u.uid));
        o.addProperty("addFriendNeedVerify", u.addFriendNeedVerify);
        return o;
    }

    private Object usersExist(Req req) {
        User me = b.me(req);
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(new String(req.raw(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw Backend.error(Backend.BAD_REQUEST, "a JSON list of phone numbers is required");
        }
        if (!parsed.isJsonArray()) {
            throw Backend.error(Backend.BAD_REQUEST, "a JSON list of phone numbers is required");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : parsed.getAsJsonArray()) {
            String phone = e.getAsString().replaceAll("[\\s-]", "");
            for (User u : b.users.values()) {
                if (u != me && phone.equals(u.phone) && u.allowSearchByPhone == 1 && !u.blocks.contains(me.uid)) {
                    out.add(existBean(u, me));
                }
            }
        }
        return out;
    }

    private Object followList(Req req) {
        User me = b.me(req);
        List<JsonElement> list = new ArrayList<>();
        for (Integer uid : me.follows.keySet()) {
            User u = b.users.get(uid);
            if (u != null) {
                list.add(existBean(u, me));
            }
        }
        return Backend.page(list, 1, Math.max(1, list.size()));
    }

    private Object follow(Req req) {
        User me = b.me(req);
        User u = b.user(Backend.need(req.body(), "userId"));
        if (u == me) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot follow yourself");
        }
        String remark = Backend.str(req.body(), "remark");
        me.follows.put(u.uid, remark == null ? "" : remark);
        return null;
    }

    private Object followCancel(Req req) {
        User me = b.me(req);
        User u = b.user(Backend.need(req.body(), "userId"));
        me.follows.remove(u.uid);
        return null;
    }

    private Object addRemark(Req req) {
        User me = b.me(req);
        User u = b.user(Backend.need(req.body(), "userId"));
        String remark = Backend.str(req.body(), "remark");
        boolean followed = me.follows.containsKey(u.uid);
        if (followed) {
            me.follows.put(u.uid, remark == null ? "" : remark);
        }
        return registeredBean("correct", followed);
    }

    private Object blocks(Req req) {
        User me = b.me(req);
        JsonArray out = new JsonArray();
        for (Integer uid : me.blocks) {
            out.add(uid);
        }
        return out;
    }

    private Object block(Req req) {
        User me = b.me(req);
        User u = b.user(req.path("userId"));
        if (u == me) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot block yourself");
        }
        me.blocks.add(u.uid);
        return null;
    }

    private Object unblock(Req req) {
        User me = b.me(req);
        me.blocks.remove(b.user(req.path("userId")).uid);
        return null;
    }

    private Object accounts(Req req) {
        User me = b.me(req);
        JsonArray out = new JsonArray();
        for (User u : b.users.values()) {
            if (u.mainUid == me.mainUid) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.uid);
                o.addProperty("nickname", u.nickname);
                o.addProperty("nwId", u.nwId);
                o.addProperty("avatar", u.avatar);
                out.add(o);
            }
        }
        return out;
    }

    private Object changeAccount(Req req) {
        User me = b.me(req);
        User u = b.user(req.query("userId") != null ? req.query("userId") : Backend.need(req.body(), "userId"));
        if (u.mainUid != me.mainUid) {
            throw Backend.error(Backend.FORBIDDEN, "not one of your accounts");
        }
        b.server.log("login " + u.uid);
        return b.issueTokens(u);
    }

    private Object buyAccount(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String nwId = Backend.need(body, "prefix") + Backend.need(body, "postfix");
        String password = Backend.need(body, "password");
        b.checkRealName(me);
        b.checkPayPassword(me, Backend.str(body, "payPassword"));
        checkPassword(password);
        for (User u : b.users.values()) {
            if (nwId.equalsIgnoreCase(u.nwId)) {
                throw Backend.error(Backend.CONFLICT, "this ID is taken");
            }
        }
        if (me.goldCoin < SUB_ACCOUNT_PRICE) {
            throw Backend.error(Backend.BALANCE, "insufficient balance");
        }
        User sub = b.newUser(null, null, password, me.nickname, me.avatar, me.sex);
        sub.mainUid = me.mainUid;
        sub.userType = "2";
        sub.nwId = nwId;
        sub.nwIdSetTime = b.now();
        sub.realName = me.realName;
        sub.idCard = me.idCard;
        b.addCoins(me, Backend.COIN_GOLD, -SUB_ACCOUNT_PRICE, 32, null, sub.uid, null, "sub-account " + nwId);
        return String.valueOf(sub.uid);
    }

    private Object qrCodeLogin(Req req) {
        User me = b.me(req);
        String mid = req.path("mid");
        webLogins.put(mid, me.uid);
        b.server.log("qrCodeLogin " + mid + " " + me.uid);
        return null;
    }

    private Object deviceBind(Req req) {
        User me = b.me(req);
        String deviceId = Backend.need(req.body(), "deviceId");
        Integer owner = devices.get(deviceId);
        if (owner != null && owner != me.uid) {
            throw Backend.error(Backend.CONFLICT, "this device is bound to another account");
        }
        devices.put(deviceId, me.uid);
        b.server.log("deviceBind " + deviceId + " " + me.uid);
        return registeredBean("correct", true);
    }

    private Object authorize(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Backend.need(body, "appId");
        String allow = Backend.str(body, "allowAuthorize");
        if (allow != null && !Boolean.parseBoolean(allow)) {
            throw Backend.error(Backend.FORBIDDEN, "authorization refused");
        }
        String code = b.randomToken();
        authorizeCodes.put(code, me.uid);
        JsonObject o = new JsonObject();
        o.addProperty("authorizeCode", code);
        return o;
    }

    private Object staffServiceId(Req req) {
        b.me(req);
        String type = req.query("staffServiceType");
        for (Map.Entry<Integer, String> e : b.staffServiceTypes.entrySet()) {
            if (type == null || List.of(e.getValue().split(",")).contains(type)) {
                JsonObject o = new JsonObject();
                o.addProperty("staffServiceId", e.getKey());
                o.addProperty("staffServiceNickname", b.users.get(e.getKey()).nickname);
                return o;
            }
        }
        throw Backend.error(Backend.NOT_FOUND, "no customer service is available");
    }

    private Object staffServiceIds(Req req) {
        b.me(req);
        JsonArray out = new JsonArray();
        for (Integer uid : b.staffServiceTypes.keySet()) {
            out.add(String.valueOf(uid));
        }
        return out;
    }
}

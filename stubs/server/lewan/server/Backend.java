// Stand-in for the app's backend (network/ApiService and chatkit/ui/network/ApiService): users, tokens, SMS codes
// (logged instead of sent), wallets in cents, bills, red packets, transfers, pay codes, albums, posts, help items,
// versions and uploaded files, all in memory. The routes live in AuthRoutes, WalletRoutes and ContentRoutes.
package lewan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Backend {

    public static final String SUBSTATION_ID = "1703655363476242434";

    // error codes (401/403 are kept for the session: the app logs out on them)
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 40001;
    static final int ALBUM_PASSWORD = 40101;
    static final int REAL_NAME_REQUIRED = 40102;
    static final int BALANCE = 40201;
    static final int PAY_PASSWORD_WRONG = 40202;
    static final int PAY_PASSWORD_NOT_SET = 40203;
    static final int VERIFY_CODE_WRONG = 40301;
    static final int NOT_REGISTERED = 40401;
    static final int ALREADY_REGISTERED = 40901;
    static final int CONFLICT = 40902;

    static final int COIN_GOLD = 0;
    static final int COIN_SILVER = 1;
    static final int COIN_GIFT = 2;

    /** A red packet or transfer that nobody takes is returned after this long. */
    static final long EXPIRY_MILLIS = 24L * 3600 * 1000;
    /** A pay code shown by the payer is valid this long. */
    static final long PAY_CODE_MILLIS = 3L * 60 * 1000;
    /** Password-free payment (payVerifyCode 3) is allowed up to this amount (cents). */
    static final long PASSWORD_FREE_LIMIT = 1000L * 100;
    /** An SMS code is valid this long. */
    static final long SMS_MILLIS = 5L * 60 * 1000;

    final StandInServer server;
    final Object lock = new Object();
    final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private int nextUid = 100001;
    long nextId = 1000;

    // ---------------------------------------------------------------- state

    static class User {
        int uid;
        String phone;
        String areaCode;
        String password;
        String payPassword;
        String nickname;
        String avatar;
        int sex = 1;
        String whatsUp;
        String birthday;
        String inviteCode;
        String invitedBy;
        String nwId;
        String nwIdSetTime;
        String chatToken;
        String userType = "0";
        String language;
        String realName;
        String idCard;
        String postHomepageBackground;
        String registerTime;
        int addFriendNeedVerify = 1;
        int allowStrangerChat = 1;
        int allowSearchByPhone = 1;
        int allowSearchById = 1;
        int allowAddFriendByGroup = 1;
        int isBiz;
        int allowGiftCoin;
        int forbidQCoin;
        int forbidQCoinTransferEnvelope;
        boolean staff;
        boolean banned;                   // an administrator's ban: every signed-in call answers 403
        int mainUid;                      // the account group (main account) for sub-accounts
        long goldCoin;                    // cents
        long silverCoin;                  // cents
        long giftCoin;                    // whole units
        long lastActive;
        final Map<Integer, String> follows = new LinkedHashMap<>();   // followed uid -> remark
        final Set<Integer> blocks = new LinkedHashSet<>();
        String wxRealName;
        String wxNo;
        String wxQrCode;
        String alipayRealName;
        String alipayNo;
        String alipayQrCode;
        String payInfoTime;
    }

    static class Bill {
        long id;
        int uid;
        int coinType;
        int type;
        long amount;
        long balance;
        String createTime;
        long createMillis;
        Long groupRedEnvelopeId;
        long privateRedEnvelopeId;
        String toGroupId;
        Integer toUserId;
        Integer fromUserId;
        String fromUserNickname;
        String fromGroupId;
        int isTimeout;
        String remark;
        JsonObject extra;                 // withdrawCashRecord / transferMoneyRecord
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();          // purpose|area|phone -> {code, expiry}
    final List<Bill> bills = new ArrayList<>();
    final Map<String, String> config = new LinkedHashMap<>();
    final List<JsonObject> versions = new ArrayList<>();
    final List<JsonObject> ads = new ArrayList<>();
    final List<JsonObject> announcements = new ArrayList<>();
    final List<JsonObject> activities = new ArrayList<>();
    final Map<String, Integer> uploadTokens = new HashMap<>();       // token -> uid
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<Integer, String> staffServiceTypes = new HashMap<>(); // staff uid -> service type list "1,2"
    double cashFeeRate;
    double silverFeeRate;
    double mmSilverFeeRate;
    boolean requireRealName = true;

    private final AuthRoutes auth;
    private final WalletRoutes wallet;
    private final ContentRoutes content;

    public Backend(StandInServer server) {
        this.server = server;
        config.put("1", "1");   // transfer_cash
        config.put("4", "1");   // redpkg_score
        auth = new AuthRoutes(this);
        wallet = new WalletRoutes(this);
        content = new ContentRoutes(this);
        auth.register();
        wallet.register();
        content.register();
    }

    // ---------------------------------------------------------------- administration (tests, README)

    /** Bans a user, as an administrator does: its signed-in calls answer 403 from now on. */
    public void ban(String uid) {
        synchronized (lock) {
            users.get(Integer.parseInt(uid)).banned = true;
        }
    }

    /** Registers a user directly (as the phone registration does), returning its uid. */
    public String createUser(String areaCode, String phone, String password, String nickname) {
        synchronized (lock) {
            // the phone passes to the new account (a test run again starts from new accounts)
            User earlier = userByPhone(areaCode, phone);
            if (earlier != null) {
                earlier.phone = null;
            }
            return String.valueOf(newUser(areaCode, phone, password, nickname, null, 1).uid);
        }
    }

    /** Adds a customer-service (staff) account answering the given staffServiceType, returning its uid. */
    public String addStaff(String nickname, int staffServiceType) {
        synchronized (lock) {
            User u = newUser(null, null, null, nickname, null, 1);
            u.staff = true;
            staffServiceTypes.put(u.uid, String.valueOf(staffServiceType));
            return String.valueOf(u.uid);
        }
    }

    /** Credits a wallet (coinType 0 gold / 1 silver in cents, 2 gift units), as an administrator does. */
    public void credit(String uid, int coinType, long amount) {
        synchronized (lock) {
            User u = users.get(Integer.parseInt(uid));
            if (u == null) {
                throw new IllegalArgumentException("no user " + uid);
            }
            // bill type: "changed by the administrator" (12 in the gold list, 9 in the silver and gift lists)
            addCoins(u, coinType, amount, coinType == COIN_GOLD ? 12 : 9, null, null, null, "admin");
        }
    }

    public long balance(String uid, int coinType) {
        synchronized (lock) {
            User u = users.get(Integer.parseInt(uid));
            return u == null ? 0 : coins(u, coinType);
        }
    }

    /** What the server holds for a user, as GET /auth/user/{uid} shows it to that user (tests). */
    public JsonObject userView(String uid) {
        synchronized (lock) {
            User u = users.get(Integer.parseInt(uid));
            return u == null ? null : userJson(u, u);
        }
    }

    /** Whether this is the user's login password now (tests). */
    public boolean passwordIs(String uid, String password) {
        synchronized (lock) {
            User u = users.get(Integer.parseInt(uid));
            return u != null && password.equals(u.password);
        }
    }

    /** Publishes an app version (deviceType 7 = Android). */
    public void publishVersion(int versionNumber, String versionName, String downloadAddress, boolean force, String hint) {
        synchronized (lock) {
            JsonObject v = new JsonObject();
            v.addProperty("versionId", versions.size() + 1);
            v.addProperty("versionNumber", versionNumber);
            v.addProperty("versionName", versionName);
            v.addProperty("deviceType", 7);
            v.addProperty("versionDescription", hint);
            v.addProperty("downloadAddress", downloadAddress);
            v.addProperty("upgradeHintZhCn", hint);
            v.addProperty("upgradeHintZhTw", hint);
            v.addProperty("upgradeHintJaJp", hint);
            v.addProperty("upgradeHintEnUs", hint);
            v.addProperty("gameOpen", 0);
            v.addProperty("createTime", now());
            v.addProperty("isList", 1);
            v.addProperty("forceDownload", force ? 1 : 0);
            versions.add(v);
        }
    }

    /** Withdraws every published app version. */
    public void withdrawVersions() {
        synchronized (lock) {
            versions.clear();
        }
    }

    public void setConfig(int id, String val) {
        synchronized (lock) {
            config.put(String.valueOf(id), val);
        }
    }

    public void addAd(String title, String imgUrl, String jumpUrl) {
        synchronized (lock) {
            JsonObject ad = new JsonObject();
            ad.addProperty("title", title);
            ad.addProperty("imgUrl", imgUrl);
            ad.addProperty("jumpUrl", jumpUrl);
            ads.add(ad);
        }
    }

    /** Publishes a system announcement (counted by the notice badge). */
    public void addAnnouncement(String title, String content) {
        synchronized (lock) {
            JsonObject a = new JsonObject();
            a.addProperty("id", ++nextId);
            a.addProperty("title", title);
            a.addProperty("content", content);
            a.addProperty("createTime", now());
            a.addProperty("viewTime", 0);
            announcements.add(a);
        }
    }

    /** Publishes an activity notice (the chat tab's activity list, counted by its badge); returns its id. */
    public String addActivity(String title, String content, String picture) {
        synchronized (lock) {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(++nextId));
            a.addProperty("title", title);
            a.addProperty("content", content);
            a.addProperty("picture", picture);
            a.addProperty("createTime", now());
            activities.add(0, a);
            return a.get("id").getAsString();
        }
    }

    /** Adds a help-centre question under a category (created on first use). */
    public void addQuestion(String category, String picture, String title, String answer, boolean recommended) {
        synchronized (lock) {
            content.addQuestion(category, picture, title, answer, recommended);
        }
    }

    /** Publishes a moments post for a user (the app has no publishing screen). Returns the postId. */
    public String addPost(String uid, String text, List<String> pictures, String video) {
        synchronized (lock) {
            return content.addPost(Integer.parseInt(uid), text, pictures, video);
        }
    }

    /** Creates a photo album for a user (type 1 public, 2 friends, 3 private) holding these photo URLs; returns its id. */
    public int addAlbum(String uid, String name, int type, String password, List<String> urls) {
        synchronized (lock) {
            return content.addAlbum(Integer.parseInt(uid), name, type, password, urls);
        }
    }

    /** An album with its files by day, as GET /album/{id} shows it; null once deleted. */
    public JsonObject albumView(int albumId) {
        synchronized (lock) {
            return content.albumView(albumId);
        }
    }

    /** The ids of a user's albums, oldest first. */
    public List<Integer> albumIds(String uid) {
        synchronized (lock) {
            return content.albumIds(Integer.parseInt(uid));
        }
    }

    /** Makes uid specially follow another user with a remark, as POST /auth/follow does. */
    public void follow(String uid, String other, String remark) {
        synchronized (lock) {
            user(uid).follows.put(user(other).uid, remark == null ? "" : remark);
        }
    }

    public void setFeeRates(double cashFeeRate, double silverFeeRate, double mmSilverFeeRate) {
        synchronized (lock) {
            this.cashFeeRate = cashFeeRate;
            this.silverFeeRate = silverFeeRate;
            this.mmSilverFeeRate = mmSilverFeeRate;
        }
    }

    /** Lets a user send gift red packets (the login's allowGiftCoin), as an administrator does. */
    public void setAllowGiftCoin(String uid, boolean allow) {
        synchronized (lock) {
            user(uid).allowGiftCoin = allow ? 1 : 0;
        }
    }

    /** Whether red packets and transfers need a real name (code 40102 otherwise). On by default. */
    public void setRequireRealName(boolean require) {
        synchronized (lock) {
            requireRealName = require;
        }
    }

    /** Sets a user's pay password (6 digits), as the SMS flow does; and the real name, when given (tests). */
    public void setPayPassword(String uid, String payPassword, String realName) {
        synchronized (lock) {
            User u = users.get(Integer.parseInt(uid));
            u.payPassword = payPassword;
            if (realName != null) {
                u.realName = realName;
                u.idCard = "A123456789";
            }
        }
    }

    /** Sets a withdrawal method's fee (type 1 bank, 2 Alipay): rate in percent and the least fee in yuan, as an administrator does. */
    public void setWithdrawFee(int type, double feeRate, double baseFee) {
        synchronized (lock) {
            for (JsonObject c : wallet.withdrawConfs) {
                if (c.get("type").getAsInt() == type) {
                    c.addProperty("feeRate", feeRate);
                    c.addProperty("baseFee", baseFee);
                }
            }
        }
    }

    /** An order that an authorized app (game, shop) raises for a user to pay in gold cents; returns its recordId. */
    public long addOauthCharge(String uid, int appId, long amount) {
        synchronized (lock) {
            return wallet.addOauthCharge(user(uid).uid, appId, amount);
        }
    }

    /** Moves the server clock forward (expiry of red packets, transfers, codes). */
    public void advanceClock(long millis) {
        synchronized (lock) {
            clockOffset += millis;
        }
    }

    // ---------------------------------------------------------------- helpers

    long millis() {
        return System.currentTimeMillis() + clockOffset;
    }

    String now() {
        return format(millis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long parseTime(String s, long fallback) {
        if (s == null || s.isEmpty()) {
            return fallback;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return fallback;
        }
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    /** Registers a route whose handler runs under the backend lock. */
    void route(String method, String pattern, StandInServer.Route r) {
        server.route(method, pattern, req -> {
            synchronized (lock) {
                return r.handle(req);
            }
        });
    }

    static StandInServer.ApiError error(int code, String message) {
        return new StandInServer.ApiError(code, message);
    }

    /** The signed-in user (401 when the token is missing or unknown). */
    User me(StandInServer.Req req) {
        String uid = req.user();
        User u = uid == null ? null : users.get(Integer.parseInt(uid));
        if (u == null) {
            throw error(401, "login expired");
        }
        if (u.banned) {
            throw error(403, "account banned");
        }
        u.lastActive = millis();
        return u;
    }

    User user(String uid) {
        User u = null;
        try {
            u = uid == null ? null : users.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException ignored) {
            // not a uid
        }
        if (u == null) {
            throw error(NOT_FOUND, "user not found");
        }
        return u;
    }

    User userByPhone(String areaCode, String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.trim().equals(u.phone) && (areaCode == null || areaCode.equals(u.areaCode))) {
                return u;
            }
        }
        return null;
    }

    User newUser(String areaCode, String phone, String password, String nickname, String avatar, int sex) {
        User u = new User();
        u.uid = nextUid++;
        u.mainUid = u.uid;
        u.areaCode = areaCode;
        u.phone = phone;
        u.password = password;
        u.nickname = nickname == null || nickname.isEmpty() ? "user" + u.uid : nickname;
        u.avatar = avatar;
        u.sex = sex;
        u.nwId = String.valueOf(u.uid);
        u.inviteCode = inviteCode();
        u.chatToken = randomToken();
        u.registerTime = now();
        u.lastActive = millis();
        users.put(u.uid, u);
        server.im().addAccount(String.valueOf(u.uid), u.chatToken, u.nickname, u.avatar);
        server.im().setMobile(String.valueOf(u.uid), mobile(u));
        server.log("register " + u.uid + " " + (phone == null ? "-" : phone));
        return u;
    }

    private String inviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            String code = b.toString();
            boolean used = false;
            for (User u : users.values()) {
                used |= code.equals(u.inviteCode);
            }
            if (!used) {
                return code;
            }
        }
    }

    /** Issues a new access/refresh token pair for the user. */
    JsonObject issueTokens(User u) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, u.uid);
        refreshTokens.put(refresh, u.uid);
        server.token(access, String.valueOf(u.uid));
        JsonObject login = userJson(u, u);
        login.addProperty("accessToken", access);
        login.addProperty("refreshToken", refresh);
        login.addProperty("cashFeeRate", cashFeeRate);
        login.addProperty("silverFeeRate", silverFeeRate);
        login.addProperty("mmSilverFeeRate", mmSilverFeeRate);
        JsonObject inner = userJson(u, u);
        inner.addProperty("chatToken", u.chatToken);
        login.add("user", inner);
        return login;
    }

    /** The IM user's mobile for a user: "areaCode-phone", empty while no phone is bound. */
    static String mobile(User u) {
        return u.phone == null ? "" : (u.areaCode == null ? "" : u.areaCode) + "-" + u.phone;
    }

    /** A user as the app's LoginBean reads it; the viewer's remark and follow state are included. */
    JsonObject userJson(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("user_uid", String.valueOf(u.uid));
        o.addProperty("userUid", String.valueOf(u.uid));
        o.addProperty("nickname", u.nickname);
        o.addProperty("userAvatarFileName", u.avatar);
        o.addProperty("user_sex", String.valueOf(u.sex));
        o.addProperty("userSex", u.sex);
        o.addProperty("whatsUp", u.whatsUp);
        o.addProperty("birthday", u.birthday);
        o.addProperty("inviteCode", u.inviteCode);
        o.addProperty("invitedBy", u.invitedBy);
        o.addProperty("nwId", u.nwId);
        o.addProperty("nwIdSetTime", u.nwIdSetTime);
        o.addProperty("userType", u.userType);
        o.addProperty("register_time", u.registerTime);
        o.addProperty("isBiz", u.isBiz);
        o.addProperty("allowGiftCoin", u.allowGiftCoin);
        o.addProperty("addFriendNeedVerify", u.addFriendNeedVerify);
        o.addProperty("allowStrangerChat", u.allowStrangerChat);
        o.addProperty("allowSearchByPhone", u.allowSearchByPhone);
        o.addProperty("allowSearchById", u.allowSearchById);
        o.addProperty("allowAddFriendByGroup", u.allowAddFriendByGroup);
        o.addProperty("forbidQCoin", u.forbidQCoin);
        o.addProperty("forbidQCoinTransferEnvelope", u.forbidQCoinTransferEnvelope);
        o.addProperty("postHomepageBackground", u.postHomepageBackground);
        o.addProperty("isStaffService", u.staff);
        boolean online = millis() - u.lastActive < 5 * 60 * 1000;
        o.addProperty("isOnline", online ? 1 : 0);
        o.addProperty("online", online ? "1" : "0");
        o.addProperty("liveStatus", online ? "1" : "0");
        if (viewer != null && viewer != u) {
            String remark = viewer.follows.get(u.uid);
            o.addProperty("isFollow", viewer.follows.containsKey(u.uid) ? 1 : 0);
            o.addProperty("friendRemark", remark == null || remark.isEmpty() ? null : remark);
        } else {
            o.addProperty("isFollow", 0);
            o.addProperty("language", u.language);
            o.addProperty("realName", u.realName);
            o.addProperty("idCard", u.idCard);
        }
        JsonObject substation = new JsonObject();
        substation.addProperty("substationId", SUBSTATION_ID);
        substation.addProperty("isValid", 0);
        o.add("substation", substation);
        return o;
    }

    static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    static String need(JsonObject body, String name) {
        String v = str(body, name);
        if (v == null || v.trim().isEmpty()) {
            throw error(BAD_REQUEST, name + " is required");
        }
        return v.trim();
    }

    static long num(JsonObject body, String name) {
        String v = need(body, name);
        try {
            return new java.math.BigDecimal(v).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw error(BAD_REQUEST, name + " must be a whole number");
        }
    }

    static Integer optInt(JsonObject body, String name) {
        String v = str(body, name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return new java.math.BigDecimal(v.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw error(BAD_REQUEST, name + " must be a whole number");
        }
    }

    static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /** A page of a list as ListBeanResult {list, total}; page counts from 1. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < all.size() && i < from + size; i++) {
            list.add(all.get(i));
        }
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    static int intParam(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- SMS codes

    String sendSms(String purpose, String areaCode, String phone) {
        String code = randomDigits(4);
        smsCodes.put(purpose + "|" + areaCode + "|" + phone, new String[]{code, String.valueOf(millis() + SMS_MILLIS)});
        server.log("sms " + phone + " " + code);
        return code;
    }

    boolean smsMatches(String purpose, String areaCode, String phone, String code) {
        String[] c = smsCodes.get(purpose + "|" + areaCode + "|" + phone);
        return c != null && code != null && c[0].equals(code.trim()) && Long.parseLong(c[1]) >= millis();
    }

    /** Checks and uses up an SMS code. */
    void useSms(String purpose, String areaCode, String phone, String code) {
        if (!smsMatches(purpose, areaCode, phone, code)) {
            throw error(VERIFY_CODE_WRONG, "verification code is wrong or expired");
        }
        smsCodes.remove(purpose + "|" + areaCode + "|" + phone);
    }

    // ---------------------------------------------------------------- wallet

    long coins(User u, int coinType) {
        switch (coinType) {
            case COIN_GOLD:
                return u.goldCoin;
            case COIN_SILVER:
                return u.silverCoin;
            case COIN_GIFT:
                return u.giftCoin;
            default:
                throw error(BAD_REQUEST, "unknown coinType " + coinType);
        }
    }

    private void setCoins(User u, int coinType, long value) {
        switch (coinType) {
            case COIN_GOLD:
                u.goldCoin = value;
                break;
            case COIN_SILVER:
                u.silverCoin = value;
                break;
            default:
                u.giftCoin = value;
        }
    }

    /** Moves coins into (amount > 0) or out of (amount < 0) a wallet and writes the bill; returns it. */
    Bill addCoins(User u, int coinType, long amount, int billType, Integer fromUid, Integer toUid, String toGroupId, String remark) {
        long balance = coins(u, coinType) + amount;
        if (balance < 0) {
            throw error(BALANCE, "insufficient balance");
        }
        setCoins(u, coinType, balance);
        Bill b = new Bill();
        b.id = ++nextId;
        b.uid = u.uid;
        b.coinType = coinType;
        b.type = billType;
        b.amount = amount;
        b.balance = balance;
        b.createMillis = millis();
        b.createTime = format(b.createMillis);
        b.fromUserId = fromUid;
        b.toUserId = toUid;
        b.toGroupId = toGroupId;
        b.remark = remark;
        if (fromUid != null && users.containsKey(fromUid)) {
            b.fromUserNickname = users.get(fromUid).nickname;
        }
        bills.add(b);
        return b;
    }

    /** Verifies a payment: payVerifyCode 1 = pay password, 2 = fingerprint (checked on the device), 3 = password-free. */
    void verifyPayment(User u, JsonObject body, long amount, boolean passwordFreeAllowed) {
        Integer code = optInt(body, "payVerifyCode");
        int verify = code == null ? 1 : code;
        if (verify == 2) {
            return;
        }
        if (verify == 3) {
            if (!passwordFreeAllowed || amount > PASSWORD_FREE_LIMIT) {
                throw error(PAY_PASSWORD_WRONG, "password-free payment is not allowed for this amount");
            }
            return;
        }
        checkPayPassword(u, str(body, "payPassword"));
    }

    void checkPayPassword(User u, String payPassword) {
        if (u.payPassword == null) {
            throw error(PAY_PASSWORD_NOT_SET, "pay password is not set");
        }
        if (!u.payPassword.equals(payPassword)) {
            throw error(PAY_PASSWORD_WRONG, "pay password is wrong");
        }
    }

    void checkRealName(User u) {
        if (requireRealName && (u.realName == null || u.realName.isEmpty())) {
            throw error(REAL_NAME_REQUIRED, "real-name verification is required");
        }
    }

    JsonObject billJson(Bill b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("walletId", b.uid);
        o.addProperty("type", b.type);
        o.addProperty("amount", b.amount);
        o.addProperty("balance", b.balance);
        o.addProperty("createTime", b.createTime);
        o.addProperty("createTimestamp", String.valueOf(b.createMillis));
        if (b.groupRedEnvelopeId != null) {
            o.addProperty("groupRedEnvelopeId", b.groupRedEnvelopeId);
        }
        o.addProperty("privateRedEnvelopeId", b.privateRedEnvelopeId);
        o.addProperty("toGroupId", b.toGroupId);
        o.addProperty("toUserId", b.toUserId);
        o.addProperty("fromUserId", b.fromUserId);
        o.addProperty("fromUserNickname", b.fromUserNickname);
        o.addProperty("fromGroupId", b.fromGroupId);
        o.addProperty("isTimeout", b.isTimeout);
        o.addProperty("coinModifyRemark", b.remark);
        if (b.extra != null) {
            for (Map.Entry<String, JsonElement> e : b.extra.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }
}

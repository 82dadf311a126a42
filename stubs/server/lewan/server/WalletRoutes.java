// Stand-in backend routes for money: wallets (gold/silver in cents, gift coins in units), bills and statistics,
// pay password check, red packets (private, group, gift: send, grab/receive, details, records), transfers,
// pay codes (payer shows a code, merchant scans it, payer confirms), machine and merchant payments, withdrawals,
// bank cards and WeChat/Alipay payee accounts. Unclaimed red packets and transfers go back after 24 hours.
package lewan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lewan.server.Backend.Bill;
import lewan.server.Backend.User;
import lewan.server.StandInServer.Req;

class WalletRoutes {

    static class Grab {
        int uid;
        long amount;
        String time;
    }

    static class RedPacket {
        long id;
        String kind;              // private, group, gift
        int type;                 // group: 0 lucky, 2 exclusive; gift: 0 lucky, 1 equal shares
        int status;               // 0 waiting, 1 all taken, 2 expired
        long amount;
        int senderUid;
        Integer receiverUid;      // private, or the exclusive group receiver
        String groupId;
        int count;
        long residualAmount;
        int coinType;
        long sendMillis;
        String sendTime;
        String finishTime;
        String receiveTime;
        String remark;
        final List<Long> shares = new ArrayList<>();
        final List<Grab> grabs = new ArrayList<>();
    }

    static class Transfer {
        long id;
        int status;               // 0 waiting, 1 received, 3 returned, 4 returned after 24 hours
        long amount;
        long fee;
        int senderUid;
        int receiverUid;
        int coinType;
        long sendMillis;
        String sendTime;
        String receiveTime;
        String updateTime;
        String remark;
    }

    static class PayCode {
        String code;
        int uid;
        long expires;
    }

    static class Payment {
        long id;
        int status;               // 1 waiting for the payer, 2 paid, 3 cancelled
        int payerUid;
        int payeeUid;
        long amount;
        int coinType;
        String payTime;
        String remark;
    }

    static class Withdrawal {
        long id;
        int uid;
        long amount;
        long actualAmount;
        int confId;
        Integer bankCardId;
        int status;               // 0 pending
        String createTime;
    }

    private final Backend b;
    final Map<Long, RedPacket> redPackets = new LinkedHashMap<>();
    final Map<Long, Transfer> transfers = new LinkedHashMap<>();
    final Map<String, PayCode> payCodes = new LinkedHashMap<>();
    final Map<Long, Payment> payments = new LinkedHashMap<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<Integer, List<JsonObject>> banks = new LinkedHashMap<>();
    final List<JsonObject> withdrawConfs = new ArrayList<>();
    final Map<String, Integer> paidOrders = new LinkedHashMap<>();
    /** Red packet switches a group's owner turned off, "groupId|uid" -> {receive, send} (1 = allowed). */
    final Map<String, int[]> groupSwitches = new LinkedHashMap<>();

    WalletRoutes(Backend b) {
        this.b = b;
        withdrawConfs.add(withdrawConf(1, 1));
        withdrawConfs.add(withdrawConf(2, 2));
    }

    private static JsonObject withdrawConf(int id, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("feeRate", 0.0);
        o.addProperty("baseFee", 0.0);
        return o;
    }

    void register() {
        b.route("GET", "/wallet/{userId}", this::wallet);
        b.route("POST", "/wallet/checkPayPassword", this::checkPayPassword);
        b.route("GET", "/wallet/statistics/{userId}", this::statistics);
        b.route("GET", "/wallet/goldDetails/{userId}", req -> details(req, Backend.COIN_GOLD));
        b.route("GET", "/wallet/giftDetails/{userId}", req -> details(req, Backend.COIN_GIFT));
        b.route("GET", "/wallet/silverDetails/{userId}", req -> details(req, Backend.COIN_SILVER));
        b.route("POST", "/wallet/selfHelpATM/pay", req -> machinePay(req, 33, "ATM"));
        b.route("POST", "/wallet/danzhu/pay", req -> machinePay(req, 27, "bead machine"));
        b.route("POST", "/wallet/gift/cabinet", this::cabinet);
        b.route("POST", "/biz/transferCash", this::bizPay);

        b.route("POST", "/redEnvelope/private/send", this::sendPrivate);
        b.route("POST", "/redEnvelope/group/send", req -> sendGroup(req, "group"));
        b.route("POST", "/redEnvelope/gift/send", req -> sendGroup(req, "gift"));
        b.route("POST", "/redEnvelope/private/receive", this::receivePrivate);
        b.route("POST", "/redEnvelope/group/grab", req -> grab(req, "group"));
        b.route("POST", "/redEnvelope/gift/grab", req -> grab(req, "gift"));
        b.route("POST", "/group/switch", this::groupSwitch);
        b.route("GET", "/redEnvelope/private/{recordId}", req -> packetInfo(req, "private"));
        b.route("GET", "/redEnvelope/group/{recordId}", req -> packetInfo(req, "group"));
        b.route("GET", "/redEnvelope/gift/{recordId}", req -> packetInfo(req, "gift"));
        b.route("GET", "/auth/receive", req -> records(req, false));
        b.route("GET", "/auth/send", req -> records(req, true));

        b.route("POST", "/wallet/transferMoney/initiate", this::transferInitiate);
        b.route("POST", "/wallet/transferMoney/receive", this::transferReceive);
        b.route("POST", "/wallet/transferMoney/return", this::transferReturn);
        b.route("GET", "/wallet/transferMoney/{recordId}", this::transferInfo);

        b.route("GET", "/wallet/payOuterCode", this::payCode);
        b.route("POST", "/wallet/payOuterCode/scan", this::payCodeScan);
        b.route("GET", "/wallet/payOuterCode/getPayInfo", this::payInfo);
        b.route("POST", "/wallet/payOuterCode/confirm", this::payConfirm);
        b.route("POST", "/wallet/payOuterCode/cancel", this::payCancel);
        b.route("GET", "/wallet/payOuterCode/getPayResult/{payId}", this::payResult);

        b.route("POST", "/withdraw/conf", this::withdrawConfs);
        b.route("POST", "/withdraw/apply", this::withdrawApply);
        b.route("GET", "/withdraw", this::withdrawList);
        b.route("GET", "/charge", this::chargeList);
        b.route("GET", "/charge/amounts", this::chargeAmounts);
        b.route("POST", "/payment/sendOrder", this::sendOrder);
        b.route("POST", "/charge/oauth/complete", this::oauthChargeComplete);
        b.route("GET", "/auth/banks", this::bankList);
        b.route("POST", "/auth/bank", this::addBank);
        b.route("GET", "/auth/payInfo", this::payeeInfo);
        b.route("POST", "/auth/bindWx", req -> bindPayee(req, true));
        b.route("POST", "/auth/bindAlipay", req -> bindPayee(req, false));
    }

    // ---------------------------------------------------------------- wallet and bills

    private User own(Req req) {
        User me = b.me(req);
        if (b.user(req.path("userId")) != me) {
            throw Backend.error(Backend.FORBIDDEN, "not your wallet");
        }
        return me;
    }

    private Object wallet(Req req) {
        User me = own(req);
        expireAll();
        JsonObject o = new JsonObject();
        o.addProperty("goldCoin", me.goldCoin);
        o.addProperty("silverCoin", me.silverCoin);
        o.addProperty("giftCoin", me.giftCoin);
        return o;
    }

    private Object checkPayPassword(Req req) {
        User me = b.me(req);
        if (me.payPassword == null) {
            throw Backend.error(Backend.PAY_PASSWORD_NOT_SET, "pay password is not set");
        }
        JsonObject o = new JsonObject();
        o.addProperty("correct", me.payPassword.equals(Backend.str(req.body(), "payPassword")));
        return o;
    }

    private List<Bill> bills(User u, int coinType, String timeGe, String timeLe) {
        long from = Backend.parseTime(timeGe, Long.MIN_VALUE);
        long to = Backend.parseTime(timeLe, Long.MAX_VALUE);
        List<Bill> out = new ArrayList<>();
        for (int i = b.bills.size() - 1; i >= 0; i--) {
            Bill bill = b.bills.get(i);
            if (bill.uid == u.uid && bill.coinType == coinType && bill.createMillis >= from && bill.createMillis <= to) {
                out.add(bill);
            }
        }
        return out;
    }

    private Object statistics(Req req) {
        User me = own(req);
        expireAll();
        Integer coinType = Backend.intParam(req.query("coinType"), 0);
        long in = 0;
        long out = 0;
        for (Bill bill : bills(me, coinType, req.query("timeGe"), req.query("timeLe"))) {
            if (bill.amount > 0) {
                in += bill.amount;
            } else {
                out -= bill.amount;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("outgoing", out);
        o.addProperty("incoming", in);
        return o;
    }

    private Object details(Req req, int coinType) {
        User me = own(req);
        expireAll();
        List<JsonElement> list = new ArrayList<>();
        for (Bill bill : bills(me, coinType, req.query("timeGe"), req.query("timeLe"))) {
            list.add(b.billJson(bill));
        }
        return Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 20));
    }

    private static long positive(JsonObject body, String name) {
        long amount = Backend.num(body, name);
        if (amount <= 0) {
            throw Backend.error(Backend.BAD_REQUEST, name + " must be more than 0");
        }
        return amount;
    }

    private Object machinePay(Req req, int billType, String what) {
        User me = b.me(req);
        JsonObject body = req.body();
        long amount = positive(body, "amount");
        String device = Backend.need(body, "deviceId");
        b.verifyPayment(me, body, amount, false);
        b.addCoins(me, Backend.COIN_GOLD, -amount, billType, null, null, null, what + " " + device);
        b.server.log("machinePay " + what + " " + device + " " + me.uid + " " + amount);
        return null;
    }

    private Object cabinet(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        long amount = positive(body, "amount");
        String orderNo = Backend.need(body, "orderNo");
        if (paidOrders.containsKey(orderNo)) {
            throw Backend.error(Backend.CONFLICT, "this order is already paid");
        }
        b.verifyPayment(me, body, amount, false);
        b.addCoins(me, Backend.COIN_GOLD, -amount, 34, null, null, null, "gift cabinet " + orderNo);
        paidOrders.put(orderNo, me.uid);
        b.server.log("cabinet " + orderNo + " " + me.uid + " " + amount);
        return null;
    }

    private Object bizPay(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        long amount = positive(body, "amount");
        User biz = b.user(Backend.need(body, "bizId"));
        if (biz == me) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot pay yourself");
        }
        b.verifyPayment(me, body, amount, false);
        b.addCoins(me, Backend.COIN_GOLD, -amount, 17, me.uid, biz.uid, null, null);
        b.addCoins(biz, Backend.COIN_GOLD, amount, 18, me.uid, biz.uid, null, null);
        return null;
    }

    // ---------------------------------------------------------------- red packets

    private void checkSender(User me, JsonObject body) {
        Integer sender = Backend.optInt(body, "senderUid");
        if (sender != null && sender != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "senderUid is not you");
        }
    }

    private int coinType(JsonObject body, int fallback) {
        Integer c = Backend.optInt(body, "coinType");
        int coin = c == null ? fallback : c;
        if (coin < 0 || coin > 2) {
            throw Backend.error(Backend.BAD_REQUEST, "unknown coinType " + coin);
        }
        return coin;
    }

    private RedPacket newPacket(String kind, User me, JsonObject body, long amount, int coin) {
        RedPacket p = new RedPacket();
        p.id = ++b.nextId;
        p.kind = kind;
        p.senderUid = me.uid;
        p.amount = amount;
        p.residualAmount = amount;
        p.coinType = coin;
        p.sendMillis = b.millis();
        p.sendTime = Backend.format(p.sendMillis);
        p.remark = Backend.str(body, "remark");
        return p;
    }

    private Object sendPrivate(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkSender(me, body);
        long amount = positive(body, "amount");
        User receiver = b.user(Backend.need(body, "receiverUid"));
        if (receiver == me) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot send a red packet to yourself");
        }
        int coin = coinType(body, Backend.COIN_GOLD);
        b.checkRealName(me);
        b.verifyPayment(me, body, amount, false);
        RedPacket p = newPacket("private", me, body, amount, coin);
        p.receiverUid = receiver.uid;
        p.count = 1;
        p.shares.add(amount);
        Bill bill = b.addCoins(me, coin, -amount, 1, me.uid, receiver.uid, null, p.remark);
        bill.privateRedEnvelopeId = p.id;
        redPackets.put(p.id, p);
        return privateJson(p);
    }

    private Object sendGroup(Req req, String kind) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkSender(me, body);
        long amount = positive(body, "amount");
        String groupId = Backend.need(body, "groupId");
        checkSwitch(groupId, me, false);
        Integer typeValue = Backend.optInt(body, "type");
        int type = typeValue == null ? 0 : typeValue;
        int coin = "gift".equals(kind) ? Backend.COIN_GIFT : coinType(body, Backend.COIN_GOLD);
        Integer countValue = Backend.optInt(body, "count");
        int count = countValue == null ? 1 : countValue;
        Integer exclusive = null;
        if ("group".equals(kind) && type == 2) {
            User receiver = b.user(Backend.need(body, "userUid"));
            if (receiver == me) {
                throw Backend.error(Backend.BAD_REQUEST, "you cannot send a red packet to yourself");
            }
            exclusive = receiver.uid;
            count = 1;
        } else if (!(type == 0 || ("gift".equals(kind) && type == 1))) {
            throw Backend.error(Backend.BAD_REQUEST, "unknown red packet type " + type);
        }
        if (count < 1 || count > 500) {
            throw Backend.error(Backend.BAD_REQUEST, "count must be 1 to 500");
        }
        if (amount < count) {
            throw Backend.error(Backend.BAD_REQUEST, "the amount is too small for " + count + " shares");
        }
        b.checkRealName(me);
        b.verifyPayment(me, body, amount, false);
        RedPacket p = newPacket(kind, me, body, amount, coin);
        p.type = type;
        p.groupId = groupId;
        p.count = count;
        p.receiverUid = exclusive;
        p.shares.addAll(type == 0 ? luckyShares(amount, count) : equalShares(amount, count));
        Bill bill = b.addCoins(me, coin, -amount, 0, me.uid, null, groupId, p.remark);
        bill.groupRedEnvelopeId = p.id;
        redPackets.put(p.id, p);
        return groupJson(p);
    }

    private static List<Long> equalShares(long amount, int count) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(amount / count + (i < amount % count ? 1 : 0));
        }
        return out;
    }

    /** Random shares of at least 1 each (the "double average" split). */
    private List<Long> luckyShares(long amount, int count) {
        List<Long> out = new ArrayList<>();
        long left = amount;
        for (int i = count; i > 1; i--) {
            long max = Math.max(1, Math.min(left - (i - 1), 2 * left / i));
            long share = 1 + (long) (b.random.nextDouble() * max);
            share = Math.min(share, left - (i - 1));
            out.add(share);
            left -= share;
        }
        out.add(left);
        return out;
    }

    private RedPacket packet(String id, String kind) {
        RedPacket p = null;
        try {
            p = redPackets.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // not an id
        }
        if (p == null || !p.kind.equals(kind)) {
            throw Backend.error(Backend.NOT_FOUND, "red packet not found");
        }
        expire(p);
        return p;
    }

    private void checkGrabber(User me, JsonObject body) {
        Integer uid = Backend.optInt(body, "uid");
        if (uid != null && uid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "uid is not you");
        }
    }

    private Object receivePrivate(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkGrabber(me, body);
        RedPacket p = packet(Backend.need(body, "recordId"), "private");
        if (p.receiverUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "this red packet is not for you");
        }
        if (p.status == 2) {
            throw Backend.error(Backend.CONFLICT, "this red packet has expired");
        }
        if (p.status == 1) {
            throw Backend.error(Backend.CONFLICT, "this red packet was already received");
        }
        b.checkRealName(me);
        takeShare(p, me);
        return privateJson(p);
    }

    /** The group's owner allows or stops a member receiving and sending red packets in the group. */
    private Object groupSwitch(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        String groupId = Backend.need(body, "groupId");
        User member = b.user(Backend.need(body, "userId"));
        JsonObject team = b.server.im().teamView(groupId);
        if (team == null || !String.valueOf(me.uid).equals(team.get("owner").getAsString())) {
            throw Backend.error(Backend.FORBIDDEN, "only the group's owner sets red packet switches");
        }
        if (!team.getAsJsonObject("members").has(String.valueOf(member.uid))) {
            throw Backend.error(Backend.NOT_FOUND, "not a member of the group");
        }
        Integer receive = Backend.optInt(body, "receiveRedPacket");
        Integer send = Backend.optInt(body, "sendRedPacket");
        groupSwitches.put(groupId + "|" + member.uid, new int[] {receive == null ? 1 : receive, send == null ? 1 : send});
        return null;
    }

    /** Refuses a member whose red packets the group's owner switched off (receiving or sending). */
    private void checkSwitch(String groupId, User me, boolean receive) {
        int[] s = groupId == null ? null : groupSwitches.get(groupId + "|" + me.uid);
        if (s != null && s[receive ? 0 : 1] == 0) {
            throw Backend.error(Backend.FORBIDDEN, "red packets are switched off for you in this group");
        }
    }

    private Object grab(Req req, String kind) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkGrabber(me, body);
        RedPacket p = packet(Backend.need(body, "recordId"), kind);
        if (p.receiverUid != null && p.receiverUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "this red packet is for someone else");
        }
        checkSwitch(p.groupId, me, true);
        for (Grab g : p.grabs) {
            if (g.uid == me.uid) {
                throw Backend.error(Backend.CONFLICT, "you already took this red packet");
            }
        }
        if (p.status == 2) {
            throw Backend.error(Backend.CONFLICT, "this red packet has expired");
        }
        if (p.status == 1) {
            throw Backend.error(Backend.CONFLICT, "all shares were taken");
        }
        b.checkRealName(me);
        takeShare(p, me);
        return groupJson(p);
    }

    private void takeShare(RedPacket p, User me) {
        long share = p.shares.remove(0);
        Grab g = new Grab();
        g.uid = me.uid;
        g.amount = share;
        g.time = b.now();
        p.grabs.add(g);
        p.residualAmount -= share;
        if (p.shares.isEmpty()) {
            p.status = 1;
            p.finishTime = g.time;
        }
        p.receiveTime = g.time;
        Bill bill = b.addCoins(me, p.coinType, share, "private".equals(p.kind) ? 1 : 0, p.senderUid, me.uid, p.groupId, p.remark);
        if ("private".equals(p.kind)) {
            bill.privateRedEnvelopeId = p.id;
        } else {
            bill.groupRedEnvelopeId = p.id;
            bill.fromGroupId = p.groupId;
        }
    }

    private void expire(RedPacket p) {
        if (p.status == 0 && b.millis() - p.sendMillis > Backend.EXPIRY_MILLIS) {
            p.status = 2;
            p.finishTime = b.now();
            User sender = b.users.get(p.senderUid);
            if (p.residualAmount > 0 && sender != null) {
                Bill bill = b.addCoins(sender, p.coinType, p.residualAmount, "private".equals(p.kind) ? 1 : 0,
                        p.senderUid, p.receiverUid, p.groupId, p.remark);
                bill.isTimeout = 1;
                if ("private".equals(p.kind)) {
                    bill.privateRedEnvelopeId = p.id;
                } else {
                    bill.groupRedEnvelopeId = p.id;
                }
            }
            p.residualAmount = 0;
            p.shares.clear();
        }
    }

    private Object packetInfo(Req req, String kind) {
        b.me(req);
        RedPacket p = packet(req.path("recordId"), kind);
        return "private".equals(kind) ? privateJson(p) : groupJson(p);
    }

    private JsonObject privateJson(RedPacket p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("status", p.status);
        o.addProperty("amount", p.amount);
        o.addProperty("senderUid", p.senderUid);
        o.addProperty("receiverUid", p.receiverUid);
        o.addProperty("coinType", p.coinType);
        o.addProperty("sendTime", p.sendTime);
        o.addProperty("receiveTime", p.receiveTime);
        o.addProperty("remark", p.remark);
        return o;
    }

    private JsonObject groupJson(RedPacket p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("type", p.type);
        o.addProperty("status", p.status);
        o.addProperty("amount", p.amount);
        o.addProperty("senderUid", p.senderUid);
        o.addProperty("groupId", p.groupId);
        o.addProperty("count", p.count);
        o.addProperty("residualCount", p.shares.size());
        o.addProperty("residualAmount", p.residualAmount);
        o.addProperty("sendTime", p.sendTime);
        o.addProperty("finishTime", p.finishTime);
        o.addProperty("remark", p.remark);
        User sender = b.users.get(p.senderUid);
        o.addProperty("senderNickname", sender == null ? null : sender.nickname);
        o.addProperty("coinType", p.coinType);
        o.addProperty("receiverUid", p.receiverUid == null ? null : String.valueOf(p.receiverUid));
        o.addProperty("receiveTime", p.receiveTime);
        JsonArray grabbers = new JsonArray();
        for (Grab g : p.grabs) {
            User u = b.users.get(g.uid);
            JsonObject x = new JsonObject();
            x.addProperty("redEnvelopeId", p.id);
            x.addProperty("grabberUid", g.uid);
            x.addProperty("grabAmount", g.amount);
            x.addProperty("grabTime", g.time);
            x.addProperty("grabberNickname", u == null ? null : u.nickname);
            x.addProperty("grabberAvatar", u == null ? null : u.avatar);
            grabbers.add(x);
        }
        o.add("grabbers", grabbers);
        return o;
    }

    /** Group red packet records of the month (yyyy-MM): the ones I sent, or the shares I took. */
    private Object records(Req req, boolean sent) {
        User me = b.me(req);
        expireAll();
        String month = req.query("monthStr");
        List<JsonElement> list = new ArrayList<>();
        long total = 0;
        List<RedPacket> all = new ArrayList<>(redPackets.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            RedPacket p = all.get(i);
            if ("private".equals(p.kind)) {
                continue;
            }
            Long mine = null;
            String time = p.sendTime;
            if (sent) {
                if (p.senderUid == me.uid) {
                    mine = p.amount;
                }
            } else {
                for (Grab g : p.grabs) {
                    if (g.uid == me.uid) {
                        mine = g.amount;
                        time = g.time;
                    }
                }
            }
            if (mine == null || (month != null && !month.isEmpty() && !time.startsWith(month))) {
                continue;
            }
            JsonObject o = new JsonObject();
            JsonObject team = b.server.im().teamView(p.groupId);
            o.addProperty("groupName", team == null ? p.groupId : team.get("name").getAsString());
            o.addProperty("createTime", time);
            o.addProperty("amount", mine);
            o.addProperty("type", p.type);
            o.addProperty("grabCount", p.grabs.size());
            o.addProperty("sendCount", p.count);
            list.add(o);
            total += mine;
        }
        JsonObject o = new JsonObject();
        o.add(sent ? "groupSendRecords" : "groupGrabRecords",
                Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 20)));
        o.addProperty("redPkgCount", list.size());
        o.addProperty("redPkgAmount", total);
        return o;
    }

    // ---------------------------------------------------------------- transfers

    private Object transferInitiate(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkSender(me, body);
        long amount = positive(body, "amount");
        User receiver = b.user(Backend.need(body, "receiverUid"));
        if (receiver == me) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot transfer to yourself");
        }
        int coin = coinType(body, Backend.COIN_GOLD);
        if (coin == Backend.COIN_GIFT) {
            throw Backend.error(Backend.BAD_REQUEST, "gift coins cannot be transferred");
        }
        double rate = coin == Backend.COIN_GOLD ? b.cashFeeRate : b.mmSilverFeeRate;
        // the fee is whole yuan, rounded up (as the transfer page works it out), kept in cents
        long fee = (long) Math.ceil(amount / 100.0 * rate / 100.0) * 100;
        b.checkRealName(me);
        b.verifyPayment(me, body, amount, false);
        if (b.coins(me, coin) < amount + fee) {
            throw Backend.error(Backend.BALANCE, "insufficient balance");
        }
        Transfer t = new Transfer();
        t.id = ++b.nextId;
        t.amount = amount;
        t.fee = fee;
        t.senderUid = me.uid;
        t.receiverUid = receiver.uid;
        t.coinType = coin;
        t.sendMillis = b.millis();
        t.sendTime = Backend.format(t.sendMillis);
        t.updateTime = t.sendTime;
        t.remark = Backend.str(body, "remark");
        Bill bill = b.addCoins(me, coin, -(amount + fee), 2, me.uid, receiver.uid, null, t.remark);
        bill.extra = transferRecord(t);
        transfers.put(t.id, t);
        return transferJson(t);
    }

    private static JsonObject transferRecord(Transfer t) {
        JsonObject record = new JsonObject();
        record.addProperty("feeAmount", t.fee);
        record.addProperty("coinType", t.coinType);
        record.addProperty("payVerifyType", 1);
        record.addProperty("receiptType", 1);
        JsonObject extra = new JsonObject();
        extra.add("transferMoneyRecord", record);
        return extra;
    }

    private Transfer transfer(String id) {
        Transfer t = null;
        try {
            t = transfers.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // not an id
        }
        if (t == null) {
            throw Backend.error(Backend.NOT_FOUND, "transfer not found");
        }
        expire(t);
        return t;
    }

    private void expire(Transfer t) {
        if (t.status == 0 && b.millis() - t.sendMillis > Backend.EXPIRY_MILLIS) {
            t.status = 4;
            t.updateTime = b.now();
            User sender = b.users.get(t.senderUid);
            if (sender != null) {
                Bill bill = b.addCoins(sender, t.coinType, t.amount + t.fee, 2, t.senderUid, t.receiverUid, null, t.remark);
                bill.isTimeout = 1;
            }
        }
    }

    private Object transferReceive(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        checkGrabber(me, body);
        Transfer t = transfer(Backend.need(body, "recordId"));
        if (t.receiverUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "this transfer is not for you");
        }
        if (t.status != 0) {
            throw Backend.error(Backend.CONFLICT, "this transfer is already settled");
        }
        b.checkRealName(me);
        t.status = 1;
        t.receiveTime = b.now();
        t.updateTime = t.receiveTime;
        b.addCoins(me, t.coinType, t.amount, 2, t.senderUid, me.uid, null, t.remark);
        return transferJson(t);
    }

    private Object transferReturn(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Transfer t = transfer(Backend.need(body, "recordId"));
        if (t.receiverUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "only the receiver can return a transfer");
        }
        if (t.status != 0) {
            throw Backend.error(Backend.CONFLICT, "this transfer is already settled");
        }
        t.status = 3;
        t.updateTime = b.now();
        User sender = b.users.get(t.senderUid);
        b.addCoins(sender, t.coinType, t.amount + t.fee, 2, t.senderUid, t.receiverUid, null, t.remark);
        return transferJson(t);
    }

    private Object transferInfo(Req req) {
        User me = b.me(req);
        Transfer t = transfer(req.path("recordId"));
        if (t.senderUid != me.uid && t.receiverUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your transfer");
        }
        return transferJson(t);
    }

    private JsonObject transferJson(Transfer t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("status", t.status);
        o.addProperty("amount", t.amount);
        o.addProperty("senderUid", t.senderUid);
        o.addProperty("receiverUid", t.receiverUid);
        o.addProperty("sendTime", t.sendTime);
        o.addProperty("receiveTime", t.receiveTime);
        o.addProperty("remark", t.remark);
        o.addProperty("coinType", t.coinType);
        o.addProperty("updateTime", t.updateTime);
        return o;
    }

    private void expireAll() {
        for (RedPacket p : redPackets.values()) {
            expire(p);
        }
        for (Transfer t : transfers.values()) {
            expire(t);
        }
    }

    // ---------------------------------------------------------------- pay codes

    private Object payCode(Req req) {
        User me = b.me(req);
        payCodes.values().removeIf(c -> c.uid == me.uid || c.expires < b.millis());
        PayCode c = new PayCode();
        c.code = b.randomDigits(18);
        c.uid = me.uid;
        c.expires = b.millis() + Backend.PAY_CODE_MILLIS;
        payCodes.put(c.code, c);
        return c.code;
    }

    private Object payCodeScan(Req req) {
        User merchant = b.me(req);
        JsonObject body = req.body();
        long amount = positive(body, "amount");
        String code = Backend.need(body, "codeMessage");
        int slash = code.indexOf('/');
        if (slash >= 0) {
            code = code.substring(0, slash);
        }
        PayCode c = payCodes.get(code);
        if (c == null || c.expires < b.millis()) {
            throw Backend.error(Backend.NOT_FOUND, "this pay code is not valid");
        }
        if (c.uid == merchant.uid) {
            throw Backend.error(Backend.BAD_REQUEST, "you cannot collect from yourself");
        }
        payCodes.remove(code);
        Payment p = new Payment();
        p.id = ++b.nextId;
        p.status = 1;
        p.payerUid = c.uid;
        p.payeeUid = merchant.uid;
        p.amount = amount;
        p.coinType = coinType(body, Backend.COIN_GOLD);
        p.remark = Backend.str(body, "remark");
        payments.put(p.id, p);
        return p.id;
    }

    private Object payInfo(Req req) {
        User me = b.me(req);
        for (Payment p : payments.values()) {
            if (p.payerUid == me.uid && p.status == 1) {
                JsonObject o = new JsonObject();
                o.addProperty("payId", p.id);
                o.addProperty("amount", p.amount);
                o.addProperty("nickname", b.users.get(p.payeeUid).nickname);
                return o;
            }
        }
        return null;
    }

    private Payment payment(String id) {
        Payment p = null;
        try {
            p = payments.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
            // not an id
        }
        if (p == null) {
            throw Backend.error(Backend.NOT_FOUND, "payment not found");
        }
        return p;
    }

    private Object payConfirm(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        Payment p = payment(Backend.need(body, "payId"));
        if (p.payerUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your payment");
        }
        if (p.status != 1) {
            throw Backend.error(Backend.CONFLICT, "this payment is already settled");
        }
        b.verifyPayment(me, body, p.amount, true);
        User payee = b.users.get(p.payeeUid);
        b.addCoins(me, p.coinType, -p.amount, 16, me.uid, payee.uid, null, p.remark);
        b.addCoins(payee, p.coinType, p.amount, 16, me.uid, payee.uid, null, p.remark);
        p.status = 2;
        p.payTime = b.now();
        return null;
    }

    private Object payCancel(Req req) {
        User me = b.me(req);
        Payment p = payment(Backend.need(req.body(), "payId"));
        if (p.payerUid != me.uid && p.payeeUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your payment");
        }
        if (p.status != 1) {
            throw Backend.error(Backend.CONFLICT, "this payment is already settled");
        }
        p.status = 3;
        return null;
    }

    private Object payResult(Req req) {
        User me = b.me(req);
        Payment p = payment(req.path("payId"));
        if (p.payerUid != me.uid && p.payeeUid != me.uid) {
            throw Backend.error(Backend.FORBIDDEN, "not your payment");
        }
        User payer = b.users.get(p.payerUid);
        JsonObject o = new JsonObject();
        o.addProperty("status", p.status);
        o.addProperty("amount", p.amount);
        o.addProperty("nickname", payer.nickname);
        o.addProperty("userAvatarFileName", payer.avatar);
        o.addProperty("payTime", p.payTime);
        o.addProperty("remark", p.remark);
        return o;
    }

    // ---------------------------------------------------------------- withdrawals and payee accounts

    private Object withdrawConfs(Req req) {
        b.me(req);
        JsonArray out = new JsonArray();
        withdrawConfs.forEach(out::add);
        return out;
    }

    private Object withdrawApply(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        long amount = positive(body, "amount");
        int confId = (int) Backend.num(body, "withdrawConfId");
        JsonObject conf = null;
        for (JsonObject c : withdrawConfs) {
            if (c.get("id").getAsInt() == confId) {
                conf = c;
            }
        }
        if (conf == null) {
            throw Backend.error(Backend.NOT_FOUND, "unknown withdrawal method");
        }
        Integer cardId = Backend.optInt(body, "bankCardId");
        if (conf.get("type").getAsInt() == 1) {
            boolean found = false;
            for (JsonObject card : banks.getOrDefault(me.uid, new ArrayList<>())) {
                found |= cardId != null && card.get("id").getAsInt() == cardId;
            }
            if (!found) {
                throw Backend.error(Backend.NOT_FOUND, "bank card not found");
            }
        } else if (me.alipayNo == null) {
            throw Backend.error(Backend.NOT_FOUND, "no Alipay account is bound");
        }
        long fee = Math.max((long) Math.ceil(amount * conf.get("feeRate").getAsDouble() / 100.0),
                Math.round(conf.get("baseFee").getAsDouble() * 100));
        if (fee >= amount) {
            throw Backend.error(Backend.BAD_REQUEST, "the amount does not cover the fee");
        }
        Withdrawal w = new Withdrawal();
        w.id = ++b.nextId;
        w.uid = me.uid;
        w.amount = amount;
        w.actualAmount = amount - fee;
        w.confId = confId;
        w.bankCardId = cardId;
        w.createTime = b.now();
        Bill bill = b.addCoins(me, Backend.COIN_GOLD, -amount, 5, null, null, null, null);
        JsonObject record = new JsonObject();
        record.addProperty("status", 0);
        JsonObject extra = new JsonObject();
        extra.add("withdrawCashRecord", record);
        bill.extra = extra;
        withdrawals.add(w);
        return null;
    }

    private Object withdrawList(Req req) {
        User me = b.me(req);
        List<JsonElement> list = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.uid == me.uid) {
                JsonObject o = new JsonObject();
                o.addProperty("id", w.id);
                o.addProperty("amount", w.amount);
                o.addProperty("actualAmount", w.actualAmount);
                o.addProperty("createTime", w.createTime);
                o.addProperty("status", w.status);
                list.add(o);
            }
        }
        return Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 20));
    }

    /** Top-up orders (amount in cents; status 0 waiting for the cashier, 1 paid). */
    final List<JsonObject> charges = new ArrayList<>();

    /** The amounts (yuan) offered on the top-up page. */
    final List<Integer> chargeAmounts = new ArrayList<>(List.of(10, 50, 100, 200, 500, 1000));

    /** Top-up records, newest first. The cashier (a billing service) is a stand-in that never reports payment. */
    private Object chargeList(Req req) {
        User me = b.me(req);
        List<JsonElement> list = new ArrayList<>();
        for (int i = charges.size() - 1; i >= 0; i--) {
            if (charges.get(i).get("userId").getAsInt() == me.uid) {
                list.add(charges.get(i));
            }
        }
        return Backend.page(list, Backend.intParam(req.query("page"), 1), Backend.intParam(req.query("size"), 20));
    }

    private Object chargeAmounts(Req req) {
        b.me(req);
        JsonArray items = new JsonArray();
        for (int amount : chargeAmounts) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", amount);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("amountItems", items);
        return o;
    }

    /** Raises a top-up order of whole yuan for the cashier; it stays waiting until the cashier reports payment. */
    private Object sendOrder(Req req) {
        User me = b.me(req);
        long amount = positive(req.body(), "amount");
        long id = ++b.nextId;
        String date = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(b.millis()));
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("userId", me.uid);
        record.addProperty("amount", amount * 100);
        record.addProperty("createTime", b.now());
        record.addProperty("status", 0);
        charges.add(record);
        java.util.TreeMap<String, String> order = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        order.put("MerchantID", "lewan-stand-in");
        order.put("MerchantTradeNo", String.valueOf(id));
        order.put("MerchantTradeDate", date);
        order.put("PaymentType", "aio");
        order.put("TotalAmount", String.valueOf(amount));
        order.put("TradeDesc", "gold top-up");
        order.put("ItemName", "gold " + amount);
        order.put("ReturnURL", b.server.url() + "payment/notify");
        order.put("ChoosePayment", "ALL");
        order.put("EncryptType", "1");
        StringBuilder mac = new StringBuilder("HashKey=stand-in");
        order.forEach((k, v) -> mac.append('&').append(k).append('=').append(v));
        mac.append("&HashIV=stand-in");
        JsonObject o = new JsonObject();
        order.forEach((k, v) -> o.addProperty(k, v));
        o.addProperty("MerchantTradeNo", id);
        o.addProperty("TotalAmount", amount);
        o.addProperty("EncryptType", 1);
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(
                    java.net.URLEncoder.encode(mac.toString(), "UTF-8").toLowerCase().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : digest) {
                hex.append(String.format("%02X", x));
            }
            o.addProperty("CheckMacValue", hex.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        b.server.log("charge order " + id + " " + me.uid + " " + amount + " waiting for the cashier");
        return o;
    }

    /** Orders that an authorized app (a game, the shop) raised for a user to pay in gold: recordId -> order. */
    final Map<Long, JsonObject> oauthCharges = new LinkedHashMap<>();

    long addOauthCharge(int uid, int appId, long amount) {
        JsonObject o = new JsonObject();
        long id = ++b.nextId;
        o.addProperty("oauthChargeId", id);
        o.addProperty("status", 0);
        o.addProperty("oauthAppId", appId);
        o.addProperty("userId", uid);
        o.addProperty("amount", amount);
        o.addProperty("oauthAppChargeId", "app-" + id);
        o.addProperty("createTime", b.now());
        oauthCharges.put(id, o);
        return id;
    }

    /** The user pays an app's order from the gold wallet with the pay password. */
    private Object oauthChargeComplete(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        JsonObject order = oauthCharges.get(Backend.num(body, "recordId"));
        if (order == null || order.get("userId").getAsInt() != me.uid) {
            throw Backend.error(Backend.NOT_FOUND, "order not found");
        }
        if (order.get("status").getAsInt() != 0) {
            throw Backend.error(Backend.CONFLICT, "this order is already paid");
        }
        b.checkPayPassword(me, Backend.str(body, "payPassword"));
        long amount = order.get("amount").getAsLong();
        b.addCoins(me, Backend.COIN_GOLD, -amount, 21, null, null, null, "app order " + order.get("oauthAppChargeId").getAsString());
        order.addProperty("status", 1);
        return order;
    }

    private Object bankList(Req req) {
        User me = b.me(req);
        JsonArray out = new JsonArray();
        banks.getOrDefault(me.uid, new ArrayList<>()).forEach(out::add);
        return out;
    }

    private Object addBank(Req req) {
        User me = b.me(req);
        JsonObject body = req.body();
        JsonObject card = new JsonObject();
        card.addProperty("id", (int) ++b.nextId);
        card.addProperty("bankName", Backend.need(body, "bankName"));
        card.addProperty("cardholderName", Backend.need(body, "cardholderName"));
        String number = Backend.need(body, "number").replaceAll("\\s", "");
        if (!number.matches("[0-9]{8,30}")) {
            throw Backend.error(Backend.BAD_REQUEST, "the card number is not valid");
        }
        card.addProperty("number", number);
        banks.computeIfAbsent(me.uid, k -> new ArrayList<>()).add(card);
        return null;
    }

    private Object payeeInfo(Req req) {
        User me = b.me(req);
        if (me.wxNo == null && me.alipayNo == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", me.uid);
        o.addProperty("userId", me.uid);
        o.addProperty("wxRealName", me.wxRealName);
        o.addProperty("wxNo", me.wxNo);
        o.addProperty("wxQrCode", me.wxQrCode);
        o.addProperty("alipayRealName", me.alipayRealName);
        o.addProperty("alipayNo", me.alipayNo);
        o.addProperty("alipayQrCode", me.alipayQrCode);
        o.addProperty("createTime", me.payInfoTime);
        return o;
    }

    private Object bindPayee(Req req, boolean wechat) {
        User me = b.me(req);
        JsonObject body = req.body();
        if (wechat) {
            me.wxRealName = Backend.need(body, "wxRealName");
            me.wxNo = Backend.need(body, "wxNo");
            me.wxQrCode = Backend.need(body, "wxQrCode");
        } else {
            me.alipayRealName = Backend.need(body, "alipayRealName");
            me.alipayNo = Backend.need(body, "alipayNo");
            me.alipayQrCode = Backend.need(body, "alipayQrCode");
        }
        me.payInfoTime = b.now();
        return null;
    }
}

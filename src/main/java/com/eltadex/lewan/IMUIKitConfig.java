package com.eltadex.lewan;

import com.eltadex.lewan.network.BaseApi;

/**
 * 应用的常量配置
 */
public class IMUIKitConfig {

    /** 本地保存的 IM 账号 / 令牌 */
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String LOGIN_TOKEN = "login_token";

    /** 分站 ID */
    public static final String SUBSTATIONID = "1703655363476242434";

    /** 本地保存的国际区号 */
    public static final String LOC_COUNTRY_CODE = "loc_country_code";

    /** 客服 ID 列表、关注列表的本地缓存键（后面拼 "_" + 账号） */
    public static final String SERVICES_IDS_TAG = "services_ids_tag";
    public static final String FOLLOW_USER_TAG = "follow_user_tag";

    /** RxBus 事件：关注列表变化 / 动态发布成功 */
    public static final int CHANGE_FOLLOW_USER = 117767;
    public static final int PUSH_CIR_SUCC = 117768;

    /** 通知消息的起始时间（未读取过时） */
    public static final long NOTIFY_MESSAGE_START_TIME = 0L;

    /** 微信开放平台 */
    public static final String WECHAT_APPID = "wx_lewan_app_id";
    public static final String WECHAT_SECRET = "wx_lewan_app_secret";

    /** 文件存储的访问地址：文件地址 = OSS_URL + key；设置了 lewan.server 时即为该服务器 */
    public static final String OSS_URL = BaseApi.serverUrl("https://oss.chat-app.example/");
    /** 头像下载地址（%s 为头像的 key） */
    public static final String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT = OSS_URL + "%s";

    /** 协议 */
    public static final String RBCHAT_PRIVACY_CN_URL = h5("https://www.chat-app.example/privacy.html", "privacy");
    public static final String RBCHAT_SERVICE_CN_URL = "https://www.chat-app.example/service.html";
    public static final String MIANMI_AGREEMENT_CN_URL = "https://www.chat-app.example/mianmi.html";

    /** H5 页面；设置了 lewan.server 时由该服务器提供（服务器地址 + "h5/" + 页面） */
    public static final String SILVER_URL = h5("https://silver.chat-app.example/", "silver/") + "#/pay?code=";
    public static final String WAWAJ_PATH = h5("https://game.chat-app.example/wawaji/", "wawaji/");
    public static final String YINBI_PATH = h5("https://shop.chat-app.example/", "shop/");
    public static final String YINBI_PATH_LOC = h5("https://shop.chat-app.example/local/", "shop/local/");
    public static final String MERCHANT_URL = h5("https://merchant.chat-app.example/", "merchant/");
    public static final String MERCHANT_USER_URL = h5("https://merchant.chat-app.example/user/", "merchant/user/");
    public static final String KEFU_URL = h5("https://kefu.chat-app.example/", "kefu/");

    private static String h5(String url, String page) {
        String server = BaseApi.serverUrl(null);
        return server == null ? url : server + "h5/" + page;
    }

    /** 分享链接 / 二维码 */
    public static final String SHARE_INVCODE_START = "https://share.chat-app.example";
    /** 加好友二维码：邀请码, 账号 */
    public static final String SHARE_ADD_USER = SHARE_INVCODE_START + "/invite?code=%s&userId=%s";
    /** 复制的邀请链接：邀请码, 账号 */
    public static final String SHARE_INVCODE = SHARE_INVCODE_START + "/invite?code=%s&userId=%s";
    /** 没有邀请码时的加好友二维码：账号 */
    public static final String SHARE_INVCODE1 = SHARE_INVCODE_START + "/invite?userId=%s";
    /** 收款码：账号 */
    public static final String SHARE_USER_PAYMENT_CODE = "time_go_mm://payment_code/%s";
}

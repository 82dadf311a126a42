/*
 * Builds and parses the app's QR code strings, each made of a scheme prefix ending in a slash
 * followed by a value. The construct methods append a value to a prefix. parseCodeData splits a
 * scanned string back into scheme and value, plus a trailing user id for some payment codes. The
 * is-checks compare a bare scheme, such as the one parseCodeData returns, against a prefix.
 */
package com.eltadex.lewan.utils;

import android.util.Log;

/**
 * 二维码scheme
 *
 */

public class QRCodeScheme {

    private static final String TAG = "QRCodeScheme";

    public static final String QR_CODE_PSCHEME_BIZ_RECEIVE = "time_go_mm://biz_receive_qr_code/";
    public static final String QR_CODE_PSCHEME_LOGIN_WEB = "time_go_mm://qr_code_login/";
    public static final String QR_CODE_PSCHEME_PAYMENT_CODE = "time_go_mm://payment_code/";
    public static final String QR_CODE_PSCHEME_PAYMENT_ATM = "time_go_mm://payment_atm/";
    public static final String QR_CODE_PSCHEME_PAYMENT_BEAD = "time_go_mm://payment_bead/";
    public static final String QR_CODE_PSCHEME_PAYMENT_OUTER_CODE = "time_go_mm://payment_outer_code/";
    public static final String QR_CODE_PSCHEME_SILVER_QR_CODE = "time_go_mm://silver_qr_code/";


    /** 添加IM好友二维码scheme */
    public static final String QR_CODE_SCHEME_ADD_USER = "time_go_mm://add_user/";


    /**
     * 判断IM中是否是为好友二维码.
     * @param qrcodeScheme
     * @return
     */
    public static boolean isAddUserQRCode(String qrcodeScheme) {
        // The comparison is exact, so a full code made of the add-user prefix plus a uid returns
        // false; pass the parsed scheme instead.
        return QR_CODE_SCHEME_ADD_USER.equals(qrcodeScheme);
    }

    public static boolean isJoinGroupQRCode(String qrcodeScheme) {
        return QR_CODE_PSCHEME_JOIN_GROUP.equals(qrcodeScheme);
    }

    /**
     * 构造真正的scheme.
     * @param scheme
     * @param value
     * @return
     */
    public static String constructCodeStr(String scheme, String value) {
        return scheme + value;
    }

	/**
	 * 构造正真的添加好友二维码内容.
	 * @param uid
	 * @return
	 */
	public static String constructAddUserCodeStr(String uid) {
		return constructCodeStr(QRCodeScheme.QR_CODE_SCHEME_ADD_USER, uid);
	}


	// 标识加群二维码scheme
	public static final String QR_CODE_PSCHEME_JOIN_GROUP = "time_go_mm://join_group/";


    /**
     * 构造加群二维码内容.
     * @param gid 群gid
     * @param sharedByUid 用户uid
     * @return
     */
    public static String constructJoinGroupCodeStr(String  gid, String sharedByUid) {

        // The value joins the group id and the sharer uid with an underscore, so g1 and u9 give
        // g1_u9 after the prefix.
        return constructCodeStr(QRCodeScheme.QR_CODE_PSCHEME_JOIN_GROUP, gid + "_" + sharedByUid);
    }


    /**
     * 二维码scheme数据解析.
     * @param qrcodeStr 用户扫码的结果
     * @return
     */
    public static QRCodeData parseCodeData(String qrcodeStr){
        QRCodeData tmpData = new QRCodeData();
        String scheme = null;
        String value = null;

        // A null input returns a QRCodeData whose fields are all null.
        if(qrcodeStr != null){
            try {
                // Any string starting with http, including https, is kept whole as the scheme, and
                // the value stays null.
                if(qrcodeStr.startsWith("http")){ // http开头的二维码整体作为scheme
                    scheme = qrcodeStr;
                    tmpData.setScheme(scheme);
                }else{

                    // 付款类二维码末尾附带用户id
                    String userId = null;
                    if(qrcodeStr.startsWith(QR_CODE_PSCHEME_PAYMENT_OUTER_CODE)
                            || qrcodeStr.startsWith(QR_CODE_PSCHEME_PAYMENT_ATM)
                            || qrcodeStr.startsWith(QR_CODE_PSCHEME_PAYMENT_BEAD)){

                        userId = qrcodeStr.substring(qrcodeStr.lastIndexOf("/") + 1);
                        qrcodeStr = qrcodeStr.substring(0, qrcodeStr.lastIndexOf("/"));
                    }

                    scheme = qrcodeStr.substring(0, qrcodeStr.lastIndexOf("/") + 1);
                    value = qrcodeStr.substring(qrcodeStr.lastIndexOf("/") + 1);



                    LogUtils.i("二维码是啥：" + scheme +";;" + value);
                    // setUserId returns void, so it has to be the last call in the chain.
                    tmpData.setScheme(scheme).setValue(value).setUserId(userId);
                }
            }catch (Exception e) {
                // On an exception the data is returned as it stands, possibly with every field
                // still null.
                Log.w(TAG, "无效的qrcodeStr=" + qrcodeStr);
            }
        }

        return tmpData;
    }


    public static void toStartSilveDetails(String userID) {
    }

    /**
     * Holds the parse results. Fields stay null when nothing is found, and setScheme and setValue
     * return this so calls can be chained.
     */
    public static class QRCodeData{
        private String scheme = null;
        private String value = null;
        private String userId = null;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getScheme() {
            return scheme;
        }

        public QRCodeData setScheme(String scheme) {
            this.scheme = scheme;

           return this;
        }

        public String getValue() {
            return value;
        }

        public QRCodeData setValue(String value) {
            this.value = value;

            return this;
        }
    }
}

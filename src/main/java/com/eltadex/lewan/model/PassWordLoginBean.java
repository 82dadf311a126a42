package com.eltadex.lewan.model;

/**
 * 密码登录的请求体
 */
public class PassWordLoginBean {
    private String phone;//手机号
    private String password;//登录密码
    private String areaCode;//手机号国际区号
    private int deviceType;//设备类型 0 安卓
    private String deviceId;//设备ID
    private String substationId;//分站ID

    public PassWordLoginBean(String phone, String password, String areaCode, int deviceType, String deviceId) {
        this.phone = phone;
        this.password = password;
        this.areaCode = areaCode;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public PassWordLoginBean(String phone, String password, String areaCode, int deviceType, String deviceId, String substationId) {
        this(phone, password, areaCode, deviceType, deviceId);
        this.substationId = substationId;
    }
}

package com.eltadex.lewan.model;

/**
 * 上传凭证（/file/stsCredentials）
 */
public class StsCredentialsBean {
}

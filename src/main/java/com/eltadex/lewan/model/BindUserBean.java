package com.eltadex.lewan.model;

import java.io.Serializable;

/**
 * 绑定信息中已绑定的微信用户
 */
public class BindUserBean implements Serializable {
}

package com.eltadex.lewan.model;

/**
 * 公告未读数（/announcement/afterCount）
 */
public class AfterCountBean {
}

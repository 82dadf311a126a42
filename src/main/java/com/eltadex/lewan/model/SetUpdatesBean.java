package com.eltadex.lewan.model;

/**
 * 群角色修改的请求体（/group/{groupId}/roles）
 */
public class SetUpdatesBean {
}

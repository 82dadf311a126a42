// Stand-in for the NetEase NIM SDK's SearchOrderEnum: the order of search results.
package com.netease.nimlib.sdk.msg.model;

public enum SearchOrderEnum {
    ASC,
    DESC
}

/*
 * Holds one authorization code string behind a getter and setter; null until set.
 */
package com.eltadex.lewan.model;

public class AuthorizeBean {
    private String authorizeCode;//授权码

    public String getAuthorizeCode() {
        return authorizeCode;
    }

    public void setAuthorizeCode(String authorizeCode) {
        this.authorizeCode = authorizeCode;
    }
}

/* Stand-in for the Weibo open SDK's access token (see openapi.IWBAPI); the stand-in never issues one. */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }
}

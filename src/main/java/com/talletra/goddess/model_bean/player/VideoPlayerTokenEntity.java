/*
 * The temporary credentials of the video player (STS): key secret, key id, expiry and token.
 */
package com.talletra.goddess.model_bean.player;

/**
 * Holds the four credential strings. The no-argument constructor leaves all of them null, and each
 * setter replaces one field without any check.
 */
public class VideoPlayerTokenEntity {
    private String accessKeySecret;
    private String accessKeyId;
    /**
     * Kept as the server's string; nothing here parses it or compares it with the clock.
     */
    private String expiration;
    private String securityToken;

    public VideoPlayerTokenEntity() {
    }

    /**
     * The order is secret, id, expiration, token; swapping the first two still compiles, since
     * both are String.
     */
    public VideoPlayerTokenEntity(String accessKeySecret, String accessKeyId, String expiration, String securityToken) {
        this.accessKeySecret = accessKeySecret;
        this.accessKeyId = accessKeyId;
        this.expiration = expiration;
        this.securityToken = securityToken;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}

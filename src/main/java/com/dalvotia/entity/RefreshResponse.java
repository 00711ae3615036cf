package com.dalvotia.entity;

import java.io.Serializable;

/**
 * The answer to a session refresh: the new access token (and refresh token, when the service
 * rotates it).
 */
public class RefreshResponse implements Serializable {
    public String accessToken;
    public String refreshToken;
}

package com.dalvotia.listener;

/**
 * Told by the token interceptor when the access token was refreshed or the user must log in again.
 */
public interface TokenRefreshCallback {
    void refreshToken();

    void logout();
}

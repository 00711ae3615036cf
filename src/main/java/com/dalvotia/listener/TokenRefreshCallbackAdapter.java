package com.dalvotia.listener;

/**
 * A TokenRefreshCallback whose hooks do nothing; callers override the ones they need.
 */
public class TokenRefreshCallbackAdapter implements TokenRefreshCallback {
    @Override
    public void refreshToken() {
    }

    @Override
    public void logout() {
    }
}

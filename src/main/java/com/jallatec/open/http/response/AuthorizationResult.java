package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.AuthorizationStatus;

/**
 * The answer to setting an authorization (consent): the service and the state now stored, the same record as
 * {@link AuthorizationStatus}.
 */
public class AuthorizationResult extends AuthorizationStatus {
}

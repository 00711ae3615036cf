package com.jallatec.open.http.response;

/**
 * The service responses' base: the same outer bean (token-invalid codes) as the digital-key SDK's.
 */
public abstract class BaseResponse extends com.base.bluetooth.http.response.BaseResponse {
}

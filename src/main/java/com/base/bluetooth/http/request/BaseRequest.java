package com.base.bluetooth.http.request;

/**
 * Empty base type for request beans; it declares no fields or behaviour.
 */
public class BaseRequest {
    //request's base bean
}

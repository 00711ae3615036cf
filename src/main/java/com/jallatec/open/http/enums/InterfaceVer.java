package com.jallatec.open.http.enums;

/**
 * The version of the service interface the SDK speaks.
 */
public enum InterfaceVer {
    INTERFACE_V1
}

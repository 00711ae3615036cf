/* Stand-in for the iwall security SDK (not to be had): the certificate kinds its callers name. */
package com.jallatec.iwallsdk.entity;

public enum CertType {
    DK, HTTPS
}

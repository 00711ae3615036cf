package com.dalvotia.entity;

import java.io.Serializable;

/**
 * The receipt for submitted certificate information: the check code to ask for the certificate with.
 */
public class CertCheckcodeResponse implements Serializable {
    public String checkCode;
}

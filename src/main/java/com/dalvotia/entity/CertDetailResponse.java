package com.dalvotia.entity;

import java.io.Serializable;

/**
 * An issued certificate (PEM) with its serial number.
 */
public class CertDetailResponse implements Serializable {
    public String cert;
    public String serialNumber;
}

/*
 * Data holder pairing a certificate string cert with its certId; both remain null until set.
 */
package com.base.bluetooth.dk.http.response;

/**
 * 证书
 */
public class CertificateBean {

    private String certId;
    private String cert;

    /**
     * Prints both strings in full, so the whole cert text ends up in any log that uses this.
     */
    @Override
    public String toString() {
        return "DkStateBean{" +
                "certId='" + certId + '\'' +
                ", cert='" + cert + '\'' +
                '}';
    }

    public String getCert() {
        return cert;
    }

    public String getCertId() {
        return certId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }
}

/*
 * Pairs raw certificate bytes with a status code string. isAvailable and isExpired compare that
 * string with "0" and "218234885", the codes the exception factory names SVKD_ERR_OK and
 * SVKD_CERT_TIME_ERROR.
 */
package com.calleza.security.struct;

public class Certificate {
    private byte[] certificate;
    private String status;

    public Certificate() {
    }

    /**
     * Throws NullPointerException if status was never set, as after the no-argument constructor.
     */
    public boolean isAvailable() {
        return this.status.equals("0");
    }

    public boolean isExpired() {
        return this.status.equals("218234885");
    }

    public Certificate(byte[] certificate, String status) {
        this.certificate = certificate;
        this.status = status;
    }

    public byte[] getCertificate() {
        return certificate;
    }

    public String getStatus() {
        return status;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds a certificate string and its id. The toString method prints both in single quotes, and an
 * unset field shows as null.
 */
package com.jallatec.open.http.response;

public class CertificateResponse {

    private String id;
    private String cert;

    @Override
    public String toString() {
        return "CertificateResponse{" +
                "id='" + id + '\'' +
                ", cert='" + cert + '\'' +
                '}';
    }

    public String getCert() {
        return cert;
    }

    public String getId() {
        return id;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Wraps the platform's X509TrustManager built from a given KeyStore. The constructor runs the
 * default TrustManagerFactory over that store and keeps the first X509TrustManager it yields. Each
 * of the three trust methods forwards to that delegate unchanged, so exceptions and accepted
 * issuers come straight from it.
 */
package com.calleza.security.tool;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DelegatingTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public DelegatingTrustManager(KeyStore store) throws Exception {
        final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null store makes the factory use the platform's default trust material.
        instance.init(store);
        for (TrustManager trustManager : instance.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                delegate = (X509TrustManager) trustManager;
                return;
            }
        }
        // Reached only when the factory yields no X509TrustManager. The constructor either sets
        // delegate and returns, or throws here.
        throw new Exception("Couldn't initialize");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType)
            throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType)
            throws CertificateException {
        delegate.checkServerTrusted(x509Certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}

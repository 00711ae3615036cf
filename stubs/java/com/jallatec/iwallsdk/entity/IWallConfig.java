/* Stand-in for the iwall security SDK (not to be had): the settings CipherEngine.init takes. */
package com.jallatec.iwallsdk.entity;

public class IWallConfig {
    private final EnvType envType;
    private final String license;
    private final CertType certType;

    public IWallConfig(EnvType envType, String license, CertType certType) {
        this.envType = envType;
        this.license = license;
        this.certType = certType;
    }

    public EnvType getEnvType() { return envType; }
    public String getLicense() { return license; }
    public CertType getCertType() { return certType; }
}

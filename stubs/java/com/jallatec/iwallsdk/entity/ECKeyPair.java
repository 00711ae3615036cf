/* Stand-in for the iwall security SDK (not to be had): an EC key pair as CipherEngine.genEcKeyPair hands it. */
package com.jallatec.iwallsdk.entity;

import java.security.PrivateKey;
import java.security.PublicKey;

public class ECKeyPair {
    private final PrivateKey prikey;
    private final PublicKey pubkey;

    public ECKeyPair(PrivateKey prikey, PublicKey pubkey) {
        this.prikey = prikey;
        this.pubkey = pubkey;
    }

    public PrivateKey getPrikey() { return prikey; }
    public PublicKey getPubkey() { return pubkey; }
}

/*
 * Algorithm, transformation and curve names passed by EccCrypt to JCA getInstance calls.
 */
package com.base.bluetooth.helper.iwall;

public class EcAlgType {

    public final static String ECDSA = "ECDSA";
    public final static String ECDHE = "ECDHE";
    public final static String ECDH = "ECDH";
    public final static String EC = "EC";
    public final static String ECIES = "ECIES";
    public final static String ElGamal = "ElGamal";


    public final static String SIGN = "SHA256withECDSA";

    /**
     * Not final; EccCrypt copies it once, so later writes here never reach it.
     */
    public static String Curve = "secp256r1";

}

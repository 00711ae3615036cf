package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface Oids {
    public static final ASN1ObjectIdentifier ROOT = new ASN1ObjectIdentifier("1.3.36.8");
    /**
     * Each parent constant is declared before the children that read it during static
     * initialization.
     */
    public static final ASN1ObjectIdentifier ROOT_ARC_2 = new ASN1ObjectIdentifier(ROOT + ".2");
    public static final ASN1ObjectIdentifier ROOT_ARC_1 = new ASN1ObjectIdentifier(ROOT + ".1");
    public static final ASN1ObjectIdentifier ROOT_ARC_4 = new ASN1ObjectIdentifier(ROOT + ".4");
    public static final ASN1ObjectIdentifier ROOT_ARC_2_1 = new ASN1ObjectIdentifier(ROOT_ARC_2 + ".1");
    public static final ASN1ObjectIdentifier ROOT_ARC_4_1 = new ASN1ObjectIdentifier(ROOT_ARC_4 + ".1");
    public static final ASN1ObjectIdentifier ROOT_ARC_1_1 = new ASN1ObjectIdentifier(ROOT_ARC_1 + ".1");
}

/*
 * Declares a tree of BouncyCastle ASN.1 object identifiers, each formed by appending dotted arcs
 * to its parent's string form. As interface fields they are implicitly public, static and final,
 * built once when the interface is initialized. A malformed string would make ASN1ObjectIdentifier
 * throw IllegalArgumentException at that point.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("0.4.0.127.0.7");
    /**
     * Concatenation uses the parent's dotted text, so this is 0.4.0.127.0.7.2.2.1 and rootOidV2One
     * is that plus ".1". Each field must follow its parent, because a forward reference in an
     * initializer does not compile.
     */
    ASN1ObjectIdentifier rootOidV2 = new ASN1ObjectIdentifier(rootOid + ".2.2.1");
    ASN1ObjectIdentifier rootOidV2One = new ASN1ObjectIdentifier(rootOidV2 + ".1");
    ASN1ObjectIdentifier rootOidV2Two = new ASN1ObjectIdentifier(rootOidV2 + ".2");
    ASN1ObjectIdentifier cardOid = new ASN1ObjectIdentifier(rootOid + ".2.2.3");
    ASN1ObjectIdentifier cardOidType = new ASN1ObjectIdentifier(cardOid + ".1");
    ASN1ObjectIdentifier cardOidTypeOne = new ASN1ObjectIdentifier(cardOidType + ".1");
    ASN1ObjectIdentifier cardOidSub = new ASN1ObjectIdentifier(cardOid + ".2");
    ASN1ObjectIdentifier cardOidSubOne = new ASN1ObjectIdentifier(cardOidSub + ".1");
    ASN1ObjectIdentifier vehicleOid = new ASN1ObjectIdentifier(rootOid + ".2.2.2");
    ASN1ObjectIdentifier vehicleOidBase = new ASN1ObjectIdentifier(vehicleOid + ".1");
    ASN1ObjectIdentifier vehicleOidOne = new ASN1ObjectIdentifier(vehicleOidBase + ".1");
    ASN1ObjectIdentifier vehicleOidTwo = new ASN1ObjectIdentifier(vehicleOidBase + ".2");
    ASN1ObjectIdentifier vehicleOidThree = new ASN1ObjectIdentifier(vehicleOidBase + ".3");
    ASN1ObjectIdentifier vehicleOidFour = new ASN1ObjectIdentifier(vehicleOidBase + ".4");
    ASN1ObjectIdentifier keyOid = new ASN1ObjectIdentifier(vehicleOid + ".2");
    ASN1ObjectIdentifier keyOidOne = new ASN1ObjectIdentifier(keyOid + ".1");
    ASN1ObjectIdentifier keyOidTwo = new ASN1ObjectIdentifier(keyOid + ".2");
    ASN1ObjectIdentifier keyOidThree = new ASN1ObjectIdentifier(keyOid + ".3");
    ASN1ObjectIdentifier keyOidFour = new ASN1ObjectIdentifier(keyOid + ".4");
    ASN1ObjectIdentifier keyOidFive = new ASN1ObjectIdentifier(keyOid + ".5");
    /**
     * Hangs directly off rootOid with four arcs, not under the vehicle or card branches.
     */
    ASN1ObjectIdentifier signatureOid = new ASN1ObjectIdentifier(rootOid + ".3.1.2.1");
}

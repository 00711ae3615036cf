/*
 * Pluggable rules for Extensions and ExtensionsBuilder: parsing strings and OIDs, turning strings
 * into values, formatting, hashing and comparing.
 */
package app.x509.ext;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface NameStyle {

    ASN1ObjectIdentifier parseOid(String name);
    org.bouncycastle.asn1.ASN1Object  stringToValue(ASN1ObjectIdentifier oid, String value);
    String format(Extensions extensions);
    int calculateHash(Extensions extensions);

    ExtensionValue[] parseExtensions(String extsStr);

    boolean compare(Extensions name1, Extensions name2);
}

package app.x509.ext;

import org.bouncycastle.asn1.j_2;

public interface NameStyle {

    j_2 parseOid(String name);
    org.bouncycastle.asn1.fudk_2  stringToValue(j_2 oid, String value);
    String format(Extensions extensions);
    /**
     * Extensions caches this result after the first call, so it must depend only on content.
     */
    int calculateHash(Extensions extensions);

    ExtensionValue[] parseExtensions(String extsStr);

    boolean compare(Extensions name1, Extensions name2);
}

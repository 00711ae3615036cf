/*
 * Adapts a BouncyCastle X500NameStyle to NameStyle by converting each Extensions argument with
 * X500Name.getInstance before the style handles parsing, formatting, hashing and equality.
 */
package app.x509.ext;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;

/**
 * A NameStyle that hands each call to a library X500NameStyle; Extensions and X500Name share one
 * encoding, so each name passes between the two through it.
 */
public class StyleAdapter implements NameStyle {

    private final X500NameStyle style;

    public StyleAdapter(X500NameStyle style) {
        this.style = style;
    }

    @Override
    public ASN1ObjectIdentifier parseOid(String name) {
        return style.attrNameToOID(name);
    }

    @Override
    public ASN1Object stringToValue(ASN1ObjectIdentifier oid, String value) {
        // The style's value is reduced to its ASN.1 primitive form before it is returned.
        return style.stringToValue(oid, value).toASN1Primitive();
    }

    @Override
    public String format(Extensions extensions) {
        return style.toString(X500Name.getInstance(extensions));
    }

    @Override
    public int calculateHash(Extensions extensions) {
        return style.calculateHashCode(X500Name.getInstance(extensions));
    }

    @Override
    public ExtensionValue[] parseExtensions(String extsStr) {
        // fromString splits the string into relative distinguished names, and each one is wrapped
        // one-for-one, so the result keeps their length and order.
        RDN[] rdns = style.fromString(extsStr);
        ExtensionValue[] values = new ExtensionValue[rdns.length];
        for (int i = 0; i != rdns.length; i++) {
            values[i] = ExtensionValue.getInstance(rdns[i]);
        }
        return values;
    }

    @Override
    public boolean compare(Extensions name1, Extensions name2) {
        // Equality is decided by the style's areEqual rules, not by comparing encodings.
        return style.areEqual(X500Name.getInstance(name1), X500Name.getInstance(name2));
    }
}

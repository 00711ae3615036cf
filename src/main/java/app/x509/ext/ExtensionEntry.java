/*
 * Models one ASN.1 SEQUENCE pairing an object identifier with a value. The public constructor
 * takes both parts directly; getInstance parses a sequence, while toASN1Primitive writes the pair
 * back in the same order, oid first and value second, so the two directions round-trip.
 */
package app.x509.ext;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * <pre>
 * ExtensionEntry ::= SEQUENCE {
 *                   Oid			OBJECT IDENTIFIER,
 *                   Value 		ANY DEFINED BY Oid
 * }
 * </pre>
 */
public class ExtensionEntry extends ASN1Object {

    private ASN1ObjectIdentifier oid;
    private ASN1Object value;

    public ExtensionEntry(ASN1ObjectIdentifier oid, ASN1Object value) {
        this.oid = oid;
        this.value = value;
    }

    /**
     * A null argument throws; any other object goes through ASN1Sequence.getInstance, which
     * rejects anything it cannot read as a sequence.
     */
    public static ExtensionEntry getInstance(Object obj) {
        if (obj instanceof ExtensionEntry) {
            return (ExtensionEntry) obj;
        } else if (obj != null) {
            return new ExtensionEntry(ASN1Sequence.getInstance(obj));
        }

        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        // The oid must come first, since the private constructor reads it from index 0.
        v.add(oid);
        v.add(value);

        return new DERSequence(v);
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }

    public ASN1Object getValue() {
        return value;
    }

    /**
     * Needs at least two elements, with the first an ASN1ObjectIdentifier, or the cast or index
     * lookup throws; elements after index 1 are ignored.
     */
    private ExtensionEntry(ASN1Sequence seq) {
        this.oid = (ASN1ObjectIdentifier) seq.getObjectAt(0);
        this.value = (ASN1Object) seq.getObjectAt(1);
    }
}

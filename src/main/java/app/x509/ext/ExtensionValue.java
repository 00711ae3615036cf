package app.x509.ext;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.ASN1Set;

/**
 * <pre>
 *     ExtensionValue ::= SET OF ExtensionEntry
 * </pre>
 */
public class ExtensionValue extends ASN1Object {

    private ASN1Set value;

    public ExtensionValue(
            ASN1ObjectIdentifier oid,
            ASN1Object val) {
        // The oid goes first and the value second, the same order ExtensionEntry reads back.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(oid);
        v.add(val);

        value = new DERSet(new DERSequence(v));
    }

    public ExtensionValue(ExtensionEntry ext) {
        value = new DERSet(ext);
    }

    public ExtensionValue(ExtensionEntry[] ext) {
        value = new DERSet(ext);
    }

    public static ExtensionValue getInstance(
            Object obj) {
        if (obj instanceof ExtensionValue)
            return (ExtensionValue) obj;

        return obj != null ? new ExtensionValue(ASN1Set.getInstance(obj)) : null;
    }

    /**
     * @return true if this value contains multiple, else false
     */
    public boolean hasMultipleValues() {
        // False both for an empty set and for a single entry.
        return this.value.size() > 1;
    }

    /**
     * Return the first entry, or null if there is none.
     *
     * @see #getEntries()
     */
    public ExtensionEntry getFirst() {
        // Returns null for an empty set. Callers that use the result directly need at least one
        // entry.
        return this.value.size() == 0 ? null : ExtensionEntry.getInstance(this.value.getObjectAt(0));
    }

    /**
     * Return all entries of this value.
     */
    public ExtensionEntry[] getEntries() {
        ExtensionEntry[] values = new ExtensionEntry[value.size()];
        for (int i = 0; i != values.length; ++i) {
            // Every element is converted through getInstance, which throws
            // IllegalArgumentException on null.
            values[i] = ExtensionEntry.getInstance(value.getObjectAt(i));
        }
        return values;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.value;
    }

    /**
     * Used only by getInstance, which wraps an existing set without copying its entries.
     */
    private ExtensionValue(ASN1Set value) {
        this.value = value;
    }
}

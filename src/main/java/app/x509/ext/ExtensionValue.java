package app.x509.ext;

import org.bouncycastle.asn1.a_2;
import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.l1_2;
import org.bouncycastle.asn1.o1_2;
import org.bouncycastle.asn1.q_2;

/**
 * <pre>
 *     ExtensionValue ::= SET OF ExtensionEntry
 * </pre>
 */
public class ExtensionValue extends fudk_2 {

    private q_2 value;

    public ExtensionValue(
            j_2 oid,
            fudk_2 val) {
        // The oid goes first and the value second, the same order ExtensionEntry reads back.
        a_2 v = new a_2();
        v.zhedk(oid);
        v.zhedk(val);

        value = new o1_2(new l1_2(v));
    }

    public ExtensionValue(ExtensionEntry ext) {
        value = new o1_2(ext);
    }

    public ExtensionValue(ExtensionEntry[] ext) {
        value = new o1_2(ext);
    }

    public static ExtensionValue getInstance(
            Object obj) {
        if (obj instanceof ExtensionValue)
            return (ExtensionValue) obj;

        return obj != null ? new ExtensionValue(q_2.k(obj)) : null;
    }

    /**
     * @return true if this value contains multiple, else false
     */
    public boolean hasMultipleValues() {
        // False both for an empty set and for a single entry.
        return this.value.r() > 1;
    }

    /**
     * Return the first entry, or null if there is none.
     *
     * @see #getEntries()
     */
    public ExtensionEntry getFirst() {
        // Returns null for an empty set. Callers that use the result directly need at least one
        // entry.
        return this.value.r() == 0 ? null : ExtensionEntry.getInstance2(this.value.n(0));
    }

    /**
     * Return all entries of this value.
     */
    public ExtensionEntry[] getEntries() {
        ExtensionEntry[] values = new ExtensionEntry[value.r()];
        for (int i = 0; i != values.length; ++i) {
            // Every element is converted through getInstance2, which throws
            // IllegalArgumentException on null.
            values[i] = ExtensionEntry.getInstance2(value.n(i));
        }
        return values;
    }

    @Override
    public f1_2 e() {
        return this.value;
    }

    /**
     * Used only by getInstance, which wraps an existing set without copying its entries.
     */
    private ExtensionValue(q_2 value) {
        this.value = value;
    }
}

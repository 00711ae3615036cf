package app.x509.ext;

import org.bouncycastle.asn1.a_2;
import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.l1_2;
import org.bouncycastle.asn1.o_2;

/**
 * <pre>
 * ExtensionEntry ::= SEQUENCE {
 *                   Oid			OBJECT IDENTIFIER,
 *                   Value 		ANY DEFINED BY Oid
 * }
 * </pre>
 */
public class ExtensionEntry extends fudk_2 {

    private j_2 oid;
    private fudk_2 value;

    public ExtensionEntry(j_2 oid, fudk_2 value) {
        this.oid = oid;
        this.value = value;
    }

    /**
     * Unlike Extensions.getInstance, a null argument throws here instead of returning null.
     */
    public static ExtensionEntry getInstance2(Object obj) {
        if (obj instanceof ExtensionEntry) {
            return (ExtensionEntry) obj;
        } else if (obj != null) {
            return new ExtensionEntry(o_2.j(obj));
        }

        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public f1_2 e() {
        // Encodes the oid first and the value second. The private constructor reads back in that
        // same order.
        a_2 v = new a_2();

        v.zhedk(oid);
        v.zhedk(value);

        return new l1_2(v);
    }

    public j_2 getOid() {
        return oid;
    }

    public fudk_2 getValue() {
        return value;
    }

    private ExtensionEntry(o_2 seq) {
        // Element 0 must be the oid and element 1 the value. Any other layout fails with
        // ClassCastException.
        this.oid = (j_2) seq.m(0);
        this.value = (fudk_2) seq.m(1);
    }
}

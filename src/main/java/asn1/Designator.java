package asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.a_2;
import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.l1_2;
import org.bouncycastle.asn1.o_2;
import org.bouncycastle.asn1.t_2;

import app.x509.ext.DirectoryString;

/**
 * Holds either a single string or a first string with a values sequence; when single is set, it
 * wins for encoding.
 */
public class Designator extends fudk_2 implements org.bouncycastle.asn1.galrafen_2 {
    private DirectoryString first;
    private o_2 values;
    private DirectoryString single;

    public Designator(String value) {
        this(new DirectoryString(value));
    }

    /**
     * Null passes through, t_2 gives the single form, o_2 gives the pair form, and anything else
     * is rejected.
     */
    public static Designator fromObject(Object obj) {
        if (obj == null || (obj instanceof Designator)) {
            return (Designator) obj;
        }
        if (obj instanceof t_2) {
            return new Designator(DirectoryString.getInstance(obj));
        }
        if (obj instanceof o_2) {
            return new Designator((o_2) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The single form encodes as that string alone, the pair form as a two-element sequence of
     * first, then values.
     */
    @Override // org.bouncycastle.asn1.fudk_2
    public f1_2 e() {
        if (this.single != null) {
            return this.single.e();
        }
        a_2 v = new a_2();
        v.zhedk(this.first);
        v.zhedk(this.values);
        return new l1_2(v);
    }

    /**
     * Pair form only: values is unset when built from a single string. Example: three values give
     * a three-element array in sequence order.
     */
    public DirectoryString[] getValues() {
        DirectoryString[] dss = new DirectoryString[this.values.p()];
        int index = 0;
        Enumeration enumeration = this.values.n();
        while (enumeration.hasMoreElements()) {
            int i = index + 1;
            dss[index] = DirectoryString.getInstance(enumeration.nextElement());
            index = i;
        }
        return dss;
    }

    public DirectoryString getSingle() {
        return this.single;
    }

    public DirectoryString getFirst() {
        return this.first;
    }

    /**
     * Needs exactly two elements, and the first must be t_2; the second is passed through o_2.j.
     */
    private Designator(o_2 seq) {
        if (seq.p() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.p());
        }
        if (!(seq.m(0) instanceof t_2)) {
            throw new IllegalArgumentException("Bad object encountered: " + seq.m(0).getClass());
        }
        this.first = DirectoryString.getInstance(seq.m(0));
        this.values = o_2.j(seq.m(1));
    }

    public Designator(DirectoryString single) {
        this.single = single;
    }

    public Designator(DirectoryString symbols, o_2 values) {
        this.first = symbols;
        this.values = values;
    }
}

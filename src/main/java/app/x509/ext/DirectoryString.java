package app.x509.ext;

import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.huandk_2;
import org.bouncycastle.asn1.k1_2;
import org.bouncycastle.asn1.p0_2;
import org.bouncycastle.asn1.r1_2;
import org.bouncycastle.asn1.s0_2;
import org.bouncycastle.asn1.t_2;
import org.bouncycastle.asn1.u_2;
import org.bouncycastle.asn1.v1_2;
import org.bouncycastle.asn1.w1_2;

/**
 * A string value held as one of several ASN.1 string types.
 */
public class DirectoryString extends fudk_2 implements huandk_2, t_2 {

    private t_2 value;

    /**
     * A plain String always gets the v1_2 form. The other string types come only through
     * getInstance.
     */
    public DirectoryString(String str) {
        this.value = new v1_2(str);
    }

    private DirectoryString(p0_2 str) {
        this.value = str;
    }

    private DirectoryString(k1_2 str) {
        this.value = str;
    }

    private DirectoryString(r1_2 str) {
        this.value = str;
    }

    private DirectoryString(v1_2 str) {
        this.value = str;
    }

    private DirectoryString(w1_2 str) {
        this.value = str;
    }

    /**
     * Only the five listed string types are accepted, and anything else throws
     * IllegalArgumentException. A null argument fails with NullPointerException while the error
     * message is built.
     */
    public static DirectoryString getInstance(Object obj) {
        if (obj instanceof DirectoryString) {
            return (DirectoryString) obj;
        } else if (obj instanceof r1_2) {
            return new DirectoryString((r1_2) obj);
        } else if (obj instanceof k1_2) {
            return new DirectoryString((k1_2) obj);
        } else if (obj instanceof w1_2) {
            return new DirectoryString((w1_2) obj);
        } else if (obj instanceof v1_2) {
            return new DirectoryString((v1_2) obj);
        } else if (obj instanceof p0_2) {
            return new DirectoryString((p0_2) obj);
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DirectoryString getTagged(
            u_2 taggedObject, boolean explicit) {
        // Implicit tagging is refused, because a choice needs its own tag to tell which string
        // type it holds.
        if (!explicit) {
            throw new IllegalArgumentException("choice item must be explicitly tagged");
        }

        return getInstance(taggedObject.k());
    }

    @Override
    public String getString() {
        return this.value.getString();
    }

    @Override
    public String toString() {
        return this.value.getString();
    }

    /**
     * The held value is cast to s0_2 to produce its encoding.
     */
    @Override
    public f1_2 e() {
        return ((s0_2) this.value).galrafen();
    }
}

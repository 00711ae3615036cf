package asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.a_2;
import org.bouncycastle.asn1.c1_2;
import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.k1_2;
import org.bouncycastle.asn1.l1_2;
import org.bouncycastle.asn1.o_2;
import org.bouncycastle.asn1.s1_2;
import org.bouncycastle.asn1.u_2;
import org.bouncycastle.asn1.z0_2;

import app.x509.ext.DirectoryString;

/**
 * An identifier, then up to five optional fields, each under its own tag number from 0 to 4.
 */
public class TaggedSequence extends fudk_2 {
    private Designator identifier;
    private z0_2 issuer;
    private String name;
    private BigInteger serial;
    private DirectoryString extensionValue;
    private DirectoryString auxiliaryValue;

    public TaggedSequence(Designator identifier, BigInteger serial, z0_2 issuer, DirectoryString auxiliaryValue, String name, DirectoryString extensionValue) {
        this.identifier = identifier;
        this.issuer = issuer;
        this.name = name;
        this.serial = serial;
        this.extensionValue = extensionValue;
        this.auxiliaryValue = auxiliaryValue;
    }

    /**
     * Null is returned as null and an existing instance as itself; anything that is not o_2 is
     * rejected.
     */
    public static TaggedSequence fromObject(Object obj) {
        if (obj == null || (obj instanceof TaggedSequence)) {
            return (TaggedSequence) obj;
        }
        if (obj instanceof o_2) {
            return new TaggedSequence((o_2) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The identifier always comes first, then each field that is present in ascending tag order;
     * absent fields are left out. Tags 2 and 4 pass true and the others false, matching the flags
     * the private constructor reads with, so change both sides together.
     */
    @Override // org.bouncycastle.asn1.fudk_2
    public f1_2 e() {
        a_2 v = new a_2();
        v.zhedk(this.identifier);
        if (this.serial != null) {
            v.zhedk(new s1_2(false, 0, new c1_2(this.serial)));
        }
        if (this.issuer != null) {
            v.zhedk(new s1_2(false, 1, this.issuer));
        }
        if (this.auxiliaryValue != null) {
            v.zhedk(new s1_2(true, 2, this.auxiliaryValue));
        }
        if (this.name != null) {
            v.zhedk(new s1_2(false, 3, new k1_2(this.name, true)));
        }
        if (this.extensionValue != null) {
            v.zhedk(new s1_2(true, 4, this.extensionValue));
        }
        return new l1_2(v);
    }

    public z0_2 getIssuer() {
        return this.issuer;
    }

    public String getName2() {
        return this.name;
    }

    public BigInteger getSerial() {
        return this.serial;
    }

    public Designator getIdentifier() {
        return this.identifier;
    }

    public DirectoryString getAuxiliaryValue() {
        return this.auxiliaryValue;
    }

    public DirectoryString getExtensionValue() {
        return this.extensionValue;
    }

    /**
     * Requires at least the identifier. Later elements may come in any order, and a repeated tag
     * overwrites the earlier value.
     */
    private TaggedSequence(o_2 seq) {
        if (seq.p() < 1) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.p());
        }
        Enumeration enumeration = seq.n();
        this.identifier = Designator.fromObject(enumeration.nextElement());
        while (enumeration.hasMoreElements()) {
            u_2 s = u_2.i(enumeration.nextElement());
            switch (s.a()) {
                case 0:
                    this.serial = c1_2.j(s, false).l();
                    continue;
                case 1:
                    this.issuer = z0_2.m(s, false);
                    continue;
                case 2:
                    this.auxiliaryValue = DirectoryString.getTagged(s, true);
                    continue;
                case 3:
                    this.name = k1_2.j(s, false).getString();
                    continue;
                case 4:
                    this.extensionValue = DirectoryString.getTagged(s, true);
                    continue;
                default:
                    // An unknown tag aborts the whole parse instead of being skipped.
                    throw new IllegalArgumentException("Bad tag number: " + s.a());
            }
        }
    }
}

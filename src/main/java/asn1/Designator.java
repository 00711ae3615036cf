/*
 * ASN.1 CHOICE value holding either a single DirectoryString or a pair of a first DirectoryString
 * and a sequence of further values. fromObject and the private sequence constructor build either
 * form from decoded objects. toASN1Primitive encodes the single form as the string itself and the
 * pair form as a two-element DER SEQUENCE. Whether single is set decides which form is active.
 */
package asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;

import app.x509.ext.DirectoryString;

public class Designator extends ASN1Object implements org.bouncycastle.asn1.ASN1Choice {
    private DirectoryString first;
    private ASN1Sequence values;
    private DirectoryString single;

    public Designator(String value) {
        this(new DirectoryString(value));
    }

    /**
     * Null passes through, ASN1String gives the single form, ASN1Sequence gives the pair form, and anything else
     * is rejected.
     */
    public static Designator fromObject(Object obj) {
        // An existing Designator is returned unchanged, not copied.
        if (obj == null || (obj instanceof Designator)) {
            return (Designator) obj;
        }
        if (obj instanceof ASN1String) {
            return new Designator(DirectoryString.getInstance(obj));
        }
        if (obj instanceof ASN1Sequence) {
            return new Designator((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override // org.bouncycastle.asn1.ASN1Object
    public ASN1Primitive toASN1Primitive() {
        // When single is set, it decides the encoding and first and values are not written.
        if (this.single != null) {
            return this.single.toASN1Primitive();
        }
        // The pair is written as first then values, matching the indexes 0 and 1 that the sequence
        // constructor reads back.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.first);
        v.add(this.values);
        return new DERSequence(v);
    }

    public DirectoryString[] getValues() {
        // Requires the pair form, where values is set. Each element is converted in order, so a
        // three-element sequence yields an array of length 3.
        DirectoryString[] dss = new DirectoryString[this.values.size()];
        int index = 0;
        Enumeration enumeration = this.values.getObjects();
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
     * Needs exactly two elements, and the first must be ASN1String; the second is passed through ASN1Sequence.j.
     */
    private Designator(ASN1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        if (!(seq.getObjectAt(0) instanceof ASN1String)) {
            throw new IllegalArgumentException("Bad object encountered: " + seq.getObjectAt(0).getClass());
        }
        this.first = DirectoryString.getInstance(seq.getObjectAt(0));
        this.values = ASN1Sequence.getInstance(seq.getObjectAt(1));
    }

    public Designator(DirectoryString single) {
        this.single = single;
    }

    public Designator(DirectoryString first, ASN1Sequence values) {
        this.first = first;
        this.values = values;
    }
}

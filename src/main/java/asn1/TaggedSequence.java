/*
 * ASN.1 SEQUENCE made of a required Designator followed by up to five optional context-tagged
 * fields: a serial number (tag 0), a generalized time (1), an auxiliary DirectoryString (2), a
 * printable name (3) and an extension DirectoryString (4). toASN1Primitive writes the present
 * fields in tag order, and the private sequence constructor reads them back by tag number. The two
 * must therefore agree on every tag number and on its implicit or explicit tagging. fromObject is
 * the entry point for decoded data.
 */
package asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1GeneralizedTime;

import app.x509.ext.DirectoryString;

public class TaggedSequence extends ASN1Object {
    private Designator identifier;
    private ASN1GeneralizedTime issuer;
    private String name;
    private BigInteger serial;
    private DirectoryString extensionValue;
    private DirectoryString auxiliaryValue;

    /**
     * Every argument except identifier may be null, and each null one is left out of the encoding.
     */
    public TaggedSequence(Designator identifier, BigInteger serial, ASN1GeneralizedTime issuer, DirectoryString auxiliaryValue, String name, DirectoryString extensionValue) {
        this.identifier = identifier;
        this.issuer = issuer;
        this.name = name;
        this.serial = serial;
        this.extensionValue = extensionValue;
        this.auxiliaryValue = auxiliaryValue;
    }

    /**
     * Null is returned as null and an existing instance as itself; anything that is not ASN1Sequence is
     * rejected.
     */
    public static TaggedSequence fromObject(Object obj) {
        if (obj == null || (obj instanceof TaggedSequence)) {
            return (TaggedSequence) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new TaggedSequence((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override // org.bouncycastle.asn1.ASN1Object
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The identifier is written first and untagged, because the constructor reads element 0 as
        // the Designator.
        v.add(this.identifier);
        if (this.serial != null) {
            // Tags 0, 1 and 3 are implicit (false), so the tag replaces the inner value's own tag;
            // tags 2 and 4 are explicit (true), so the DirectoryString keeps its tag inside.
            v.add(new DERTaggedObject(false, 0, new ASN1Integer(this.serial)));
        }
        if (this.issuer != null) {
            v.add(new DERTaggedObject(false, 1, this.issuer));
        }
        if (this.auxiliaryValue != null) {
            v.add(new DERTaggedObject(true, 2, this.auxiliaryValue));
        }
        if (this.name != null) {
            // With validation on, DERPrintableString throws for characters outside the
            // PrintableString set, so a bad name fails at encoding time.
            v.add(new DERTaggedObject(false, 3, new DERPrintableString(this.name, true)));
        }
        if (this.extensionValue != null) {
            v.add(new DERTaggedObject(true, 4, this.extensionValue));
        }
        return new DERSequence(v);
    }

    public ASN1GeneralizedTime getIssuer() {
        return this.issuer;
    }

    public String getName() {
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

    private TaggedSequence(ASN1Sequence seq) {
        // An empty sequence is rejected because the Designator is required.
        if (seq.size() < 1) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Enumeration enumeration = seq.getObjects();
        // Element 0 must suit Designator.fromObject: a string for the single form or a two-element
        // sequence for the pair form.
        this.identifier = Designator.fromObject(enumeration.nextElement());
        while (enumeration.hasMoreElements()) {
            // Every later element must be tagged. Tags may come in any order, a repeated tag
            // overwrites the earlier value, and a tag above 4 throws. For example, a Designator,
            // [1] time and [3] name sets issuer and name and leaves the other three fields null.
            ASN1TaggedObject s = ASN1TaggedObject.getInstance(enumeration.nextElement());
            switch (s.getTagNo()) {
                case 0:
                    // Reading with explicit false undoes the implicit tagging used for tag 0 when
                    // encoding.
                    this.serial = ASN1Integer.getInstance(s, false).getValue();
                    continue;
                case 1:
                    this.issuer = ASN1GeneralizedTime.getInstance(s, false);
                    continue;
                case 2:
                    // Read as explicit (true), matching how tag 2 is written.
                    this.auxiliaryValue = DirectoryString.getTagged(s, true);
                    continue;
                case 3:
                    this.name = DERPrintableString.getInstance(s, false).getString();
                    continue;
                case 4:
                    this.extensionValue = DirectoryString.getTagged(s, true);
                    continue;
                default:
                    throw new IllegalArgumentException("Bad tag number: " + s.getTagNo());
            }
        }
    }
}

/*
 * Wraps one ASN.1 string of five possible kinds behind a single type that reads like a String and
 * encodes as the wrapped string itself, with no wrapper of its own. The public constructor always
 * builds a UTF8String, while getInstance and getTagged keep whichever kind they are handed.
 * getString, toString and toASN1Primitive all delegate to the one held value.
 */
package app.x509.ext;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERBMPString;
import org.bouncycastle.asn1.DERT61String;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERUniversalString;

/**
 * A string value held as one of several ASN.1 string types.
 */
public class DirectoryString extends ASN1Object implements ASN1Choice, ASN1String {

    /**
     * Always one of the five DER string types accepted by the constructors, so the cast in
     * toASN1Primitive holds.
     */
    private ASN1String value;

    /**
     * A plain String always gets the DERUTF8String form. The other string types come only through
     * getInstance.
     */
    public DirectoryString(String str) {
        this.value = new DERUTF8String(str);
    }

    private DirectoryString(DERBMPString str) {
        this.value = str;
    }

    private DirectoryString(DERPrintableString str) {
        this.value = str;
    }

    private DirectoryString(DERT61String str) {
        this.value = str;
    }

    private DirectoryString(DERUTF8String str) {
        this.value = str;
    }

    private DirectoryString(DERUniversalString str) {
        this.value = str;
    }

    /**
     * An existing DirectoryString is returned as it is; each of the five accepted string types is
     * wrapped unchanged, so its kind survives re-encoding.
     */
    public static DirectoryString getInstance(Object obj) {
        if (obj instanceof DirectoryString) {
            return (DirectoryString) obj;
        } else if (obj instanceof DERT61String) {
            return new DirectoryString((DERT61String) obj);
        } else if (obj instanceof DERPrintableString) {
            return new DirectoryString((DERPrintableString) obj);
        } else if (obj instanceof DERUniversalString) {
            return new DirectoryString((DERUniversalString) obj);
        } else if (obj instanceof DERUTF8String) {
            return new DirectoryString((DERUTF8String) obj);
        } else if (obj instanceof DERBMPString) {
            return new DirectoryString((DERBMPString) obj);
        }

        // Callers must not pass null: it matches no branch, and obj.getClass() then throws
        // NullPointerException instead of this exception.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DirectoryString getTagged(
            ASN1TaggedObject taggedObject, boolean explicit) {
        // A CHOICE has no tag of its own to replace, so only explicit tagging is accepted and the
        // inner object is resolved through getInstance.
        if (!explicit) {
            throw new IllegalArgumentException("choice item must be explicitly tagged");
        }

        return getInstance(taggedObject.getObject());
    }

    @Override
    public String getString() {
        return this.value.getString();
    }

    @Override
    public String toString() {
        // Returns the bare text with no indication of which string kind is held, so two values of
        // different kinds can print the same.
        return this.value.getString();
    }

    /**
     * The held value is cast to ASN1Encodable to produce its encoding.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        return ((ASN1Encodable) this.value).toASN1Primitive();
    }
}

package app.x509.ext;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.X509Name;

/**
 * <pre>
 *  Extensions        ::=   SEQUENCE OF ExtensionValue
 * </pre>
 */
public class Extensions extends ASN1Object implements ASN1Choice {

    /**
     * Static and replaceable through setDefaultStyle. A change affects only objects built
     * afterwards, because each instance keeps its own style.
     */
    private static NameStyle defaultStyle = new StyleAdapter(BCStyle.INSTANCE);
    private ExtensionValue[] extensions;

    private NameStyle style;
    private boolean hashCalculated;
    private int hashValue;

    /**
     * Parse the string using the current default style.
     */
    public Extensions(String extsStr) {
        this(defaultStyle, extsStr);
    }

    public static Extensions getInstance(Object obj) {
        if (obj instanceof Extensions)
            return (Extensions) obj;

        if (obj instanceof X509Name) {
            return new Extensions(ASN1Sequence.getInstance(((X509Name) obj).toASN1Primitive()));
        }

        // A null argument yields null instead of throwing.
        return obj != null ? new Extensions(ASN1Sequence.getInstance(obj)) : null;
    }

    public static Extensions getTagged(
            ASN1TaggedObject taggedObject,
            boolean declaredExplicit) {
        return getInstance(ASN1Sequence.getInstance(taggedObject, true));
    }

    /**
     * Return the current default string style.
     *
     * @return the default style of name parsing for Name objects.
     */
    public static NameStyle getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Set the default style for Name objects.
     *
     * @param style the new style to apply by default.
     */
    public static void setDefaultStyle(NameStyle style) {
        // Null is rejected because toString, hashCode and equals call the style on every instance.
        if (style == null) {
            throw new NullPointerException("cannot set style to null");
        }

        defaultStyle = style;
    }

    private Extensions(ASN1Sequence extSeq) {
        this(defaultStyle, extSeq);
    }

    /**
     * Returns a copy, so callers cannot change this object's array through the result.
     */
    public ExtensionValue[] getExtensions() {
        ExtensionValue[] vals = new ExtensionValue[extensions.length];
        System.arraycopy(extensions, 0, vals, 0, vals.length);
        return vals;
    }

    /**
     * Return the extensions represented by the string using the passed in style
     * to parse it.
     *
     * @param style   parser to convert string representation to Name
     * @param extsStr an extSeq encoded in the style used by the Extensions(String)
     *                constructor.
     */
    public Extensions(NameStyle style, String extsStr) {
        // The delegated constructor sets the default style first. The assignment after it must
        // stay last so the passed style wins.
        this(style.parseExtensions(extsStr));
        this.style = style;
    }

    private Extensions(
            NameStyle style,
            ASN1Sequence extSeq) {
        this.style = style;

        // The array is sized from the sequence count, and the loop below fills it in enumeration
        // order.
        this.extensions = new ExtensionValue[extSeq.size()];

        Enumeration en = extSeq.getObjects();
        int index = 0;
        while (en.hasMoreElements()) {
            extensions[index++] = ExtensionValue.getInstance(en.nextElement());
        }
    }

    /**
     * Constructor sharing the values of another Extensions object
     *
     * @param style the style applicable to this Extensions object
     */
    public Extensions(NameStyle style,
                      Extensions extSeq) {
        // Both objects share the same array, which is safe only while nothing writes to it.
        // getExtensions hands out copies.
        this.extensions = extSeq.extensions;
        this.style = style;
    }

    /**
     * Constructor from a set of ExtensionValue
     *
     * @param style the style applicable to this Extensions object
     */
    public Extensions(NameStyle style,
                      ExtensionValue[] extensions) {
        // Stores the caller's array itself, so later changes by the caller show through this
        // object.
        this.extensions = extensions;
        this.style = style;
    }

    /**
     * Constructor from a set of ExtensionValue using the default style
     */
    public Extensions(ExtensionValue[] extensions) {
        this(defaultStyle, extensions);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(extensions);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Only Extensions or ASN1Sequence instances can be equal. Anything else, including null, is false.
        if (!(obj instanceof Extensions) && !(obj instanceof ASN1Sequence)) {
            return false;
        }

        ASN1Primitive asn1Obj = ((ASN1Encodable) obj).toASN1Primitive();

        // Identical encodings match at once. Otherwise the style decides, and any exception during
        // that comparison means not equal.
        if (this.toASN1Primitive().equals(asn1Obj)) {
            return true;
        }

        try {
            return this.style.compare(this, new Extensions(ASN1Sequence.getInstance(((ASN1Encodable) obj).toASN1Primitive())));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is computed once and then cached. The flag is set before the style call, so
        // hashCalculated and hashValue must not be reordered for concurrent callers.
        if (hashCalculated) {
            return hashValue;
        }

        hashCalculated = true;

        hashValue = this.style.calculateHash(this);

        return hashValue;
    }

    /**
     * Get the ExtensionValues that contain an entry with the given oid.
     *
     * @param oid
     * @return the matching values, empty if there are none.
     */
    public ExtensionValue[] getExtensionsOf(ASN1ObjectIdentifier oid) {
        // The scratch array is sized for the worst case, with every value matching. With 3 values
        // of which 2 match, the result has length 2.
        ExtensionValue[] values = new ExtensionValue[extensions.length];
        int count = 0;
        for (int i = 0; i != extensions.length; i++) {
            ExtensionValue ev = extensions[i];
            if (ev.hasMultipleValues()) {
                ExtensionEntry[] entries = ev.getEntries();
                for (int j = 0; j != entries.length; j++) {
                    if (entries[j].getOid().equals(oid)) {
                        // The break stops a multi-valued ExtensionValue from being added once for
                        // each matching entry.
                        values[count++] = ev;
                        break;
                    }
                }
            } else {
                if (ev.getFirst() != null && ev.getFirst().getOid().equals(oid)) {
                    values[count++] = ev;
                }
            }
        }

        ExtensionValue[] result = new ExtensionValue[count];
        System.arraycopy(values, 0, result, 0, count);
        return result;
    }

    @Override
    public String toString() {
        return this.style.format(this);
    }
}

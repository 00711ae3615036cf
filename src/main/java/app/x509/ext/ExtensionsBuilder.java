/*
 * Collects ExtensionValue items in the order they are added and turns them into an Extensions
 * through build. Every add method returns this so calls can be chained. The converter does two
 * jobs: it turns strings into ASN.1 values in addString and addStrings, and it becomes the style
 * of the Extensions that build returns.
 */
package app.x509.ext;

import java.util.Vector;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ExtensionsBuilder {
    private Vector items = new Vector();
    /**
     * Used for every string conversion and handed to each Extensions that build creates.
     */
    private NameStyle converter;

    public ExtensionsBuilder(NameStyle converter) {
        this.converter = converter;
    }

    /**
     * Wraps a single oid and value pair as a set holding one entry.
     */
    public ExtensionsBuilder addValue(ASN1ObjectIdentifier oid, ASN1Object value) {
        items.addElement(new ExtensionValue(oid, value));
        return this;
    }

    public ExtensionsBuilder addEntry(ExtensionEntry entry) {
        items.addElement(new ExtensionValue(entry));
        return this;
    }

    public Extensions build() {
        int sz = items.size();
        // build copies the items into a fresh array on each call, so values added later never show
        // up in an Extensions built earlier, and the builder can go on being used.
        ExtensionValue[] values = new ExtensionValue[sz];
        for (int i = 0; i != sz; ++i)
            values[i] = ((ExtensionValue) items.elementAt(i));

        return new Extensions(converter, values);
    }

    public ExtensionsBuilder addString(ASN1ObjectIdentifier oid, String value) {
        return addValue(oid, converter.stringToValue(oid, value));
    }

    /**
     * All entries go into one ExtensionValue as a single set; under DER a set's members are
     * ordered by their encoding, so the array order need not survive.
     */
    public ExtensionsBuilder addEntries(ExtensionEntry[] exts) {
        items.addElement(new ExtensionValue(exts));
        return this;
    }

    /**
     * The loop length is taken from oids, so values must be at least as long; with 2 oids and 3
     * values, only the first two values are used.
     */
    public ExtensionsBuilder addPairs(ASN1ObjectIdentifier[] oids, ASN1Object[] values) {
        ExtensionEntry[] exts = new ExtensionEntry[oids.length];
        for (int i = 0; i != oids.length; i++)
            exts[i] = new ExtensionEntry(oids[i], values[i]);

        return addEntries(exts);
    }

    /**
     * The lengths must match: with more values than oids, oids[i] runs past its end here, and with
     * fewer, addPairs reads conv past its end.
     */
    public ExtensionsBuilder addStrings(ASN1ObjectIdentifier[] oids, String[] values) {
        ASN1Object[] conv = new ASN1Object[values.length];
        for (int i = 0; i != conv.length; i++)
            conv[i] = converter.stringToValue(oids[i], values[i]);

        return addPairs(oids, conv);
    }
}

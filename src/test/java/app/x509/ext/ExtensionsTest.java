/*
 * Builds a distinguished name with one single-valued entry and one multi-valued entry, then
 * encodes it and parses it back. The test compares the result with Bouncy Castle's X500Name
 * encoding, with the string form, and with a name parsed from that string.
 */
package app.x509.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.junit.Test;

public class ExtensionsTest {

    @Test
    public void nameBuildsEncodesAndReadsBack() throws Exception {
        // The CN entry is added alone; O and OU are added in one call, which puts them in one
        // multi-valued entry, shown as "O=Org+OU=Unit".
        Extensions name = new ExtensionsBuilder(Extensions.getDefaultStyle())
                .addString(BCStyle.CN, "Alice")
                .addStrings(new ASN1ObjectIdentifier[]{BCStyle.O, BCStyle.OU},
                        new String[]{"Org", "Unit"})
                .build();

        byte[] der = name.getEncoded();
        Extensions back = Extensions.getInstance(ASN1Primitive.fromByteArray(der));

        // The DER must match X500Name's byte for byte, so the order of entries and values counts.
        assertArrayEquals(new X500Name("CN=Alice,O=Org+OU=Unit").getEncoded(), der);
        assertEquals("CN=Alice,O=Org+OU=Unit", back.toString());
        assertEquals(name, new Extensions("CN=Alice,O=Org+OU=Unit"));
        // Exactly one entry contains OU.
        assertEquals(1, back.getExtensionsOf(BCStyle.OU).length);
        // Index 1 of that entry is OU because O was added before it in the same call.
        assertEquals("Unit", DirectoryString.getInstance(
                back.getExtensionsOf(BCStyle.OU)[0].getEntries()[1].getValue()).getString());
    }
}

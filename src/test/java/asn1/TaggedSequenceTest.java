/*
 * Round-trips a TaggedSequence with all six fields set through its DER encoding and checks that
 * each getter returns what was passed in.
 */
package asn1;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Primitive;
import org.junit.Test;

import app.x509.ext.DirectoryString;

public class TaggedSequenceTest {

    /** Each optional field is read back under the tag and tagging it was written with. */
    @Test
    public void everyTaggedFieldSurvivesEncoding() throws Exception {
        // The arguments are, in order, the identifier, the serial, the time, the auxiliary value,
        // the name and the extension value. The getters are matched by position, so getIssuer
        // returns the time.
        TaggedSequence written = new TaggedSequence(new Designator("Doe"), BigInteger.valueOf(7),
                new ASN1GeneralizedTime("20000101000000Z"), new DirectoryString("Town"), "M",
                new DirectoryString("Street 1"));

        // Parsing from bytes checks that the decoder reads the tags the encoder wrote.
        TaggedSequence read = TaggedSequence.fromObject(ASN1Primitive.fromByteArray(written.getEncoded()));

        // The identifier holds a single directory string, read through getSingle.
        assertEquals("Doe", read.getIdentifier().getSingle().getString());
        assertEquals(BigInteger.valueOf(7), read.getSerial());
        assertEquals("20000101000000Z", read.getIssuer().getTimeString());
        assertEquals("Town", read.getAuxiliaryValue().getString());
        assertEquals("M", read.getName());
        assertEquals("Street 1", read.getExtensionValue().getString());
    }
}

package crypto.request;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.f_2;
import org.bouncycastle.asn1.fudk_2;
import org.bouncycastle.asn1.o_2;
import org.bouncycastle.asn1.q0_2;
import org.bouncycastle.asn1.x509.jiangdk_2;
import org.bouncycastle.asn1.x509.p0_2;

import crypto.pkcs.RequestInfo;

/**
 * <p>Holding class for a PKCS#10 certification request.</p>
 */
public class SignedRequest
    extends fudk_2 {
    private RequestInfo certificateData;
    private jiangdk_2 keyInfo;
    private q0_2 signatureBits;

  /**
   * Kept so that e() returns the parsed structure as it was decoded, not a rebuilt one.
   */
  private o_2 sequence;

    /**
     * <p>Parses a request from its encoded form.</p>
     */
    public SignedRequest(byte[] encoded) {
        sequence = SignedRequest.parseSequence(encoded);

        // Element order is fixed: 0 is the request info, 1 goes to jiangdk_2.g, and 2 is the
        // signature. If element 2 is not a q0_2, the cast throws ClassCastException.
        certificateData = RequestInfo.fromObject(sequence
                .m(0));
        keyInfo = jiangdk_2.g(sequence
                .m(1));
        signatureBits = (q0_2) sequence.m(2);
    }

    private static o_2 parseSequence(byte[] encoded) {
        try {
            ByteArrayInputStream bIn = new ByteArrayInputStream(encoded);
            f_2 aIn = new f_2(bIn);

            // Any failure here, including a top-level object that is not an o_2, surfaces as
            // IllegalArgumentException.
            return (o_2) aIn.d();
        } catch(Exception e) {
            throw new IllegalArgumentException("badly encoded request");
        }
    }

    @Override
    public f1_2 e() {
        return sequence;
    }

    /**
     * <p>Return the public key associated with the certificate in this PKCS#10 request.</p>
     *
     * @return PublicKey specified by the provider passed in as a string.
     * @throws NoSuchProviderException if the provided provider does not exist.
     * @throws NoSuchAlgorithmException if the key algorithm is not available.
     * @throws InvalidKeyException if the key in the PKCS#10 request is
     * invalid for the provider specified.
     */
    public PublicKey getPublicKey(String provider)
        throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException
    {
        p0_2 pubInfo = certificateData.getPublicKeyInfo();

        try {
            q0_2 pubStructure = new q0_2(pubInfo);
            // X509EncodedKeySpec expects encoded SubjectPublicKeyInfo bytes.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubStructure.j());
            // A null provider uses the default provider search. A named provider that is absent
            // throws NoSuchProviderException.
            KeyFactory keyFact = provider == null
                    ? KeyFactory.getInstance(pubInfo.f().i().i())
                    : KeyFactory.getInstance(pubInfo.f().i().i(), provider);
            
            return keyFact.generatePublic(keySpec);
        }
        catch (InvalidKeySpecException e) {
            // Converted so that callers see only the declared checked exceptions.
            throw new InvalidKeyException("error encoding public key");
        }
    }

    /**
     * Returns the request information.
     */
    public RequestInfo getCertificateInfo() {
        return certificateData;
    }

    /**
     * <p>Verifies that the signature in this PKCS#10 certification request is valid.</p>
     *
     * @return true if the signature is valid.
     * @throws NoSuchProviderException if the provider was not found.
     * @throws InvalidKeyException if the key is invalid for the provider given.
     * @throws SignatureException if the signature cannot be processed.
     * @throws NoSuchAlgorithmException if the signature algorithm is not available.
     */
    public boolean verify()
        throws NoSuchAlgorithmException, SignatureException, NoSuchProviderException, InvalidKeyException
    {
        // A null provider means the default provider lookup for both the key and the signature.
        return verifyWithProvider(null);
    }

    /**
     * Verifies that the signature in this PKCS#10 certification request is valid.
     */
    public boolean verifyWithProvider(
        String provider)
        throws NoSuchAlgorithmException, SignatureException, NoSuchProviderException, InvalidKeyException
    {
        String sigName = keyInfo.i().i();
        // The algorithm name is taken from keyInfo, and the same provider also builds the public
        // key.
        Signature sig = provider == null ? Signature.getInstance(sigName) : Signature.getInstance(sigName, provider);

        sig.initVerify(getPublicKey(provider));
        // The signed bytes are re-encoded from certificateData rather than taken from the input,
        // so verification relies on that encoding matching the one that was signed.
        sig.update(new q0_2(certificateData).j());

        // Returns false on a mismatch. A signature that cannot be processed throws
        // SignatureException.
        return sig.verify(signatureBits.j());
    }

}

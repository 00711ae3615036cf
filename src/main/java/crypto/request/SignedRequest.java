package crypto.request;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import crypto.pkcs.RequestInfo;

/**
 * <p>Holding class for a PKCS#10 certification request.</p>
 */
public class SignedRequest
    extends ASN1Object {
    private RequestInfo certificateData;
    private AlgorithmIdentifier keyInfo;
    private DERBitString signatureBits;

  /**
   * Kept so that toASN1Primitive() returns the parsed structure as it was decoded, not a rebuilt one.
   */
  private ASN1Sequence sequence;

    /**
     * <p>Parses a request from its encoded form.</p>
     */
    public SignedRequest(byte[] encoded) {
        sequence = SignedRequest.parseSequence(encoded);

        // Element order is fixed: 0 is the request info, 1 goes to AlgorithmIdentifier.getInstance, and 2 is the
        // signature. If element 2 is not a DERBitString, the cast throws ClassCastException.
        certificateData = RequestInfo.fromObject(sequence
                .getObjectAt(0));
        keyInfo = AlgorithmIdentifier.getInstance(sequence
                .getObjectAt(1));
        signatureBits = (DERBitString) sequence.getObjectAt(2);
    }

    private static ASN1Sequence parseSequence(byte[] encoded) {
        try {
            ByteArrayInputStream bIn = new ByteArrayInputStream(encoded);
            ASN1InputStream aIn = new ASN1InputStream(bIn);

            // Any failure here, including a top-level object that is not an ASN1Sequence, surfaces as
            // IllegalArgumentException.
            return (ASN1Sequence) aIn.readObject();
        } catch(Exception e) {
            throw new IllegalArgumentException("badly encoded request");
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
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
        SubjectPublicKeyInfo pubInfo = certificateData.getPublicKeyInfo();

        try {
            DERBitString pubStructure = new DERBitString(pubInfo);
            // X509EncodedKeySpec expects encoded SubjectPublicKeyInfo bytes.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubStructure.getBytes());
            // A null provider uses the default provider search. A named provider that is absent
            // throws NoSuchProviderException.
            KeyFactory keyFact = provider == null
                    ? KeyFactory.getInstance(pubInfo.getAlgorithm().getAlgorithm().getId())
                    : KeyFactory.getInstance(pubInfo.getAlgorithm().getAlgorithm().getId(), provider);
            
            return keyFact.generatePublic(keySpec);
        }
        catch (InvalidKeySpecException | IOException e) {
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
        String sigName = keyInfo.getAlgorithm().getId();
        // The algorithm name is taken from keyInfo, and the same provider also builds the public
        // key.
        Signature sig = provider == null ? Signature.getInstance(sigName) : Signature.getInstance(sigName, provider);

        sig.initVerify(getPublicKey(provider));
        // The signed bytes are re-encoded from certificateData rather than taken from the input,
        // so verification relies on that encoding matching the one that was signed.
        try {
            sig.update(new DERBitString(certificateData).getBytes());
        } catch (IOException e) {
            throw new SignatureException("error encoding request");
        }

        // Returns false on a mismatch. A signature that cannot be processed throws
        // SignatureException.
        return sig.verify(signatureBits.getBytes());
    }

}

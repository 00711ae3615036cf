package crypto.pkcs;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * <pre>
 * RequestInfo ::= SEQUENCE {
 *   version       INTEGER,
 *   subject       Name,
 *   subjectPKInfo SubjectPublicKeyInfo,
 *   attributes    [0] Attributes
 * }
 * </pre>
 * Keeps the sequence it was read from, so its encoding is the one that was signed.
 */
public class RequestInfo extends ASN1Object {
    private final ASN1Sequence seq;
    private final SubjectPublicKeyInfo publicKeyInfo;

    private RequestInfo(ASN1Sequence seq) {
        this.seq = seq;
        this.publicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(2));
    }

    public static RequestInfo fromObject(Object obj) {
        if (obj instanceof RequestInfo) {
            return (RequestInfo) obj;
        }
        return obj != null ? new RequestInfo(ASN1Sequence.getInstance(obj)) : null;
    }

    public SubjectPublicKeyInfo getPublicKeyInfo() {
        return publicKeyInfo;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}

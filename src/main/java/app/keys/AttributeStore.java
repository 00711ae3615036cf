package app.keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Encodable;

/**
 * 按属性类型存取属性值的接口。
 */
public interface AttributeStore {

    /**
     * 通过属性类型获取属性。
     *
     * @param attrType 属性的类型。
     * @return 属性的值。
     */
    ASN1Encodable getAttribute(ASN1ObjectIdentifier attrType);

    /**
     * 获取属性类型的 {@link Enumeration}。
     *
     * @return 属性类型的枚举对象。
     */
    Enumeration getAttributeTypes();

    /**
     * 设置指定类型的属性。
     *
     * @param attrType  属性的类型。
     * @param attrValue 属性的值。
     */
    void setAttribute(ASN1ObjectIdentifier attrType, ASN1Encodable attrValue);
}

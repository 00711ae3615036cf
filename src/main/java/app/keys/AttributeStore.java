package app.keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.g1_2;
import org.bouncycastle.asn1.s0_2;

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
    s0_2 getAttribute(g1_2 attrType);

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
    void setAttribute(g1_2 attrType, s0_2 attrValue);
}

package app.keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 表示一对非对称密钥的接口，包括公钥和私钥。
 *
 * @see Key
 * @see PublicKey
 * @see PrivateKey
 */
public interface AsymmetricKeyPair extends Key {

    /**
     * 获取与此密钥对关联的公钥。
     *
     * @return 表示公钥的 {@link PublicKey}。
     */
    PublicKey getPublicKey();

    /**
     * 获取与此密钥对关联的私钥。
     *
     * @return 表示私钥的 {@link PrivateKey}。
     */
    PrivateKey getPrivateKey();
}

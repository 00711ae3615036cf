package com.base.bluetooth.helper.iwall;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 数字摘要算法
 * Data Digest
 */
public class DataDigestor {

    /**
     *sha256 计算摘要
     * @param data  待计算数据
     */
    public static byte[] digest(byte[] data) {
        // Shorthand for the algorithm name "SHA-256".
        return digest("SHA-256", data);
    }
    /**
     * @param algType  算法名
     * @param data      待计算数据
     */
    public static byte[] digest(String algType, byte[] data){
        // 检测算法是否支持digest
        if (!DigestType.isSupportDigest(algType)) return null;

        try {
            MessageDigest mdt = java.security.MessageDigest.getInstance(algType);
            return mdt.digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

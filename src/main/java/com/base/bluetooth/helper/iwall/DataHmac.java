package com.base.bluetooth.helper.iwall;

import java.security.Key;
import java.security.Security;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Data Hmac
 */
public class DataHmac {

    /**
     * @param strAlgType 算法名
     * @param aData      待计算数据
     * @param strKey     key
     */
    public static byte[] hmacAlgorithm(String strAlgType, String aData, String strKey) {
        // Check the Specific Hmac type is supported
        if (!HmacType.isSupportHmacType(strAlgType)) return null;
        try {
            //加载Bouncycastle提供者
            BouncyCastleProvider bp = new BouncyCastleProvider();
            // addProvider does nothing and returns -1 when a provider of that name is already
            // installed, so repeat calls do not stack up.
            Security.addProvider(bp);

            //Init the Mac with passin key

            Key secretKey = new SecretKeySpec(strKey.getBytes(), strAlgType);
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());


            mac.init(secretKey);


            //calculator the hmac for indata passed in
            byte[] dataHmac = mac.doFinal(aData.getBytes());
            return dataHmac;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param strAlgType 算法名
     * @param aData      待计算数据
     * @param aKey       key
     */
    public static byte[] hmacAlgorithm(String strAlgType, byte[] aData, byte[] aKey) {
        // Check the Specific Hmac type is supported
        if (!HmacType.isSupportHmacType(strAlgType)) return null;
        try {
            //Init the Mac with passin key
            Key secretKey = new SecretKeySpec(aKey, strAlgType);
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());

            mac.init(secretKey);


            //calculator the hmac for indata passed in
            byte[] dataHmac = mac.doFinal(aData);
            return dataHmac;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

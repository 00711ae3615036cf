/*
 * Turns numeric error code strings into SecuritySuiteException objects whose message is a readable
 * name. A single instance, created when the class loads, fills a map from decimal code strings to
 * names in its constructor. getException looks the code up through getExceptionMsg and uses a
 * fixed text when the code is unknown. It then returns the exception with the original code
 * attached, for the caller to throw.
 */
package com.calleza.security.exception;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SecuritySuiteExceptionFactory
{
    /**
     * Keys are in the decimal form String.valueOf produces, so a lookup only matches when the
     * caller passes exactly that form, for example "218103844", not hex or a zero-padded variant.
     */
    private Map<String, String> errorMap = new HashMap<String, String>();

    /**
     * Eager creation means the map is fully filled before getInstance can hand the object out, and
     * the shown code never writes to it afterwards.
     */
    private final static SecuritySuiteExceptionFactory instance = new SecuritySuiteExceptionFactory();

    private SecuritySuiteExceptionFactory()
    {
        // Code 0 is mapped too, so getException("0") still yields an exception, with message
        // SVKD_ERR_OK. Callers must filter out success codes themselves.
        errorMap.put(String.valueOf(0), "SVKD_ERR_OK");
        errorMap.put(String.valueOf(218103809), "SVKD_ERR_FAIL");
        errorMap.put(String.valueOf(218103810), "SVKD_ERR_KEYPAIR_BROKEN");
        errorMap.put(String.valueOf(218103814), "SVKD_ERR_INVALIDPARAMERR");
        errorMap.put(String.valueOf(218103815), "SVKD_ERR_CONFIG_LOAD_FAIL");

        errorMap.put(String.valueOf(218103840), "SVKD_ERR_BUFFER_TOO_SMALL");

        errorMap.put(String.valueOf(218103844), "SVKD_ERR_PIN_INCORRECT");
        errorMap.put(String.valueOf(218103845), "SVKD_ERR_PIN_LOCKED");
        errorMap.put(String.valueOf(218103846), "SVKD_ERR_PIN_INVALID");
        errorMap.put(String.valueOf(218103847), "SVKD_ERR_PIN_LEN_RANGE");
        errorMap.put(String.valueOf(218103848), "SVKD_ERR_PIN_MODE_WITH_SPLIT");
        errorMap.put(String.valueOf(218103849), "SVKD_ERR_PIN_MODE_WITH_THRESHOLD");

        errorMap.put(String.valueOf(218103852), "SVKD_ERR_CONTAINER_EXISTS");
        errorMap.put(String.valueOf(218103854), "SVKD_ERR_CONTAINER_NOT_EXISTS");

        errorMap.put(String.valueOf(218103856), "SVKD_ERR_SDK_NOT_INITIALIZED");

        errorMap.put(String.valueOf(218103857), "SVKD_ERR_FILE_NOT_EXISTS");
        errorMap.put(String.valueOf(218103858), "SVKD_ERR_FILE_ALREADY_EXIST");
        errorMap.put(String.valueOf(218103859), "SVKD_ERR_FILE_OPERATION_FAIL");
        errorMap.put(String.valueOf(218103860), "SVKD_ERR_FILE_HASH_ERROR");

        errorMap.put(String.valueOf(218103861), "SVKD_ERR_ATTR_NOT_FOUND");

        errorMap.put(String.valueOf(218103905), "SVKD_ERR_ASN1_PARSE_FAIL");

        errorMap.put(String.valueOf(218103906), "SVKD_ERR_VERIFY_PROTOCOL_FAIL");

        errorMap.put(String.valueOf(218103907), "SVKD_ERR_EXT_RSA_SIGN_ERR");
        errorMap.put(String.valueOf(218103908), "SVKD_ERR_EXT_RSA_VERIFY_ERR");
        errorMap.put(String.valueOf(218103909), "SVKD_ERR_EXT_ECC_SIGN_ERR");
        errorMap.put(String.valueOf(218103910), "SVKD_ERR_EXT_ECC_VERIFY_ERR");
        errorMap.put(String.valueOf(218103911), "SVKD_ERR_EXT_SM2_SIGN_ERR");
        errorMap.put(String.valueOf(218103912), "SVKD_ERR_EXT_SM2_VERIFY_ERR");
        errorMap.put(String.valueOf(218103913), "SVKD_ERR_EXT_RSA_ENCRYPT_ERR");
        errorMap.put(String.valueOf(218103914), "SVKD_ERR_EXT_RSA_DECRYPT_ERR");
        errorMap.put(String.valueOf(218103915), "SVKD_ERR_EXT_ECC_ENCRYPT_ERR");
        errorMap.put(String.valueOf(218103916), "SVKD_ERR_EXT_ECC_DECRYPT_ERR");
        errorMap.put(String.valueOf(218103917), "SVKD_ERR_EXT_SM2_ENCRYPT_ERR");
        errorMap.put(String.valueOf(218103918), "SVKD_ERR_EXT_SM2_DECRYPT_ERR");
        errorMap.put(String.valueOf(218103919), "SVKD_ERR_EXT_SYMM_KEY_ERR");

        errorMap.put(String.valueOf(218103920), "SVKD_ERR_CERT_GET_ERR");
        errorMap.put(String.valueOf(218103921), "SVKD_ERR_CERT_FORMAT_ERR");
        errorMap.put(String.valueOf(218103922), "SVKD_ERR_CERT_PASSWORD_ERR");

        errorMap.put(String.valueOf(218103936), "CRYPTO_ERR_INVALID_KEY_SIZE");
        errorMap.put(String.valueOf(218103937), "CRYPTO_ERR_INVALID_INPUT");
        errorMap.put(String.valueOf(218103938), "CRYPTO_ERR_INVALID_INPUT_LENGTH");
        errorMap.put(String.valueOf(218103939), "CRYPTO_ERR_BUFFER_TOO_SMALL");

        errorMap.put(String.valueOf(218104079), "SVKD_ERR_CHANGE_PIN_FAIL");
        errorMap.put(String.valueOf(218104080), "SVKD_GET_PIN_INFO_ERR");
        errorMap.put(String.valueOf(218104081), "SVKD_VERIFY_PIN_ERR");
        errorMap.put(String.valueOf(218104082), "SVKD_UNBLOCK_PIN_ERR");

        errorMap.put(String.valueOf(218234881), "SVKD_CERT_PARSE_ERROR");
        errorMap.put(String.valueOf(218234882), "SVKD_CERTPATH_LOAD_ERROR");
        errorMap.put(String.valueOf(218234883), "SVKD_CERT_ALGOR_GET_ERROR");
        errorMap.put(String.valueOf(218234884), "SVKD_CERT_NOT_EXIT");
        // Certificate.isExpired compares its status against this same decimal code.
        errorMap.put(String.valueOf(218234885), "SVKD_CERT_TIME_ERROR");
        errorMap.put(String.valueOf(218234886), "SVKD_CRL_LAST_UPDATE_FIELD");
        errorMap.put(String.valueOf(218234887), "SVKD_CRL_NEXT_UPDATE_FIELD");
        errorMap.put(String.valueOf(218234888), "SVKD_CERT_SIGN_VERIFY_FIELD");
        errorMap.put(String.valueOf(218234889), "SVKD_CERT_HASBEEN_REVOKED");
        errorMap.put(String.valueOf(218234896), "SVKD_CHECK_OVER_MAX_COUNT");
        errorMap.put(String.valueOf(218234897), "SVKD_OCSP_SIGN_VERIFY_FIELD");
        errorMap.put(String.valueOf(218234898), "SVKD_OCSP_RESPONSE_STATUS_ERR");
    }

    /**
     * HashMap.get returns null for an unknown or null code, and TextUtils.isEmpty treats null and
     * an empty name alike, so either case gets the fixed fallback text.
     */
    private String getExceptionMsg(String code)
    {
        String msg = errorMap.get(code);
        if (TextUtils.isEmpty(msg))
        {
            msg = "异常错误";
        }

        return msg;
    }

    /**
     * Builds the exception but does not throw it. For example, "218103844" gives message
     * SVKD_ERR_PIN_INCORRECT with code "218103844". An unmapped "42" gives the fallback message,
     * while getCode still returns "42".
     */
    public SecuritySuiteException getException(String code)
    {
        String msg = getExceptionMsg(code);
        return new SecuritySuiteException(msg,code);
    }

    public static SecuritySuiteExceptionFactory getInstance()
    {
        return instance;
    }
}

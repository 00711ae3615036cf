/*
 * Abstract base that passes a numeric code and description to BleException, offering three named
 * code constants.
 */
package app.ble.error;

import com.jallatec.fastble.exception.BleException;

public abstract class BleErrorException extends BleException {


    public static final int ERROR_CODE_110 = 110;
    public static final int ERROR_CODE_111 = 111;
    public static final int ERROR_CODE_112 = 112;

    public BleErrorException(int code, String descr) {
        super(code, descr);
    }
}

/*
 * Exception subclass that always passes code 111 with the caller's description.
 */
package app.ble.error;

public class BleConnectionException extends BleErrorException {

    public BleConnectionException(String descr) {
        super(111, descr);
    }
}

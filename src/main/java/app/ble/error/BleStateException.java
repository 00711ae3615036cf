/*
 * Exception passing fixed code 111 and the caller's description, like BleConnectionException.
 */
package app.ble.error;

public class BleStateException extends BleErrorException {
        public BleStateException( String descr) {
            super(111, descr);
        }
}

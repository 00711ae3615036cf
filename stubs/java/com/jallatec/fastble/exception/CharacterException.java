/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.exception;

/** The service or characteristic asked for is not on the device. */
public class CharacterException extends BleException {
    public CharacterException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}

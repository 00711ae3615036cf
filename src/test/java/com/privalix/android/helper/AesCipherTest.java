/*
 * Round-trips an e-mail through AesCipher with a fixed key.
 */
package com.privalix.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    @Test
    public void encryptThenDecryptGivesTheTextBack() throws Exception {
        AesCipher cipher = new AesCipher("0123456789abcdef");
        String sealed = cipher.encrypt("user@example.com");
        assertNotEquals("user@example.com", sealed);
        // A separate instance with the same key decrypts the text, so decryption needs only the
        // key and no state from the encrypting instance.
        assertEquals("user@example.com", new AesCipher("0123456789abcdef").decrypt(sealed));
    }
}

/*
 * Abstract base for ICryptor implementations, holding the algorithm name, current Cipher and IV;
 * TAG is the subclass's simple name.
 */
package com.base.bluetooth.helper.iwall;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密实现基类
 */
public abstract class Cryptor implements ICryptor {
    protected final String TAG = this.getClass().getSimpleName();
    protected String Algorithm;
    protected Cipher cipher;
    protected IvParameterSpec iv;

}

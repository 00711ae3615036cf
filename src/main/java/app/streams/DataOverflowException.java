package app.streams;

import java.io.IOException;

/**
 * 数据上限异常类。
 * <Data Overflow Exception> Data Overflow Exception.
 */
public class DataOverflowException extends IOException {

    /**
     * Extends IOException, so IOException handlers around readLimited also catch it.
     */
    public DataOverflowException(String msg) {
        super(msg);
    }
}

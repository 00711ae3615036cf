/*
 * Holds the shared log tags, the numeric levels (debug 1 through fatal 5, with LEVEL_ALL as 6) and
 * size and time limits, all written in hex.
 */
package com.hf.log.base;

public class LogConstants {
    public static final String COMMON_TAG = "common_log";
    public static final String DEFAULT_TAG = "melleTra";
    public static final int LEVEL_ALL = 0x06;
    public static final int LEVEL_DEBUG = 0x01;
    public static final int LEVEL_ERROR = 0x04;
    public static final int LEVEL_FATAL = 0x05;
    public static final int LEVEL_INFO = 0x2;
    public static final int LEVEL_WARN = 0x3;
    public static final int MAX_RECORDS = 0x1F4;
    /**
     * 0x3200000 is 52,428,800 bytes, fifty times ONE_MEGABYTE; below, FILE_SIZE_500K is 500 × 1024
     * = 512,000 bytes and FILE_SIZE_1000K is 1,024,000.
     */
    public static final long MAX_FILE_SIZE = 0x3200000;
    private static final long ONE_DAY_MILLIS = 0x5265c00 ;
    private static final long ONE_KILOBYTE = 0x400;
    private static final long ONE_MEGABYTE = 0x100000;
    public static final long ONE_WEEK_MILLIS = 0x240c8400;
    public static final long FILE_SIZE_500K = ONE_KILOBYTE * 0x1F4;
    public static final long FILE_SIZE_1000K = 0x3E8 * ONE_KILOBYTE;
}

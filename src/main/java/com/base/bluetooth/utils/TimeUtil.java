/*
 * Time helpers: one formats a duration as days plus h:m:s, and the others give the current Unix
 * time in whole seconds, as an int or as bytes from BytesUtil.int2Bytes.
 */
package com.base.bluetooth.utils;

import java.util.concurrent.TimeUnit;

public class TimeUtil {

    public static  String SecondsToTime (long nanosec){

        // The input is divided by 1000 and then treated as seconds, and each field subtracts the
        // larger units. For example, 90061000 gives 90061 s, 25 h and 1501 min, which yields "1
        // day(s) 1:1:1" with no zero padding.
        final long sec = nanosec/1000;
        int days = (int) TimeUnit.SECONDS.toDays(sec);
        long hours = (TimeUnit.SECONDS.toHours(sec) -(days*24));
        long minutes = (TimeUnit.SECONDS.toMinutes(sec) - (TimeUnit.SECONDS.toHours(sec)*60));
        long seconds = (TimeUnit.SECONDS.toSeconds(sec) - (TimeUnit.SECONDS.toMinutes(sec) *60));
        return Integer.toString(days) + " day(s) " + Long.toString(hours) + ":" + Long.toString(minutes) +
                ":" + Long.toString(seconds);
    }

    public static byte[] getArrayTimeStamp (){
        return BytesUtil.int2Bytes(getTimeStamp());
    }

    public static int getTimeStamp(){
        return (int) (System.currentTimeMillis()/1000);
    }

}

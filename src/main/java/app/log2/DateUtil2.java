/*
 * Formats and parses dates with four shared SimpleDateFormat instances: a dashed day pattern, a
 * dotted day pattern, a full timestamp and a file-name timestamp. Every method is static
 * synchronized, so no two calls use a formatter at the same time, since SimpleDateFormat keeps
 * mutable state while it works. The methods that produce millis return 0 instead of throwing when
 * formatting or parsing fails.
 */
package app.log2;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil2 {
    /**
     * Unlike the three formats below, this one uses the default locale rather than a fixed one.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static final DateFormat FILE_TIME_FORMAT = new SimpleDateFormat("yyyy.MM.dd_HH:mm:ss.S", Locale.CHINA);
    private static final DateFormat DAY_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.CHINA);


    public static synchronized String now() {
        long time = System.currentTimeMillis();
        return DATE_TIME_FORMAT.format(new Date(time));
    }

    public static synchronized String formatTimestamp(long requestedTime) {
        return DATE_TIME_FORMAT.format(new Date(requestedTime));
    }


    public static synchronized long getTodayMillis() {
        long millis = 0;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, giving
            // midnight of today in the default time zone.
            String time = DATE_FORMAT.format(new Date(currentTimeMillis));
            Date date = DATE_FORMAT.parse(time);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millis;
    }

    public static synchronized long parseDate(String day) {
        long millis = 0;
        try {
            ParsePosition pos = new ParsePosition(0);
            // Parsing with a ParsePosition returns null instead of throwing on a mismatch; getTime
            // then throws, and the catch leaves millis at 0.
            Date date = DAY_FORMAT.parse(day, pos);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }


    public static synchronized String formatDate(long date) {
        return DATE_FORMAT.format(new Date(date));
    }


    public static synchronized String nowForFileName() {
        return FILE_TIME_FORMAT.format(new Date());
    }

    public static synchronized long parseDayMillis(String dayDate) {
        long millis = 0;
        try {
            ParsePosition pos = new ParsePosition(0);
            // Works the same as parseDate: input not in yyyy.MM.dd form gives 0.
            Date date = DAY_FORMAT.parse(dayDate, pos);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

}

package app.log2;

public class StringHelper {

    /**
     * The current time as DateUtil2 formats it.
     */
    public static String getTimestamp() {
        return DateUtil2.now();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}

package strings;

/**
 * Helper for creating StringBuilders having given input.
 */
public class StringBuilders {

    /**
     * Creates a StringBuilder starting with the given string.
     */
    public static StringBuilder toBuilder(String s) {
        // Appending a null s yields the text "null" rather than throwing.
        StringBuilder b = new StringBuilder();
        b.append(s);
        return b;
    }
}

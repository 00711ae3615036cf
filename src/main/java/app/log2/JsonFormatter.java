/*
 * Pretty-prints JSON text in one pass over its characters without parsing it. Quoted strings are
 * copied whole, while commas and brackets outside them start new lines indented by nesting depth.
 * Nothing is validated, and whitespace already present is kept.
 */
package app.log2;

public class JsonFormatter {
    private static final String INDENT = "\u00a0 ";

    /**
     * Counts the run of backslashes ending at quoteIndex, which the caller sets to the index just
     * before a quote; an even run, zero included, means the quote is not escaped, since two
     * backslashes escape each other.
     */
    private static boolean hasEvenBackslashes(char[] chars, int quoteIndex) {
        int backslashCount = 0;
        for (int i = quoteIndex; i > -1; i--) {
            if (chars[i] == '\\') {
                backslashCount++;
            } else {
                break;
            }
        }

        return backslashCount % 2 == 0;
    }

    public static String format(String json){
        try {
            char[] chars = json.toCharArray();
            StringBuilder builder = new StringBuilder();
            int indentCount = 0;

            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (c == '"') {
                    builder.append(c);
                    // Copies up to and including the closing quote and leaves i on it, so the
                    // outer loop resumes after the string; an unclosed string runs to the end of
                    // the input.
                    for (int quoteIndex = i + 1; quoteIndex < chars.length; quoteIndex++) {
                        if (chars[quoteIndex] == '"' && hasEvenBackslashes(chars, quoteIndex - 1)) {
                            builder.append(chars[quoteIndex]);
                            i = quoteIndex;
                            break;
                        } else {
                            builder.append(chars[quoteIndex]);
                            i = quoteIndex;
                        }
                    }
                } else if (c == ',') {
                    builder.append(",").append('\n').append(indentation(indentCount));
                } else if (c == '{' || c == '[') {
                    builder.append(c).append('\n').append(indentation(++indentCount));
                } else if (c == '}' || c == ']') {
                    // The depth drops before the bracket is written so that it lines up with its
                    // opening line; surplus closers make the depth negative, which indentation
                    // turns into no indent.
                    builder.append('\n').append(indentation(--indentCount)).append(chars[i]);
                } else {
                    builder.append(c);
                }
            }
            json = builder.toString();
        } catch (Exception e) {
        }

        // Any exception, such as a null input, skips the assignment above, so the input comes back
        // as given.
        return json;
    }

    private static String indentation(int indentCount) {
        StringBuilder indentBuilder = new StringBuilder();
        for (int i = 0; i < indentCount; i++) {
            indentBuilder.append(INDENT);
        }
        return indentBuilder.toString();
    }
}

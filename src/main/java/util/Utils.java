/*
 * Final class whose only constructor is private, so it cannot be instantiated from outside.
 */
package util;

public final class Utils {
    private Utils() {
    }
}

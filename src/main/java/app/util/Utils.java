/*
 * Non-instantiable final class with no members beyond its private constructor.
 */
package app.util;

public final class Utils {
    private Utils() {
    }
}

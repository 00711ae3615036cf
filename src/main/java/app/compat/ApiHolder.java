/*
 * Static initialize entry point that performs no work when called.
 */
package app.compat;

import kotlin.SinceKotlin;

public final class ApiHolder {

    @SinceKotlin(version = "1.6")
    public static void initialize() {
    }

}

/*
 * Private constructor prevents instances; the class declares no members.
 */
package app.internal;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}

/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.notification;

public final class Sentinel {
}

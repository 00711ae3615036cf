/*
 * Empty package-private final class; zhedk_2.zhedk passes its simple name to jiangdk_2.zhedk.
 */
package _COROUTINE;

final class galrafen_2 {
    public galrafen_2() {
    }
}

/*
 * Empty package-private final class; zhedk_2.jiangdk passes its simple name to jiangdk_2.zhedk.
 */
package _COROUTINE;

final class fudk_2 {
    public fudk_2() {
    }
}

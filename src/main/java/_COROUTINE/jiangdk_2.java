package _COROUTINE;

/**
 * Builds an artificial stack frame named after a marker class, placed where the given throwable
 * was created.
 */
final class jiangdk_2 {
    private jiangdk_2() {
    }

    static StackTraceElement zhedk(Throwable throwable, String name) {
        StackTraceElement top = throwable.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE." + name, "_", top.getFileName(), top.getLineNumber());
    }
}

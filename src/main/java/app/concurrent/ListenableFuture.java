package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * 扩展JUC的{@link Future}接口，添加监听功能。
 * Extension of {@link Future} with listening features.
 */
public interface ListenableFuture<V> extends Future<V> {

    /**
     * Registers a listener to be run on the given executor.
     *
     * @param listener the listener to run.
     * @param executor the executor to run the listener in.
     */
    void addListener(Runnable listener, Executor executor);
}

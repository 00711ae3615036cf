/*
 * Six-argument function type extending kotlin.Function; its method is call, not invoke.
 */
package app.func;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> { R call(P1 v1, P2 v2, P3 v3, P4 v4, P5 v5, P6 v6); }

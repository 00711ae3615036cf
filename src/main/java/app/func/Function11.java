/*
 * Eleven-argument function type extending kotlin.Function; its method is call, not invoke.
 */
package app.func;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> { R call(P1 v1, P2 v2, P3 v3, P4 v4, P5 v5, P6 v6, P7 v7, P8 v8, P9 v9, P10 v10, P11 v11); }

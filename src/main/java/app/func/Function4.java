/*
 * Four-argument function type extending kotlin.Function, called through invoke.
 */
package app.func;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> { R invoke(P1 v1, P2 v2, P3 v3, P4 v4); }

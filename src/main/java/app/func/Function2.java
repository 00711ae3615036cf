/*
 * Two-argument function type extending kotlin.Function, called through invoke.
 */
package app.func;

public interface Function2<P1, P2, R> extends kotlin.Function<R> { R invoke(P1 v1, P2 v2); }

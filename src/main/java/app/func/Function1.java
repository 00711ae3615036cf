/*
 * One-argument function type extending kotlin.Function, called through invoke.
 */
package app.func;

public interface Function1<P1, R> extends kotlin.Function<R> { R invoke(P1 v1); }

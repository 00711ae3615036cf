/*
 * Single-method interface answering true or false for one value of type T.
 */
package app.collect;

public interface Predicate<T> { boolean test(T t); }

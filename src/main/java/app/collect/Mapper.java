/*
 * Single-method interface turning a value of type F into a T.
 */
package app.collect;

public interface Mapper<F, T> { T apply(F v1); }

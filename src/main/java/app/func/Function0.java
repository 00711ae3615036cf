package app.func;

/**
 * 带返回值的函数
 */
public interface Function0<R> extends kotlin.Function<R> { R invoke(); }

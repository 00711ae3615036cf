/*
 * Extends List with map, taking a Mapper, and filter, taking a Predicate, each returning a
 * ChainableList.
 */
package app.collect;

import java.util.List;

/**
 * 可以链式调用的数组接口
 */
public interface ChainableList<T> extends List<T> {

    <E> ChainableList<E> map(Mapper<T, E> mapper);

    ChainableList<T> filter(Predicate<T> predicate);
}

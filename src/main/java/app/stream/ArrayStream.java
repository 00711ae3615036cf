/*
 * An ArrayList that copies the given list when it is built and adds map and filter. Each of these
 * builds a new ArrayStream and leaves this one unchanged.
 */
package app.stream;

import java.util.ArrayList;
import java.util.List;

import app.collect.ChainableList;
import app.collect.Mapper;
import app.collect.Predicate;

/**
 * A ChainableList holding a copy of the given elements; map and filter each return a new one.
 */
public class ArrayStream<T> extends ArrayList<T> implements ChainableList<T> {

    public ArrayStream(List<T> items) {
        super(items);
    }

    @Override
    public <E> ChainableList<E> map(Mapper<T, E> mapper) {
        // Pre-sized, since map gives exactly one output per element, in order.
        List<E> out = new ArrayList<E>(size());
        for (T item : this) {
            out.add(mapper.apply(item));
        }
        return new ArrayStream<E>(out);
    }

    @Override
    public ChainableList<T> filter(Predicate<T> predicate) {
        // Not sized, since the kept count is unknown until the loop ends.
        List<T> out = new ArrayList<T>();
        for (T item : this) {
            if (predicate.test(item)) {
                out.add(item);
            }
        }
        return new ArrayStream<T>(out);
    }
}

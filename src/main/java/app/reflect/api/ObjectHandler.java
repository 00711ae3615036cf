package app.reflect.api;

import app.binding.ValueBinder;
import app.invoke.Invoker;
import app.reflect2.FieldAccessor;

/**
 * Reflection on an instance: its fields and methods.
 */
public interface ObjectHandler {
    FieldAccessor get();

    ValueBinder binder();

    Invoker<Object> invoke();
}

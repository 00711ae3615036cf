/*
 * Each target call asks the one HandlerFactory built with this instance for a handler bound to the
 * given object. The get and invoke chains hang off that handler.
 */
package reflect;

import app.reflect.api.HandlerFactory;
import app.reflect.api.ObjectHandler;

/**
 * Reflection on one object: target(o).get().field(name), target(o).invoke().method(name).value().
 */
public class ReflectUtil {

    private final HandlerFactory handlers = new HandlerFactory();

    public ObjectHandler target(Object target) {
        return handlers.forObject(target);
    }
}

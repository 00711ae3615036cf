/*
 * Looks up a field by name through the ReflectionConfig backend, then reads it with a handler for
 * the target and class.
 */
package app.reflect2.impl;

import java.lang.reflect.Field;

import app.config.ReflectionConfig;
import app.reflect2.FieldAccessor;

/**
 * Reads a field of an instance, or a static field when built on a class.
 */
public final class DefaultFieldAccessor implements FieldAccessor {

    private final ReflectionConfig config;
    private final Object target;
    private final Class<?> clazz;

    /**
     * Static form: target is null, so field reads the class's static value.
     */
    public DefaultFieldAccessor(ReflectionConfig config, Class<?> clazz) {
        this.config = config;
        this.target = null;
        this.clazz = clazz;
    }

    /**
     * target must be non-null, since getClass throws on null; its runtime class is the one
     * searched.
     */
    public DefaultFieldAccessor(ReflectionConfig config, Object target) {
        this.config = config;
        this.target = target;
        this.clazz = target.getClass();
    }

    @Override
    public Object field(String fieldName) {
        Field field = config.classHandler(clazz).reflectField(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("could not find field " + fieldName + " at class " + clazz);
        }
        return config.fieldHandler(target, clazz, field).getValue();
    }
}

/*
 * Writes a named field through the ReflectionConfig: the class handler resolves the field by name,
 * then the field handler sets the value on the target.
 */
package app.binding.impl;

import java.lang.reflect.Field;

import app.config.ReflectionConfig;
import app.binding.ValueBinder;

/**
 * Sets a field of an instance, or a static field when built on a class.
 */
public final class DefaultValueBinder implements ValueBinder {

    private final ReflectionConfig config;
    private final Object target;
    private final Class<?> clazz;

    public DefaultValueBinder(ReflectionConfig config, Class<?> clazz) {
        this.config = config;
        // A null target marks the static case, with the class given directly.
        this.target = null;
        this.clazz = clazz;
    }

    public DefaultValueBinder(ReflectionConfig config, Object target) {
        this.config = config;
        this.target = target;
        // The runtime class is used, so fields are looked up on the instance's actual class; a
        // null target throws here.
        this.clazz = target.getClass();
    }

    @Override
    public void field(String fieldName, Object value) {
        Field field = config.classHandler(clazz).reflectField(fieldName);
        // An absent field fails before any write, naming both the field and the class.
        if (field == null) {
            throw new IllegalArgumentException("could not find field " + fieldName + " at class " + clazz);
        }
        config.fieldHandler(target, clazz, field).setValue(value);
    }
}

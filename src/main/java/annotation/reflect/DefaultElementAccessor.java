/*
 * Exposes one field's generic type arguments and annotations through the ReflectionConfig. The
 * type reader works on the field's type accessor, and annotation lookup goes to the
 * annotated-element handler.
 */
package annotation.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import app.config.ReflectionConfig;
import reflect.member.ElementAccessor;
import reflect.member.ParameterTypes;

/**
 * The generic type arguments and the annotations of one field.
 */
public final class DefaultElementAccessor implements ElementAccessor {

    private final ReflectionConfig config;
    private final Field field;

    public DefaultElementAccessor(ReflectionConfig config, Field field) {
        this.config = config;
        this.field = field;
    }

    @Override
    public ParameterTypes getDeclaringType() {
        return new ParameterTypes() {
            @Override
            public Class<?> getParameterType(int t) {
                // Builds the field type accessor and the reader anew on each call, then returns
                // type argument t of the field's declared type.
                return config.genericTypeReader(config.fieldTypeAccessor(field)).getTypeAtPosition(t);
            }
        };
    }

    @Override
    public <T extends Annotation> T getAnnotationOfType(Class<T> type) {
        return config.annotatedElementHandler(field).getAnnotation(type);
    }
}

package annotations.inherited;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Documented marker for types, fields, methods and constructors.
 * It is not @Inherited.
 */
@Documented
@Target({
        // With no @Retention, the default CLASS retention applies and reflection cannot see it.
        ElementType.TYPE,
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.CONSTRUCTOR
})
public @interface DocumentedTarget {
}

/*
 * Accepts a method whose name starts with "set" and that takes one parameter and returns void; for
 * example, settle(int) also passes.
 */
package matcher;

import app.collect.Predicate;

import java.lang.reflect.Method;

public final class SetterMatcher implements Predicate<Method> {
    @Override
    public boolean test(Method input) {
        return input.getName().startsWith("set") && input.getParameterTypes().length == 1 && input.getReturnType().equals(Void.TYPE);
    }
}

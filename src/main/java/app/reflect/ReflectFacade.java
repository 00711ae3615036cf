/*
 * Static shortcuts that forward every call to one shared HandlerFactory. Callers get wrapped
 * handlers for elements, fields, classes, class names and objects without creating a factory
 * themselves.
 */
package app.reflect;

import app.reflect.api.AnnotatedElementHandler;
import app.reflect.api.ClassHandler;
import app.reflect.api.FieldHandler;
import app.reflect.api.HandlerFactory;
import app.reflect.api.ObjectHandler;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

@Deprecated
public final class ReflectFacade {

	/**
	 * Created once at class initialization and shared by all the static methods.
	 */
	private static final HandlerFactory delegate = new HandlerFactory();

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private ReflectFacade() {
	}

	public static AnnotatedElementHandler wrapAnnotated(final AnnotatedElement member) {
		return delegate.forElement(member);
	}

	public static Class<?> loadClass(final String className) {
		return delegate.reflectClass(className);
	}

	public static FieldHandler wrapField(final Field field) {
		return delegate.forField(field);
	}

	public static ClassHandler<?> wrapClassName(final String className) {
		return delegate.forClassName(className);
	}

	public static <T> ClassHandler<T> wrapClass(final Class<T> clazz) {
		return delegate.forClass(clazz);
	}

	public static ObjectHandler wrapObject(final Object object) {
		return delegate.forObject(object);
	}
}

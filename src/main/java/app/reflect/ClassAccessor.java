/*
 * Wraps a non-null Class with a ReflectionConfig and returns a fresh helper from each method,
 * passing both values on unchanged. Nothing is cached, so every call builds a new field accessor,
 * binder, invoker, reflector or metadata object for the same type.
 */
package app.reflect;

import app.config.ReflectionConfig;
import app.reflect.api.ClassHandler;

import app.reflect2.FieldAccessor;
import app.reflect2.impl.DefaultFieldAccessor;
import app.binding.ValueBinder;
import app.binding.impl.DefaultValueBinder;
import app.invoke.Invoker;
import app.invoke.impl.DefaultInvoker;

import annotation.reflect.DefaultClassMetaData;
import annotation.reflect.DefaultClassReflector;

import reflect.member.ClassMetaData;
import reflect.member.ClassMembers;

public final class ClassAccessor<T> implements ClassHandler<T> {

	private final Class<T> type;
	private final ReflectionConfig config;

	public ClassAccessor(final ReflectionConfig config, final Class<T> clazz) {
		this.config = config;

		// The class is checked once here, so no factory method can build a helper for a null type.
		// The config is passed through as given.
		if (clazz == null) throw new IllegalArgumentException("clazz cannot be null");
		this.type = clazz;
	}

	@Override
	public FieldAccessor get() {
		return new DefaultFieldAccessor(config, type);
	}

	@Override
	public ValueBinder binder() {
		return new DefaultValueBinder(config, type);
	}

	@Override
	public Invoker<T> invoke() {
		return new DefaultInvoker<T>(config, type);
	}

	@Override
	public ClassMembers<T> reflector() {
		return new DefaultClassReflector<T>(config, type);
	}

	@Override
	public ClassMetaData<T> metaData() {
		return new DefaultClassMetaData<T>(config, type);
	}

}

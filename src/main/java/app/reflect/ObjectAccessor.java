/*
 * Object-instance counterpart of ClassAccessor. It hands the wrapped target itself, not its class,
 * to a new field accessor, binder or invoker on every call, and offers no reflector or metadata.
 */
package app.reflect;

import app.config.ReflectionConfig;
import app.reflect.api.ObjectHandler;

import app.reflect2.FieldAccessor;
import app.reflect2.impl.DefaultFieldAccessor;
import app.binding.ValueBinder;
import app.binding.impl.DefaultValueBinder;
import app.invoke.Invoker;
import app.invoke.impl.DefaultInvoker;

public final class ObjectAccessor implements ObjectHandler {

	private final Object target;
	private final ReflectionConfig config;

	public ObjectAccessor(final ReflectionConfig config, final Object target) {
		if (target == null)
			throw new IllegalArgumentException("target cannot be null");
		this.config = config;
		this.target = target;
	}

	@Override
	public FieldAccessor get() {
		return new DefaultFieldAccessor(config, target);
	}

	@Override
	public ValueBinder binder() {
		return new DefaultValueBinder(config, target);
	}

	@Override
	public Invoker<Object> invoke() {
		// The invoker is typed to Object because the target's static type is not known here.
		return new DefaultInvoker<Object>(config, target);
	}

}

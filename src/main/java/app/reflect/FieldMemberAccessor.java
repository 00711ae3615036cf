/*
 * Pairs one Field with a ReflectionConfig and builds a new annotation reader or element accessor
 * over that field on every call, with no state shared between them.
 */
package app.reflect;

import app.config.ReflectionConfig;
import app.reflect.api.FieldHandler;

import annotation.reflect.AnnotatedElementReader;
import annotation.reflect.DefaultElementAccessor;

import reflect.member.AnnotatedElementSource;
import reflect.member.ElementAccessor;

import java.lang.reflect.Field;

public class FieldMemberAccessor implements FieldHandler {

	private final Field field;
	private final ReflectionConfig config;

	public FieldMemberAccessor(final ReflectionConfig config, final Field field) {
		// Rejects a null field up front, before either helper can be built around it.
		if (field == null)
			throw new IllegalArgumentException("Argument field cannot be null.");
		this.config = config;
		this.field = field;
	}

	@Override
	public AnnotatedElementSource elementSource() {
		return new AnnotatedElementReader(config, field);
	}

	@Override
	public ElementAccessor elementAccessor() {
		return new DefaultElementAccessor(config, field);
	}

}

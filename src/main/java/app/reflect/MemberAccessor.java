/*
 * Wraps any AnnotatedElement, such as a class, method or field, with a ReflectionConfig and hands
 * out a new annotation helper over it on each call.
 */
package app.reflect;

import app.config.ReflectionConfig;
import app.reflect.api.AnnotatedElementHandler;

import annotation.reflect.AnnotatedElementReader;
import annotation.reflect.DefaultAnnotationFinder;

import reflect.member.AnnotatedElementSource;
import reflect.member.AnnotationFinder;

import java.lang.reflect.AnnotatedElement;

public final class MemberAccessor implements AnnotatedElementHandler {

	private final AnnotatedElement member;
	private final ReflectionConfig config;

	public MemberAccessor(final ReflectionConfig config, final AnnotatedElement member) {
		if (member == null)
			throw new IllegalArgumentException("Argument member cannot be null");
		this.config = config;
		this.member = member;
	}

	@Override
	public AnnotatedElementSource asMethod() {
		// Builds the same reader type that FieldMemberAccessor.elementSource builds, but for any
		// annotated element rather than only a field.
		return new AnnotatedElementReader(config, member);
	}

	@Override
	public AnnotationFinder asProperty() {
		return new DefaultAnnotationFinder(config, member);
	}

}

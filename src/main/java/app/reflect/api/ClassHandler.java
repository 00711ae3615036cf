package app.reflect.api;

import app.binding.ValueBinder;
import app.invoke.Invoker;
import app.reflect2.FieldAccessor;
import reflect.member.ClassMembers;
import reflect.member.ClassMetaData;

/**
 * Reflection on a class: static fields and methods, its members and its metadata.
 */
public interface ClassHandler<T> {
    FieldAccessor get();

    ValueBinder binder();

    Invoker<T> invoke();

    ClassMembers<T> reflector();

    ClassMetaData<T> metaData();
}

/*
 * Contract for reflecting over a class's fields, methods and constructors, typed by T so
 * constructors come back as Constructor<T>. Each member kind is offered as a ChainableList beside
 * a deprecated predicate-filtered List form, and annotations are reached by filter or through a
 * NamedAnnotations view.
 */
package reflect.member;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.collect.ChainableList;
import app.collect.Predicate;

public interface ClassMembers<T> {
  ChainableList<Field> getFields();
  @Deprecated List<Field> getFieldsFiltered(Predicate<Field> predicate);
  
  ChainableList<Method> getMethods();
  @Deprecated List<Method> getMethodsFiltered(Predicate<Method> predicate);

  ChainableList<Constructor<T>> getConstructors();
  @Deprecated List<Constructor<T>> getConstructorsFiltered(
      Predicate<Constructor<T>> predicate);

  @Deprecated List<Annotation> getAnnotationsFiltered(
      Predicate<Annotation> predicate);
  NamedAnnotations getMetaData();

  ChainableList<Method> getAllMethods();
  ChainableList<Method> getDeclaredMethods();
}

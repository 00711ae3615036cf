package reflect.member;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.collect.CollectionStream;
import app.collect.Predicate;

public interface ClassMembers<T> {
  CollectionStream<Field> getFields();
  /**
   * The deprecated List filters pair with stream getters. AnnotatedElementReader implements its
   * filter as annotationStream().filter(predicate).
   */
  @Deprecated List<Field> getFieldsFiltered(Predicate<Field> predicate);
  
  CollectionStream<Method> getMethods();
  @Deprecated List<Method> getMethodsFiltered(Predicate<Method> predicate);

  CollectionStream<Constructor<T>> getConstructors();
  @Deprecated List<Constructor<T>> getConstructorsFiltered(
      Predicate<Constructor<T>> predicate);

  @Deprecated List<Annotation> getAnnotationsFiltered(
      Predicate<Annotation> predicate);
  NamedAnnotations getMetaData();

  CollectionStream<Method> getAllMethods();
  CollectionStream<Method> getDeclaredMethods();
}

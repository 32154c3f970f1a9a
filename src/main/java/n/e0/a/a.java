/*
 * Builds request and response body converters for a given type. Each factory method filters its
 * annotations through c, asks the held y instance for an m_2 adapter via d, then wraps that
 * adapter in b for outgoing bodies or in c for incoming ones. The final field a is the only state,
 * and both factory methods share it. The three boolean constructor flags are accepted but never
 * stored, so they change nothing.
 */
package n.e0.a;

import i.g.a.m_2;
import i.g.a.q;
import i.g.a.y;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import l.f0;
import l.i0;

import n.h_2;
import n.z;

/**
 * Converter factory that builds JSON adapters from {@link y} for request and response bodies.
 * Only annotations that are themselves annotated with {@link q} are passed on to the adapter lookup.
 */
public final class a extends h_2.a {

  public final y a;

  public a(
      y moshi,
      @SuppressWarnings("unused") boolean lenient,
      @SuppressWarnings("unused") boolean failOnUnknown,
      @SuppressWarnings("unused") boolean serializeNulls) {
    this.a = moshi;
  }

  /**
   * Keeps only the annotations whose own type carries q, in their original order, and returns them
   * as an unmodifiable set. When nothing matches or the array is empty, it returns the shared
   * empty set, so no set is allocated in the usual case.
   */
  public static Set<? extends Annotation> c(Annotation[] annotations) {
    Set<Annotation> result = null;
    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(q.class)) {
        if (result == null) {
          result = new LinkedHashSet<>();
        }
        result.add(annotation);
      }
    }

    return result != null
        ? Collections.unmodifiableSet(result)
        : Collections.emptySet();
  }

  @Override
  public h_2<?, f0> a(Type type,
                      Annotation[] parameterAnnotations,
                      Annotation[] methodAnnotations,
                      z retrofit) {

    // Only the parameter annotations are filtered; the method annotations never reach the lookup.
    Set<? extends Annotation> qualifierAnnotations =
        c(parameterAnnotations);

    m_2<?> adapter = this.a.d(type, qualifierAnnotations, null);
    return new b<>(adapter);
  }

  @Override
  public h_2<i0, ?> b(Type type,
      Annotation[] annotations, z retrofit) {
    Set<? extends Annotation> qualifierAnnotations =
        c(annotations);
    m_2<?> adapter = this.a.d(type, qualifierAnnotations, null);
    return new c<>(adapter);
  }
}

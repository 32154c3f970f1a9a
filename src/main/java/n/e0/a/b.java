/*
 * Serializes a value into an f0 body: adapter b writes it through a t writer into an in-memory e
 * buffer, and the buffer's contents are wrapped with the fixed application/json UTF-8 media type
 * a.
 */
package n.e0.a;

import i.g.a.m_2;
import i.g.a.t;

import java.io.IOException;

import l.d0;
import l.f0;
import l.x;

import m.e;

import n.h_2;

/**
 * Convert objects to JSON request bodies
 * @param <T> Type of object
 */
public final class b<T> implements h_2<T, f0> {
  public static final x a =
      x.a("application/json; charset=UTF-8");

  public final m_2<T> b;

  public b(m_2<T> adapter) {
    this.b = adapter;
  }

  @Override
  public f0 a(T value) throws IOException {
    e buffer = new e();
    t jsonWriter = new t(buffer);
    this.b.f(jsonWriter, value);
    return new d0(a, buffer.o());
  }
}

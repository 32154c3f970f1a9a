package n.e0.a;

import i.g.a.m_2;
import i.g.a.o;
import i.g.a.r;
import i.g.a.s;

import java.io.IOException;

import l.i0;

import m.g_2;

import n.h_2;

/**
 * Convert JSON response bodies into objects
 * @param <T> Type of object
 */
public final class c<T> implements h_2<i0, T> {

  // UTF-8 byte order mark
  public static final m.h_2 a = m.h_2.f("EFBBBF");

  public final m_2<T> b_4;

  public c(m_2<T> adapter) {
    this.b_4 = adapter;
  }

  @Override
  public T a(i0 value) throws IOException {
    g_2 source = value.g();
    try {
      // A leading UTF-8 byte order mark is skipped before parsing.
      if (source.T0(0, a)) {
        source.i(a.B());
      }

      //should have no BOM...
      s jsonReader = new s(source);
      T result = b_4.a(jsonReader);

      // Trailing content after the value is an error, not ignored.
      if (jsonReader.p() != r.b.END_DOCUMENT) {
        throw new o("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Closed on success and on failure.
      value.close();
    }
  }
}

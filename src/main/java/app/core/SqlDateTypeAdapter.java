/*
 * Converts java.sql.Date to and from text in the "MMM d, yyyy" pattern, with JSON null standing
 * for a null date. Both directions share one SimpleDateFormat and lock on the adapter around it.
 * FACTORY holds a shared SqlDateAdapterFactory.
 */
package app.core;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {

  public static final AdapterFactory FACTORY;
  public final DateFormat format;

  static {
    FACTORY = new SqlDateAdapterFactory();
  }

  private SqlDateTypeAdapter() {
    // A SimpleDateFormat made without a locale uses the default locale, so month names follow that
    // locale.
    this.format = new SimpleDateFormat("MMM d, yyyy");
  }

  public SqlDateTypeAdapter(final SqlDateAdapterFactory factory) {
    this();
  }

  @Override
  public Object read(final ReadBuffer in) {
    java.sql.Date date2;
    // token 9 is a JSON null
    if (in.peekToken() == 9) {
      in.nextNull();
      date2 = null;
    } else {
      String w = in.nextString();
      // SimpleDateFormat is not thread-safe, so parse and format both run while holding this
      // adapter's lock.
      synchronized (this) {
        // The time zone is saved first and restored in finally, so whatever parse leaves on the
        // format cannot leak into later calls.
        final TimeZone timeZone = this.format.getTimeZone();
        try {
          java.util.Date parse = this.format.parse(w);
          // Keeps only the millisecond instant of the parsed date.
          date2 = new java.sql.Date(parse.getTime());
        } catch (ParseException ex) {
          // A parse failure becomes a DecodeException that names the text and the reader's string
          // form and carries the ParseException as its cause.
          final StringBuilder sb = new StringBuilder();
          sb.append("Failed parsing '");
          sb.append(w);
          sb.append("' as SQL Date; at path ");
          sb.append(in);
          throw new DecodeException(sb.toString(), ex);
        } finally {
          this.format.setTimeZone(timeZone);
        }
      }
    }
    return date2;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    java.sql.Date sqlDate = (java.sql.Date) o;
    // A null date writes a JSON null instead of text.
    if (sqlDate == null) {
      out.nullValue();
    } else {
      String text;
      synchronized (this) {
        text = this.format.format(sqlDate);
      }
      out.value(text);
    }
  }
}

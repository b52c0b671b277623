package app.core;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Converts java.sql.Time to and from "hh:mm:ss a" text; JSON null maps to null. */
public final class SqlTimeAdapters extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> type) {
            return type.rawType == Time.class ? (TypeAdapter<T>) new SqlTimeAdapters() : null;
        }
    };

    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Object read(ReadBuffer in) {
        // Token 9 stands for JSON null here; it is consumed and read returns null.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // SimpleDateFormat is not thread-safe, so parse and format both hold this adapter's lock.
        synchronized (this) {
            // The zone is saved and put back in finally, so a zone change made while parsing does
            // not carry into later calls.
            TimeZone zone = format.getTimeZone();
            try {
                return new Time(format.parse(text).getTime());
            } catch (ParseException e) {
                throw new DecodeException("Failed parsing '" + text + "' as SQL Time; at path " + in, e);
            } finally {
                format.setTimeZone(zone);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = format.format((Date) value);
        }
        out.value(text);
    }
}

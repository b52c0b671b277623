package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Reads and writes java.sql.Timestamp through the registry's adapter for java.util.Date. */
public final class SqlTimestampAdapters extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> type) {
            if (type.rawType != Timestamp.class) {
                return null;
            }
            // The Date adapter is looked up once, when the factory serves Timestamp, and its
            // format decides the text.
            return (TypeAdapter<T>) new SqlTimestampAdapters(context.getAdapter(new TypeAdapter2<Date>(Date.class)));
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapters(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object read(ReadBuffer in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null from the date adapter stays null. Otherwise only the millisecond instant carries
        // over, so precision below milliseconds is lost.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        dateAdapter.write(out, (Date) value);
    }
}

package app.core;

/** Serves a {@link SqlDateTypeAdapter} for java.sql.Date and nothing else. */
public class SqlDateAdapterFactory implements AdapterFactory {
    public <T> TypeAdapter<T> create(AdapterRegistry context, TypeAdapter2<T> typeToken) {
        // Needs an exact class match: subclasses of java.sql.Date get null, so another factory
        // must serve them.
        return typeToken.rawType == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(this) : null;
    }
}

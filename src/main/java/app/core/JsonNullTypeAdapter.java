package app.core;

/** The factory of enum adapters: each enum type, and each constant's own subclass, reads and writes by name. */
public class JsonNullTypeAdapter implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class rawType = type.rawType;
        // Returning null for non-enum types and for Enum itself leaves them to other factories.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        // A constant with a body is an anonymous subclass of its enum.
        if (!rawType.isEnum()) {
            // The superclass of such a constant's class is the enum, whose constant names the
            // adapter reads and writes.
            rawType = rawType.getSuperclass();
        }
        return new EnumNameAdapter(rawType);
    }
}

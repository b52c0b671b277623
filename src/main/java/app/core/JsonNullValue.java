package app.core;

/** The config value of a JSON null; there is one. */
public final class JsonNullValue extends ConfigValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    /**
     * The private constructor keeps INSTANCE the only value; equals still compares by type.
     */
    private JsonNullValue() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNullValue;
    }

    @Override
    public int hashCode() {
        return JsonNullValue.class.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}

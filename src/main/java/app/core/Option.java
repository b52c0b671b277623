package app.core;

/** A named load option with the value it takes when none is set. */
public class Option<T> {
    public final String key;
    public final T defaultValue;

    public Option(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** An option kept in memory only, under key, with the given default. */
    public static <T> Option<T> memory(String key, T defaultValue) {
        return new Option<>(key, defaultValue);
    }

    public boolean isValid() {
        // equals and hashCode need a key that is not null.
        return key != null && !key.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode go by key alone, so two options with the same key and different
        // defaults are equal. A null key makes both methods throw.
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }

    public static Object VALUE_A;
}

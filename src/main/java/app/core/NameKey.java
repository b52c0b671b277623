package app.core;

/** A name used as a table key; two keys with the same name are equal. */
public class NameKey {
    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Keys need a non-null name: both equals and hashCode call methods on it.
        return o instanceof NameKey && ((NameKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

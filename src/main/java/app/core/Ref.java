package app.core;

/** A reference by name to something that may not be resolved yet (value is then null). */
public class Ref {
    public final String name;
    public final Object value;

    public Ref(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints only the name, so resolved and unresolved refs look alike.
        return name;
    }
}

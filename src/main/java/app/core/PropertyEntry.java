package app.core;

/** A property of a class being written: its flags and name. */
public class PropertyEntry {
    public final int flags;
    public final String name;

    public PropertyEntry(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}

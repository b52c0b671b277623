package app.core;

/** One descriptor entry: group, name, slot and value, at an offset; extra is optional. */
public class Descriptor {
    public final Object group;
    public final String name;
    public final int slot;
    public final Object value;
    public final Vector3 offset;
    public final Object extra;

    public Descriptor(Object group, String name, int slot, Object value, Vector3 offset, Object extra) {
        this.group = group;
        this.name = name;
        this.slot = slot;
        this.value = value;
        this.offset = offset;
        this.extra = extra;
    }

    /** The entry as written in a name: its name. */
    public String text() {
        // Only the name is used; group, slot, value and offset do not appear in the text.
        return name;
    }
}

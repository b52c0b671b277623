package app.core;

/** An indexed entry known by an internal name. */
public class NamedEntry extends Annotatable {
    public final int index;
    public final String name;

    public NamedEntry(int index, String name) {
        this.index = index;
        this.name = name;
    }

    // Array names are descriptors already; a class name "a/B" becomes "La/B;".
    public String descriptor() {
        return name.startsWith("[") ? name : "L" + name + ";";
    }
}

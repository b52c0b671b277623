package app.core;

/** An entry of a class table: the class it belongs to, its name, flags and descriptor. */
public class ClassEntry {
    public ClassRef parent;
    public String name;
    public int flags;
    public ClassRef descriptor;

    /**
     * Leaves every field null or zero, to be filled in by assignment afterwards.
     */
    public ClassEntry() {
    }

    public ClassEntry(ClassRef parent, String name, int flags, ClassRef descriptor) {
        this.parent = parent;
        this.name = name;
        this.flags = flags;
        this.descriptor = descriptor;
    }
}

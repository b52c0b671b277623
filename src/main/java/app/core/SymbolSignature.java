package app.core;

/** A method symbol's name and descriptor; the name changes when the method is renamed. */
public final class SymbolSignature {
    public String name;
    public final String descriptor;

    public SymbolSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The key renames are recorded under: name and descriptor as they are now. */
    public String getKey() {
        // Follows setName, so a key taken before a rename stops matching; e.g. "a" and "()V" give
        // "a()V".
        return name + descriptor;
    }
}

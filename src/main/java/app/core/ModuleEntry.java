package app.core;

/** A module by id, with the label it is shown under. */
public class ModuleEntry {
    public final String id;
    public final String label;

    public ModuleEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        // The id identifies the module; the label is only for display.
        return id;
    }
}

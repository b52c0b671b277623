package app.core;

/** Records each type it is handed as a subtype of the type it was made for. */
public class SubtypeRecorder {
    public final SubtypeIndex hierarchy;

    public SubtypeRecorder(SubtypeIndex hierarchy) {
        this.hierarchy = hierarchy;
    }
}

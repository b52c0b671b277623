package app.core;

/** Writes the program out: its root spec, renamed through the lens, merged actions and sources. */
public class ProgramWriter {
    public final int mode;
    public final MethodSpec root;
    public final RenamingLens lens;
    public final ActionMerger merger;
    public final SourceProvider provider;

    /**
     * Every part is stored as given, and none of them is checked for null.
     */
    public ProgramWriter(int mode, MethodSpec root, RenamingLens lens, ActionMerger merger, SourceProvider provider) {
        this.mode = mode;
        this.root = root;
        this.lens = lens;
        this.merger = merger;
        this.provider = provider;
    }
}

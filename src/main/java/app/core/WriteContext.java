package app.core;

/** What the writer of one output file shares between its section writers. */
public class WriteContext {
    /** The items written so far and the offsets they went to. */
    public SymbolTable symbols = new SymbolTable();
    /** The bytes of the sections written so far. */
    public final SegmentOutput out = new SegmentOutput();
    /** Where each item stands in its section, as references to it are written. */
    public Descriptor3 indexes;
    /** How the file is written: the environment whose naming it takes. */
    public WriteSettings context = new WriteSettings();

    /**
     * Leaves indexes null; the other fields start as fresh instances.
     */
    public WriteContext() {
    }

    /**
     * indexes is held as given, not copied.
     */
    public WriteContext(Descriptor3 indexes) {
        this.indexes = indexes;
    }
}

package app.core;

/** An entry of a constant pool: its tag, which tells the kind of constant, and its value. */
public class ConstantEntry {
    public final int tag;
    public final Object value;

    /**
     * Tag and value are stored as given; neither is checked.
     */
    public ConstantEntry(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}

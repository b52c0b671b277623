package app.core;

/** A state table that is filled after it is made. */
public class MutableStateTable extends StateTable {
    /**
     * Starts empty. The entries are added after it is made.
     */
    public static MutableStateTable create() {
        return new MutableStateTable();
    }
}

package app.core;

/** An entry of a linked table, chained in insertion order between before and after. */
public class LinkedEntry {
    public Object key;
    public Object value;
    /**
     * Both links are null until the entry is linked into a table.
     */
    public LinkedEntry before;
    public LinkedEntry after;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

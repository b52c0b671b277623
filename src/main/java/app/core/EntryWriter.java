package app.core;

/**
 * Writes one descriptor entry: begin names it, setOffset places it, end closes it; the three are
 * called in that order.
 */
public abstract class EntryWriter {
    public abstract void begin(Object group, String name, int slot, Object value);

    public abstract void setOffset(int x, int y, int z);

    public abstract void end();
}

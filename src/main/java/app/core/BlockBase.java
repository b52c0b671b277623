package app.core;

/**
 * A block of code in a scope: its number, the scope's layout, its register range, the offsets it
 * starts and ends at and how many slots it has.
 */
public class BlockBase {
    public final int number;
    public final ScopeLayout layout;
    public final Range range;
    public final int start;
    public final int end;
    public final int size;

    /**
     * Values are stored as given, with no check that start <= end or that size agrees with them.
     */
    public BlockBase(int number, ScopeLayout layout, Range range, int start, int end, int size) {
        this.number = number;
        this.layout = layout;
        this.range = range;
        this.start = start;
        this.end = end;
        this.size = size;
    }

}

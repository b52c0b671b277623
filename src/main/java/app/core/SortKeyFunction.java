package app.core;

import java.util.function.Function;

/** Sort key of an item: its arrival number in the given index. */
public class SortKeyFunction implements Function {
    public final SortIndex index;
    public final int kind;

    public SortKeyFunction(SortIndex index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        // Looks up without recording, so every unrecorded item gets Integer.MAX_VALUE and they all
        // tie.
        return index.indexOf(item);
    }
}

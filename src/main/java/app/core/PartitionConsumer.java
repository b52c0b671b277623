package app.core;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Splits the entries it is given: each entry goes into seen, and those not seen before are also
 * added, in order, to collected. Mode 0 collects every entry, seen before or not.
 */
public class PartitionConsumer implements Consumer {
    public final Set seen;
    public final List collected;
    public final int mode;

    public PartitionConsumer(Set seen, List collected, int mode) {
        this.seen = seen;
        this.collected = collected;
        this.mode = mode;
    }

    @Override
    public void accept(Object entry) {
        // seen.add always runs first, so even in mode 0 every entry is recorded in seen; for
        // example, a, a collects [a] in mode 1 and [a, a] in mode 0.
        if (seen.add(entry) || mode == 0) {
            collected.add(entry);
        }
    }
}

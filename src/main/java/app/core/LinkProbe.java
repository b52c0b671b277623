package app.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.function.BiConsumer;

/**
 * Records, for each value a linker walk reports, the link target it reaches: the value's cell goes
 * into both maps (linking keeps the order values were first seen) and collects the targets.
 */
public final class LinkProbe implements BiConsumer {
    /** The target of values that are reached without a known site (roots, escaped values). */
    public static final Object UNKNOWN = new Object();

    public final Linker linker;
    public final IdentityHashMap merging;
    public final LinkedHashMap linking;
    public final int kind;

    public LinkProbe(Linker linker, IdentityHashMap merging, LinkedHashMap linking, int kind) {
        this.linker = linker;
        this.merging = merging;
        this.linking = linking;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Object target) {
        // merging matches by identity but linking by equals. A value equal to an earlier distinct
        // one gets its own cell, which then replaces the earlier cell in linking.
        LinkCell cell = (LinkCell) merging.get(value);
        if (cell == null) {
            // Both maps get the same new cell, so targets added later show in each.
            cell = new LinkCell();
            merging.put(value, cell);
            linking.put(value, cell);
        }
        // The set keeps one copy of each target, so a repeated report adds nothing.
        cell.targets.add(target == null ? UNKNOWN : target);
    }
}

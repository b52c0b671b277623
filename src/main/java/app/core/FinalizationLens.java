package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What synthetic finalization changed, as a lens over the previous one: types merged into their
 * representatives, members renamed, and the moves that made the tree be fixed.
 */
public class FinalizationLens {
    public final ActionContext context;
    public final Map mappings;
    public final Map renames;
    public final List moves;
    public final FinalizationLens previous;

    public FinalizationLens(ActionContext context, Map mappings, Map renames, List moves, FinalizationLens previous) {
        this.context = context;
        this.mappings = mappings;
        this.renames = renames;
        this.moves = moves;
        this.previous = previous;
    }

    /**
     * Only this lens counts; a non-empty previous lens does not make this one non-empty.
     */
    public boolean isEmpty() {
        return mappings.isEmpty() && renames.isEmpty() && moves.isEmpty();
    }

    /** What item is after the previous lenses and this one. */
    public Object lookup(Object item) {
        // Earlier lenses apply first, so a chain maps an item through every lens in order.
        Object current = previous != null ? previous.lookup(item) : item;
        Object mapped = mappings.get(current);
        // A merge wins over a rename when both hold the item.
        if (mapped == null) {
            mapped = renames.get(current);
        }
        // Items that no lens touches come back unchanged.
        return mapped != null ? mapped : current;
    }

    /** The items looked up, in their order, without duplicates. */
    public Set rewrite(Collection items) {
        // Two items that map to one representative collapse into one entry, kept at the first
        // one's place.
        Set rewritten = new LinkedHashSet(items.size());
        for (Object item : items) {
            rewritten.add(lookup(item));
        }
        return rewritten;
    }
}

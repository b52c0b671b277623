package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Part of a result, made by one worker; parts merge in order into the whole. */
public class PartialResult implements FinalResult {
    public final List<Object> items = new ArrayList<>();

    /** A new part holding this part's items, then other's. */
    public PartialResult merge(AppView appView, PartialResult other) {
        // Neither part is changed, so the same part can be merged again into another whole.
        PartialResult merged = new PartialResult();
        merged.items.addAll(items);
        merged.items.addAll(other.items);
        return merged;
    }

    @Override
    public Object build() {
        // Copies items, so parts added later do not show in a built result, and the result cannot
        // be changed.
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}

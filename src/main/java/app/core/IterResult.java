package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The items an iteration produced. */
public class IterResult {
    public final List items;

    public IterResult(List items) {
        this.items = items;
    }

    /** A new result with each item replaced by what the function makes of it. */
    public IterResult mapItems(Function function) {
        // The new list is sized to the old one, and this result is left unchanged.
        List mapped = new ArrayList(items.size());
        // Items are mapped in order, one function call each.
        for (Object item : items) mapped.add(function.apply(item));
        return new IterResult(mapped);
    }
}

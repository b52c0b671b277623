package app.core;

import java.util.ArrayList;
import java.util.List;

/** Several expressions that stand as one, in order. */
public class OptionsList extends Options3 {
    public final List<Options3> items = new ArrayList<>();

    public List<Options3> getItems() {
        return items;
    }

    /**
     * Returns this, so additions chain; duplicates and nulls are added as given.
     */
    public OptionsList addItem(Options3 item) {
        items.add(item);
        return this;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Builds a new list rather than changing this one; the copy holds whatever transformAll
        // returns.
        OptionsList copy = new OptionsList();
        copy.items.addAll(transformAll(items, transformer));
        return copy;
    }
}

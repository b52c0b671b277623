package app.core;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Takes a class rule of the startup profile (mode 0): the program class of the rule's type, when
 * the dex file holds it, goes into the layout's class data, and its type into the items.
 */
public class ChildHandler implements Consumer {
    public final DescriptorSets layout;
    public final SetAccumulator items;
    public final Map definitions;
    public final int mode;

    public ChildHandler(DescriptorSets layout, SetAccumulator items, Map definitions, int mode) {
        this.layout = layout;
        this.items = items;
        this.definitions = definitions;
        this.mode = mode;
    }

    @Override
    public void accept(Object rule) {
        // The rule's kind is the key; a kind missing from definitions is skipped.
        Exprs definition = (Exprs) definitions.get(((ValueWrapper2) rule).kind);
        // The type is added only when addClass returns true.
        if (definition != null && items.addClass(definition)) {
            items.addType(definition.type);
        }
    }
}

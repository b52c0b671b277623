package app.core;

import java.util.function.Function;

/** Turns item sources into items; the kind picks how. */
public class ItemConverters implements Function<ItemSource, Item> {
    /** The item a source stands for: the first item it gives, or null when it gives none. */
    public static final ItemConverters FROM_SOURCE = new ItemConverters(0);

    public final int kind;

    public ItemConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Item apply(ItemSource source) {
        // Elements that are not Items are skipped; kind does not change the result here.
        for (Object item : source.getItems()) {
            if (item instanceof Item) {
                return (Item) item;
            }
        }
        return null;
    }
}

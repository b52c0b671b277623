package app.core;

import java.util.function.Consumer;

/** Puts the elements it is given into a holder, picked by kind. */
public class HolderConsumer implements Consumer {
    public final ElementHolder holder;
    public final int index;
    public final int kind;
    // Where the next element goes (kind 26).
    private int next;

    public HolderConsumer(ElementHolder holder, int index, int kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
        // Insertion starts at index and moves on by one per element. For example, index 5 into
        // three elements puts the first at 3 and the next at 4, since the position is capped by
        // the size.
        this.next = index;
    }

    @Override
    public void accept(Object element) {
        switch (kind) {
            case 26:
                // The elements go in from index on, in the order given; past the end they are appended.
                holder.elements.add(Math.min(next++, holder.elements.size()), (ConfigValue) element);
                return;
            default:
                // Any kind other than 26 fails on every accept.
                throw new UnexpectedKindException();
        }
    }
}

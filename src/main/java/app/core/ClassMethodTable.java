package app.core;

import java.util.List;

/** The methods of a program class, as the class's items hold them. */
public class ClassMethodTable {
    public final Exprs holder;

    public ClassMethodTable(Exprs holder) {
        this.holder = holder;
    }

    /** The class's methods, in order. */
    public List methods() {
        return holder.getFields();
    }

    /**
     * Drops the class's methods from its items, once they have been moved to the class it is
     * merged into.
     */
    public void refresh() {
        if (holder.items != null) {
            // Removes every Binding item; a class whose items are null is left as it is.
            holder.items.removeIf(item -> item instanceof Binding);
        }
    }
}

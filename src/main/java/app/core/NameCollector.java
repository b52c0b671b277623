package app.core;

import java.util.Collection;
import java.util.function.Consumer;

/** Adds the name of each item it is handed to the names (kind 7); null items add nothing. */
public class NameCollector implements Consumer {
    public final Collection names;
    public final int kind;

    public NameCollector(Collection names, int kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (item != null) {
            // Any item other than null must be an Item, or this cast throws ClassCastException.
            names.add(((Item) item).getName());
        }
    }
}

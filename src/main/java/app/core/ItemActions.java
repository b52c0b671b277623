package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Callbacks over the items of a field node's child lists. */
public final class ItemActions {
    /**
     * Private so no instance is made; the class holds only a constant.
     */
    private ItemActions() {
    }

    /** For one child node, the callback that writes it into the Env it is given. */
    public static final Function WRITE_ITEM = item -> (Consumer) env -> ((FieldNode) item).handle((Env) env);
}

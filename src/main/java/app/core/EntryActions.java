package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Callbacks over the entries of a field node's left child list. */
public final class EntryActions {
    /**
     * Not instantiable. A non-FieldNode entry fails with ClassCastException only when the consumer
     * runs.
     */
    private EntryActions() {
    }

    /** For one child node, the callback that writes it into the Env it is given. */
    public static final Function WRITE_ENTRY = entry -> (Consumer) env -> ((FieldNode) entry).writeTo((Env) env);
}

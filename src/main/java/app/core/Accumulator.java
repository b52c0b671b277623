package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

/** A builder of a repeated field: its items are shared until flag 0x40 marks them as its own copy. */
public class Accumulator {
    public int flags;
    /**
     * Starts as the shared immutable empty list, so nothing can be added until it is replaced with
     * a list of its own.
     */
    public List items = Collections.emptyList();
    // Results by key, compared by identity; each starts from initial.
    public final IdentityHashMap results = new IdentityHashMap();
    public Value2 initial;
    // Makes each key's result, and the context the results are merged in.
    public AccumulatorHandler handler;
    public Object context;

    /** The value built from what is held now, without checking it; its items are a read-only copy. */
    public SlotValue takeSlot() {
        ListMessage message = new ListMessage();
        // A copy, so later changes to items do not reach the message.
        message.items = Collections.unmodifiableList(new ArrayList(items));
        boolean initialized = true;
        // A single uninitialized SlotValue makes the whole value uninitialized. Items that are not
        // SlotValues count as initialized.
        for (Object item : items) {
            if (item instanceof SlotValue && !((SlotValue) item).isInitialized()) {
                initialized = false;
                break;
            }
        }
        message.initialized = initialized;
        return message;
    }
}

package app.core;

import java.util.Collections;
import java.util.List;

/** What an Accumulator built: its items, read-only; initialized when each item that can be is. */
public class ListMessage extends SlotValue {
    /**
     * The shared immutable empty list: adding to it throws UnsupportedOperationException, so
     * replace the list instead of adding to it.
     */
    public List items = Collections.emptyList();
}

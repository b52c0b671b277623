package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The classes one processing round has handled, in order. */
public class ProcessingState {
    /**
     * Single calls are atomic, but iterating the list needs a lock on the list itself.
     */
    public final List classes = Collections.synchronizedList(new ArrayList());
}

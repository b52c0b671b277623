package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What a member scan shares between its tasks: the classes scanned so far, in order. */
public class ScanContext {
    /**
     * A synchronized list, so tasks may add to it concurrently; iterating still needs a lock on
     * the list.
     */
    public final List scanned = Collections.synchronizedList(new ArrayList());
}

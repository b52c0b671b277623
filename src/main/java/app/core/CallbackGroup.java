package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks registered together, and the one running now (null when none is).
 */
public class CallbackGroup {
    public Object current;
    /**
     * Raw list that keeps registration order; current stays null while nothing runs.
     */
    public final List entries = new ArrayList();
}

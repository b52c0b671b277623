package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keys whose work is done, and the actions still waiting per key. */
public class DeferredActions {
    public final Set completed = new HashSet();
    public final Map waiting = new HashMap();
}

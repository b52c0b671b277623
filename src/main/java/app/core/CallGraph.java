package app.core;

import java.util.HashMap;
import java.util.Map;

/** A method's call graph: the flows of its parameters and the calls resolved for each local call. */
public class CallGraph {
    public ParamFlows flows;
    /**
     * Maps each local call to the call resolved for it; flows stays null until set.
     */
    public final Map<AccessCall, AccessCall> entries = new HashMap<>();
}

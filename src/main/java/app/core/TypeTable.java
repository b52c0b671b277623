package app.core;

import java.util.Map;
import java.util.HashMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class TypeTable {
    /** Set once the view that this table's holder stands for has been attached. */
    public final AtomicBoolean flag = new AtomicBoolean();
    /** The flow state the table's types were read into; empty until a pass fills it. */
    public FlowState typeTable = FlowState.empty();

    /** The types read so far, by descriptor. */
    public final Map types = new HashMap();

    /** The type read for a descriptor, or null when none was. */
    public Object lookupType(String descriptor) {
        return types.get(descriptor);
    }
}

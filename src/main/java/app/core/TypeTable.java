package app.core;

import java.util.Map;
import java.util.HashMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class TypeTable extends ValueMapping {
    /** Set once the view that this table's holder stands for has been attached. */
    public final AtomicBoolean flag = new AtomicBoolean();
    /** The flow state the table's types were read into; empty until a pass fills it. */
    public FlowState typeTable = FlowState.empty();

    /** The types read so far, by descriptor. */
    public final Map types = new HashMap();

    /** The type read for the key, or the type the key names when none was read for it. */
    public AccessKind resolveType(Object key) {
        // A stored value that is not an AccessKind is passed over, and the key answers instead.
        Object read = types.get(key);
        if (read instanceof AccessKind) {
            return (AccessKind) read;
        }
        // Other keys become a new kind named by String.valueOf, so a null key is named "null";
        // nothing is cached.
        return key instanceof AccessKind ? (AccessKind) key : new AccessKind(new AccessModeHandle(String.valueOf(key)));
    }

    /** The type read for a descriptor, or null when none was. */
    public Object lookupType(String descriptor) {
        return types.get(descriptor);
    }
}

package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A built class entry of the metadata: what its ClassBuilder held when single() was called. */
public class ClassMessage extends ElementProto {
    public int access;
    public Object info;
    /**
     * Empty, unmodifiable defaults: assign new collections rather than adding to these.
     */
    public List items = Collections.emptyList();
    public Map<TypeSlot, Object> values = Collections.emptyMap();
    public Object current;
    public int mask;
}

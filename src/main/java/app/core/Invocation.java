package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A call in the code: the member it targets, its argument operands and its receiver's type. */
public class Invocation {
    public final AccessCall target;
    public final ArrayList arguments;
    public TypeValue receiver;
    // The resolved target, once a resolver has found it.
    public Resolution resolution;
    // Where the code holding the call starts, where the call stands in it, and its scope.
    public Location start;
    public Location location;
    public Object scope;
    // Attributes put on the call by the passes, by key; a later put replaces an earlier one.
    public final Map<String, AttributeValue> attributes = new LinkedHashMap<>();

    public Invocation(AccessCall target, List arguments) {
        this.target = target;
        // An ArrayList that is passed in is used as it is, so the caller's later changes show
        // here; any other list is copied.
        this.arguments = arguments instanceof ArrayList ? (ArrayList) arguments : new ArrayList(arguments);
    }

    /** The resolution of the target, or null while it is unresolved. */
    public Resolution resolveTarget() {
        // Only reads the field; nothing is resolved here.
        return resolution;
    }

    public void putAttribute(String key, AttributeValue value) {
        attributes.put(key, value);
    }
}

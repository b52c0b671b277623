package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A child of a parse tree node; subclasses check, collect and write themselves. */
public abstract class ChildNode extends TreeElement {
    public String name;
    /** What passes have left on the node, by key. */
    public Map<Object, Object> attributes;

    /** The attribute stored under the given class, or null. */
    public <T> T getAttribute(Class<T> key) {
        // Keyed by the Class object itself; cast throws if the stored value has another type.
        return attributes == null ? null : key.cast(attributes.get(key));
    }

    public void setAttribute(Object key, Object value) {
        // The map is made on first set, so nodes without attributes carry none.
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }
        attributes.put(key, value);
    }

    /** The node's type where the tree says it; null otherwise. */
    public ExprType type;

    public abstract void accept(BaseAnalyzer checker);

    public ExprType getType() {
        return type;
    }

    public abstract void writeTo(Env env);
}

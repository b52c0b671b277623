package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Helpers for IR code. */
public final class IrUtils {
    private IrUtils() {
    }

    /** A new empty set that compares its elements by identity, as blocks and values are. */
    public static Set newSet() {
        // IdentityHashMap makes membership use ==, so equal but distinct objects are kept apart.
        return Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * The name a label goes by under the options: the value the map gives its name, or its own
     * name; null when the name was handed over to a parent (mapped to the marker).
     */
    public static String renderName(Label label, LabelOptions options) {
        return renderName(label.name, label.name, options);
    }

    /** The name a node goes by under the options, as for a label, looked up by the node's id. */
    public static String renderName(NamedNode node, LabelOptions options) {
        return renderName(node.id(), node.name, options);
    }

    private static String renderName(Object key, String name, LabelOptions options) {
        // The lookup key is the name for a label and the id for a node.
        Object value = options.map.get(key);
        if (value == null) {
            return name;
        }
        // The marker stands for a name handed to a parent, so null is returned instead of the
        // marker's text.
        return value == Marker.INSTANCE ? null : value.toString();
    }
}

package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class Annotations {
    /** The results of nodes that keep no attributes of their own (blocks, labels, branches). */
    private static final Map<Object, TypeCheckMeta> OTHER_NODES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The type checker's result for a node, made and stored on first use. */
    public static TypeCheckMeta of(Object node) {
        // A ChildNode keeps its result as an attribute; any other node goes to the shared map.
        if (node instanceof ChildNode) {
            ChildNode child = (ChildNode) node;
            TypeCheckMeta meta = child.getAttribute(TypeCheckMeta.class);
            if (meta == null) {
                meta = new TypeCheckMeta();
                child.setAttribute(TypeCheckMeta.class, meta);
            }
            return meta;
        }
        // The synchronized wrapper makes this check and insert one step, so a node never gets two
        // results.
        return OTHER_NODES.computeIfAbsent(node, k -> new TypeCheckMeta());
    }

    /** Stores the current level of the frame stack as the node's result. */
    public static TypeCheckMeta record(Object node, OptimizeStack frame) {
        TypeCheckMeta meta = of(node);
        meta.copyFrom(frame);
        return meta;
    }

    public static String concat(String prefix, int value) {
        // "v" and 3 give "v3".
        return prefix + value;
    }
}

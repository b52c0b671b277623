package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The type of an option or parameter as the command line sees it: the class, and the element
 * classes of a collection or the key and value classes of a map. A map is described hidden: its
 * label is made from the keys of its two children.
 */
public class TypeDescriptor<T> {
    public final Class<T> type;
    public final Class[] paramTypes;
    public final List<TypeDescriptor> children;

    /** The description of java.lang.Class. */
    public TypeDescriptor() {
        // Unchecked cast: T is taken to be Class here.
        this((Class<T>) Class.class);
    }

    public TypeDescriptor(Class<T> type, Class... paramTypes) {
        this.type = type;
        // The array is kept as given, so later changes to it show through getParamTypes.
        this.paramTypes = paramTypes;
        List<TypeDescriptor> list = new ArrayList<>(paramTypes.length);
        for (Class paramType : paramTypes) {
            // Each child is made with no parameter types, so nesting stops at one level. Map.class
            // with String and Integer gives two children, String and Integer, with none of their
            // own.
            list.add(new TypeDescriptor(paramType));
        }
        // Read-only view; add or remove on children throws.
        this.children = Collections.unmodifiableList(list);
    }

    public Class<T> getType() {
        return type;
    }

    public Class[] getParamTypes() {
        return paramTypes;
    }

    /** True for a map, whose label is Key=Value rather than the class name. */
    public boolean isHidden() {
        // isAssignableFrom, so HashMap and any other Map subtype count too.
        return Map.class.isAssignableFrom(type);
    }

    public List getChildren() {
        return children;
    }

    /** The simple name of the class, as labels show it. */
    public String getKey() {
        return type.getSimpleName();
    }
}

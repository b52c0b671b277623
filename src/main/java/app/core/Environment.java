package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the lazily created lists of a class tree.
 */
public class Environment {
    /** Adds the element to the list, creating the list first when there is none yet. */
    public static <T> List<T> append(List<T> list, T element) {
        // Callers must keep the returned list, since a null input gives a new one.
        List<T> result = list == null ? new ArrayList<>(1) : list;
        result.add(element);
        return result;
    }

    /** Copies the names into a new list; null gives an empty one. */
    public static List<String> checkNames(String[] names) {
        // Null names give an empty list, not null; null elements are copied as they are.
        List<String> list = new ArrayList<>(names == null ? 0 : names.length);
        if (names != null) {
            for (String name : names) {
                list.add(name);
            }
        }
        return list;
    }

    public static Environment create() {
        return new Environment();
    }

    /** The names that members are renamed to; a member not in it keeps its own. */
    public final java.util.Map<Object, Object> renamed = new java.util.HashMap<>();

    /** The name the member is written under: its new name, else own. */
    public String nameOf(Object member, Object own) {
        // A member mapped to null gets null from getOrDefault, not own, and so the name "null"; a
        // null own does the same.
        return String.valueOf(renamed.getOrDefault(member, own));
    }

    /** The prototype item that a written method reference names. */
    public TypeName resolveType(AccessCall call) {
        return new TypeName(call.proto);
    }
}

package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** The methods of a class that a filter took, in declaration order. */
public class MethodCollection<T> implements Iterable<T> {
    public final List<T> methods = new ArrayList<>();

    public MethodCollection(Iterable<T> all, Predicate<? super T> filter) {
        // The filter runs once per method here, so later changes to all are not seen.
        for (T method : all) {
            if (filter.test(method)) {
                methods.add(method);
            }
        }
    }

    @Override
    public Iterator<T> iterator() {
        return methods.iterator();
    }
    /** Looks the collection's methods up by holder and name. */
    public final Backing backing = new Backing();

    public class Backing {
        /** The first method with that holder and name, or null when there is none. */
        public T lookupMethod(AccessKind holder, AccessModeHandle name) {
            // The first match in filter order wins, so an equal method after it is never returned.
            for (T method : methods) {
                if (method instanceof AccessCall) {
                    AccessCall call = (AccessCall) method;
                    // Objects.equals lets a null holder or name match only a null.
                    if (java.util.Objects.equals(call.holder, holder) && java.util.Objects.equals(call.name, name)) {
                        return method;
                    }
                } else if (method instanceof MemberItem) {
                    MemberReference reference = ((MemberItem) method).reference;
                    // Member items compare the name by its text, so a null name never matches one
                    // of them.
                    if (java.util.Objects.equals(reference.holder, holder) && name != null && name.toString().equals(reference.name)) {
                        return method;
                    }
                }
            }
            return null;
        }
    }
}

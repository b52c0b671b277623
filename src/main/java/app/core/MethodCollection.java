package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** The methods of a class that a filter took, in declaration order. */
public class MethodCollection<T> implements Iterable<T> {
    public final List<T> methods = new ArrayList<>();

    public MethodCollection(Iterable<T> all, Predicate<? super T> filter) {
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
}

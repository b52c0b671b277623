package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Adds each method mapping to the list of its renamed name, keeping the order they come in. */
public class MethodGrouper implements Consumer {
    public final Map<String, List> groups;
    public final int kind;

    public MethodGrouper(Map<String, List> groups, int kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public void accept(Object mapping) {
        MemberMapping method = (MemberMapping) mapping;
        // A new list is made the first time a renamed name appears. Later mappings with that name
        // are appended, so each group keeps arrival order.
        groups.computeIfAbsent(method.renamedName, name -> new ArrayList()).add(method);
    }
}

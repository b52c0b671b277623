package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Groups the methods of a class by name: the overloads of each name, in declaration order. */
public class Grouping {
    public static Map group(Context4 context, Exprs holder) {
        Map<Object, java.util.List<Node3>> overloads = new LinkedHashMap<>();
        holder.forEachMethod(node -> {
            Node3 method = (Node3) node;
            // The name comes from the method reference when it is set, otherwise from getName;
            // overloads with one name share a list.
            Object name = method.method != null ? method.method.name : method.getName();
            overloads.computeIfAbsent(name, key -> new ArrayList<>()).add(method);
        }, item -> true);
        return overloads;
    }
}

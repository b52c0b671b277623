package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The desugarings of a run: prepare scans a method's code for the ones it needs, hasChanges tells
 * whether any was found, apply rewrites the code with them in order.
 */
public class CodeDesugarer {
    public final List<CodeDesugaring> desugarings = new ArrayList<>();
    // The desugarings each prepared method needs, in order.
    public final Map<Node3, List<CodeDesugaring>> prepared = new IdentityHashMap<>();

    public void prepare(Node3 method, LocalScope scope) {
        // Throws ClassCastException unless the definition is a MethodDefinition.
        MethodCode code = ((MethodDefinition) method.definition).code;
        List<CodeDesugaring> needed = new ArrayList<>();
        // A method without code still gets an empty list, so hasChanges gives false for it.
        if (code != null) {
            for (CodeDesugaring desugaring : desugarings) {
                if (desugaring.needsDesugaring(code)) {
                    needed.add(desugaring);
                }
            }
        }
        // Preparing a method again replaces its earlier list.
        prepared.put(method, needed);
    }

    public boolean hasChanges(Node3 method) {
        List<CodeDesugaring> needed = prepared.get(method);
        return needed != null && !needed.isEmpty();
    }

    public void apply(Environment env, Node3 method, LocalScope scope) {
        // Removed, so what was prepared applies at most once; apply on an unprepared method does
        // nothing.
        List<CodeDesugaring> needed = prepared.remove(method);
        if (needed == null) {
            return;
        }
        MethodDefinition definition = (MethodDefinition) method.definition;
        for (CodeDesugaring desugaring : needed) {
            // Each desugaring gets the previous one's output, so list order is the order of
            // rewriting.
            definition.code = desugaring.desugar(definition.code, scope, env);
        }
    }
}

package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Canonicalization checks picked by kind; kind 0 (the only one the unit registers) reports a
 * class that extends or implements itself through its super types.
 */
public class AnalysisOperation implements ClassOperation {
    public final CompilationUnit unit;
    public final int kind;

    public AnalysisOperation(CompilationUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        // Only kind 0 checks anything; every other kind does nothing.
        if (kind != 0) {
            return;
        }
        // The start and each super type are compared after redirect(), so the same redirected node
        // is matched.
        Key2 node = classNode.redirect();
        if (reaches(node, node, new IdentityHashMap<>())) {
            CheckOperation.report(source, node, "Cycle detected: the type " + node.getName()
                    + " cannot extend/implement itself or one of its own member types");
        }
    }

    /** Whether start is reached from the super types of type. */
    private static boolean reaches(Key2 start, Key2 type, Map<Key2, Boolean> seen) {
        // Each type is walked once, which ends the walk on cycles that do not pass through start.
        if (seen.put(type, Boolean.TRUE) != null) {
            return false;
        }
        Key2 superType = type.superType;
        // A direct super type equal to start is a cycle of length one, as in class A extends A.
        if (superType != null && (superType.redirect() == start || reaches(start, superType.redirect(), seen))) {
            return true;
        }
        // Interfaces are searched too, so a cycle through implements is reported just as one
        // through extends.
        for (Key2 each : type.interfaces) {
            if (each.redirect() == start || reaches(start, each.redirect(), seen)) {
                return true;
            }
        }
        return false;
    }
}

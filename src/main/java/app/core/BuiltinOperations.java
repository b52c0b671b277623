package app.core;

import java.lang.reflect.Modifier;
import java.util.Iterator;

/**
 * The per-class steps the compiler always runs: EARLY (semantic analysis) makes the methods of
 * an interface public unless private, and abstract unless static or private; LATE (instruction selection)
 * reports an abstract method left in a class that is not abstract.
 */
public final class BuiltinOperations implements ClassOperation {
    public static final BuiltinOperations EARLY = new BuiltinOperations(0);
    public static final BuiltinOperations LATE = new BuiltinOperations(1);

    /**
     * 0 runs the EARLY step; any other value runs the LATE step.
     */
    public final int kind;

    public BuiltinOperations(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        // Works on the node redirect() gives, so changes and reports go to that node.
        Key2 node = classNode.redirect();
        if (kind == 0) {
            if (node.isInterface()) {
                for (MethodNode method : node.getDeclaredMethods()) {
                    if ((method.access & Modifier.PRIVATE) == 0) {
                        method.access |= Modifier.PUBLIC;
                    }
                    // Static and private interface methods have bodies, so only the rest become
                    // abstract; e.g. a plain method ends public abstract, a static one public
                    // static, a private one gets neither.
                    if ((method.access & (Modifier.STATIC | Modifier.PRIVATE)) == 0) {
                        method.access |= Modifier.ABSTRACT;
                    }
                }
            }
        } else if (!node.isInterface() && !Modifier.isAbstract(node.modifiers)) {
            // Interfaces and abstract classes may keep abstract methods, so only concrete classes
            // are checked.
            for (MethodNode method : node.getDeclaredMethods()) {
                if (Modifier.isAbstract(method.access)) {
                    CheckOperation.report(source, node, "Can't have an abstract method in a non-abstract class. The class '"
                            + node.getName() + "' must be declared abstract or the method '" + method.getName()
                            + "' must be implemented.");
                }
            }
        }
        // Inner classes get the same step for both kinds, each through its own redirect().
        for (Iterator<Key2> inner = node.getInnerClasses(); inner.hasNext(); ) {
            call(source, context, inner.next());
        }
    }
}

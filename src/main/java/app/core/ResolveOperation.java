package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Links the super class and interfaces a class names to the classes of the same name that the
 * unit's sources declare, so later phases see those classes' members through the references.
 */
public final class ResolveOperation implements ClassOperation {
    public static final ResolveOperation INSTANCE = new ResolveOperation();

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        // Without a unit there are no sources to link to, so the class is left as it is.
        if (context == null || context.unit == null) {
            return;
        }
        // Maps each class name to its redirected node. When two sources declare the same name, the
        // last one visited wins.
        Map<String, Key2> declared = new HashMap<>();
        for (Interpreter each : context.unit.sources.values()) {
            if (each.module != null) {
                for (Object declaredClass : each.module.getClasses()) {
                    Key2 type = (Key2) declaredClass;
                    declared.put(type.getName(), type.redirect());
                }
            }
        }
        Key2 node = classNode.redirect();
        node.superType = resolve(node.superType, declared);
        Key2[] interfaces = node.interfaces;
        // The interfaces are replaced in place in the node's own array.
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = resolve(interfaces[i], declared);
        }
    }

    private static Key2 resolve(Key2 reference, Map<String, Key2> declared) {
        // References that are null or not defined are kept unchanged.
        if (reference == null || !reference.isDefined()) {
            return reference;
        }
        Key2 target = declared.get(reference.getName());
        // A reference that already is the declared node needs no link.
        if (target == null || target == reference) {
            return reference;
        }
        // A new plain reference is made and redirected, so the original reference object is left
        // unchanged.
        Key2 linked = reference.toPlainReference();
        linked.redirect = target;
        return linked;
    }
}

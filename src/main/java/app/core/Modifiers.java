package app.core;

/** Something with access modifiers. */
public interface Modifiers {
    boolean isStatic();

    /** Whether values of the type are folded as constants: primitives and strings. */
    static boolean isConst(AccessKind type) {
        // A missing type or a missing name is never treated as constant.
        if (type == null || type.name == null) {
            return false;
        }
        // String is matched by its JVM descriptor. Boxed types such as Integer do not count.
        return type.isPrimitive() || "Ljava/lang/String;".equals(type.name);
    }
}

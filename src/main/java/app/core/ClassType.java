package app.core;

/**
 * CONSTANT is one shared instance, created when the class loads.
 */
public class ClassType extends TypeExpr {
    /** The type of a constant that holds the null reference (the null value's own type). */
    public static final ClassType CONSTANT = new ClassType();
    /** What declares this class type, when known; null otherwise. */
    public Object owner;
}

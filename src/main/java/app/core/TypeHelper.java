package app.core;

/** Types that transforms fall back on. */
public class TypeHelper {
    /** The type of a value whose type is not known: java.lang.Object. */
    public static final ExprType defaultType = new ExprType();
}

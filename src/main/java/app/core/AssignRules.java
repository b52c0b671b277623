package app.core;

/** Tests on the value side of an assignment. */
public class AssignRules {
    /** Whether the value is the null literal, which any reference type takes without a cast. */
    public static boolean isSimple(Options3 value) {
        // A non-null literal is not simple.
        return value instanceof Literal && ((Literal) value).value == null;
    }
}

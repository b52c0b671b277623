package app.core;

/** A variable that code reads or writes; its modifiers tell whether it is static. */
public interface AccessedVariable {
    /**
     * Test the result against Modifier.STATIC to tell whether the variable is static.
     */
    int getModifiers();
}

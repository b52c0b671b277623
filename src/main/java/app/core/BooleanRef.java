package app.core;

/**
 * A mutable boolean that a lambda can set.
 */
public class BooleanRef {
    /**
     * Not final, so code inside a lambda can change it through the reference.
     */
    public boolean value;

    public BooleanRef(boolean value) {
        this.value = value;
    }
}

package app.core;

/** A boolean that lambdas can set. */
public class MutableBoolean {
    /**
     * A lambda cannot assign a captured local, since it must be effectively final, but it can
     * assign this field.
     */
    public boolean value;

    public MutableBoolean(boolean value) {
        this.value = value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}

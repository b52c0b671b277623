package app.core;

/**
 * A flag that records whether anything changed.
 */
public class ChangeFlag {
    public boolean value;

    /**
     * Setting false clears the flag; once true, it does not stay true.
     */
    public void set(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }
}

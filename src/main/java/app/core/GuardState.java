package app.core;

/**
 * Guards a collection against change once it is frozen.
 */
public class GuardState {
    public boolean frozen;

    public void freeze() {
        this.frozen = true;
    }

    public void checkMutable() {
        if (this.frozen) {
            throw new UnsupportedOperationException("The collection is frozen");
        }
    }
}

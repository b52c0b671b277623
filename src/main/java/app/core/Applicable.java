package app.core;

public interface Applicable {
    /**
     * True when there is nothing to apply to a target.
     */
    boolean isEmpty();

    void applyTo(TypeTarget target);
}

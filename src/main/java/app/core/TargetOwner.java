package app.core;

/**
 * Something pointed at a target that can be changed or cleared.
 */
public class TargetOwner {
    public Object target;

    /**
     * Passing null clears the target.
     */
    public void setTarget(Object target) {
        this.target = target;
    }
}

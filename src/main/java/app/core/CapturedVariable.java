package app.core;

/** A variable that a frame keeps a type for; one object per variable. */
public final class CapturedVariable {
    /**
     * There is no equals override, so variables compare by identity.
     */
    public final String name;

    public CapturedVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

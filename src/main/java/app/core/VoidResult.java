package app.core;

/**
 * What a function returns when it has nothing to return: the same single unit value.
 */
public final class VoidResult {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;
    /**
     * Both constants hold the same object, so the two compare equal by identity.
     */
    public static final UnitValue EMPTY = UnitValue.INSTANCE;

    private VoidResult() {
    }
}

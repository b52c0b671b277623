package app.core;

public class LongType extends TypeResult {
    public static final LongType INSTANCE = new LongType();

    /**
     * A long type is always exact, so this always answers true.
     */
    @Override
    public boolean isPrecise() {
        return true;
    }
}

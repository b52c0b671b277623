package app.core;

public final class Effects {
    /**
     * Effect has no fields, so one instance serves everywhere.
     */
    public static final Effect DEFAULT = new Effect();
}

package app.core;

/** Flag fields of an annotation argument's value: IS_UNSIGNED is its first bit. */
public class FlagFields {
    public static final BooleanFlag IS_UNSIGNED = new BooleanFlag(0);
}

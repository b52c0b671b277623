package app.core;

/** Flags of Kotlin metadata declarations: each is one bit of a declaration's flags word. */
public final class ModifierSets {
    /** A function parameter that declares a default value: the function has a $default variant. */
    public static final ModifierSets HAS_DEFAULTS = new ModifierSets(1);
    /** A property accessor that is not the default one: it has a body of its own. */
    public static final ModifierSets ACCESSOR_FLAG = new ModifierSets(6);

    public final int bit;

    /**
     * The constructor is private, so the constants above are the only flags.
     */
    private ModifierSets(int bit) {
        this.bit = bit;
    }

    public boolean isSet(int flags) {
        // Shift binds tighter than &. >>> keeps bit 31 usable: with flags 0x40 and bit 6, the
        // result is 1.
        return (flags >>> bit & 1) != 0;
    }
}

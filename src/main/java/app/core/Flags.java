package app.core;

/** Access flags as code units, sections and method bodies carry them; DEFAULT has none set. */
public class Flags extends AccessFlagSet {
    /**
     * One shared zero value; the constructors and of always make new instances.
     */
    public static final Flags DEFAULT = new Flags(0, false);
    /** A method body that carries stack map frames; the bit lies above the class-file access flags. */
    public static final Flags FRAMES = new Flags(0x40000, false);

    public Flags() {
        this(0, false);
    }

    public Flags(int flags, boolean isConstructor) {
        super(flags, isConstructor);
    }

    public static Flags of(int flags, boolean isConstructor) {
        return new Flags(flags, isConstructor);
    }
}

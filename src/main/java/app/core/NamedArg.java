package app.core;

/** An argument passed by name. */
public class NamedArg extends Argument {
    /**
     * The name reference NameMatcher reads to match this argument.
     */
    public final NameRef name;

    public NamedArg(NameRef name) {
        // A named argument belongs to no IR method: it has no prototype or signature of its own.
        super(null, null);
        this.name = name;
    }
}

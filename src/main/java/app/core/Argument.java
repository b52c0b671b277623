package app.core;

/** The IR instruction that takes an argument of the method being built; it starts the entry block. */
public class Argument extends Expr {
    /** The prototype of the method whose argument this is. */
    public final Prototype type;
    /** The signature of the code the argument belongs to. */
    public final CallSignature signature;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public Argument(Prototype type, CallSignature signature) {
        this.type = type;
        this.signature = signature;
    }
}

package app.core;

/**
 * The code of a default instance initializer, kept in canonical form: it only calls the super
 * class's no-argument initializer on the receiver and returns. It is written out as class-file
 * code once the super class is known.
 */
public final class InvokeOwner extends MethodCode {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final InvokeOwner INSTANCE = new InvokeOwner();
    /** The stack the code needs: the receiver alone. */
    public static final int CALL_SITE = 1;

    private InvokeOwner() {
    }

    /** The locals of the method: the receiver and its parameters, a wide parameter taking two. */
    public static int frameSize(Node3 method) {
        // Starts at 1 for the receiver; parameters (long, int) give 1 + 2 + 1 = 4.
        int size = 1;
        // Without a Binding whose reference is a Symbol, only the receiver slot is counted.
        Object reference = method.binding instanceof Binding ? ((Binding) method.binding).reference : null;
        if (reference instanceof Symbol) {
            for (AccessKind parameter : ((Symbol) reference).proto.parameters.values) {
                size += parameter.isWide() ? 2 : 1;
            }
        }
        return size;
    }

    @Override
    public String toString() {
        return "DefaultInstanceInitializerCode";
    }
}

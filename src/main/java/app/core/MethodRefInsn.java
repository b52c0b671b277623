package app.core;

/** An invoke of a method: the opcode, the method and whether it is declared on an interface. */
public class MethodRefInsn {
    public final int opcode;
    public final AccessCall target;
    /**
     * Whether the method is declared on an interface, as the caller gives it.
     */
    public final boolean onInterface;

    public MethodRefInsn(int opcode, AccessCall target, boolean onInterface) {
        this.opcode = opcode;
        this.target = target;
        this.onInterface = onInterface;
    }
}

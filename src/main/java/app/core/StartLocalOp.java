package app.core;

/** The start of a local variable's range: the slot it lives in and its type. */
public class StartLocalOp {
    /**
     * The slot number of the local whose range this op starts. Its type is kept as any object.
     */
    public final int index;
    public final Object type;

    public StartLocalOp(int index, Object type) {
        this.index = index;
        this.type = type;
    }

    // What OpcodeEmitter's case 8 pushed here was lost with its values (see README); it pushes
    // nothing.
    public static void registerDefaults(EmitBuffer base) {
    }
}

package app.core;

/** The step that OpcodeEmitter hands its buffer to for opcode 6. */
public class Tail {
    // What this step pushed was lost with OpcodeEmitter's values (see README); it pushes nothing.
    public static void emit(EmitBuffer base) {
    }
}

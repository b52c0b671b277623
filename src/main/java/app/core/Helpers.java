package app.core;

/** The step that OpcodeVisitor2 hands its buffer to for opcode 4. */
public class Helpers {
    // What this step pushed was lost with OpcodeVisitor2's values (see README); it pushes nothing.
    public static void configure(EmitBuffer visitor) {
    }
}

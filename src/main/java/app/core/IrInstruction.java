package app.core;

/** An instruction of a method's intermediate code. */
public interface IrInstruction {
    /** This instruction as a binary comparison; null for any other instruction. */
    default BinaryComparison asBinaryComparison() {
        // Callers test the result for null instead of casting; a comparison overrides this to
        // answer for itself.
        return null;
    }
}

package app.core;

/**
 * Declares no members; it is used only as a type.
 */
public class EncodedInstruction {
}

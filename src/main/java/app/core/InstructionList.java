package app.core;

/** A list of instructions, however it is stored. */
public interface InstructionList {
}

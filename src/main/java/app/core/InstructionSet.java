package app.core;

import java.util.LinkedHashSet;

/** Instructions in the order they were first added. */
public class InstructionSet extends LinkedHashSet<Instruction> {
}

package app.core;

import java.util.LinkedHashSet;

/** IR instructions in the order they were first added. */
public class InstructionSet extends LinkedHashSet<Expr> {
}

package app.core;

/** The state a rewrite rule makes once per run and is handed back on each instruction. */
public interface OperandSet {
}

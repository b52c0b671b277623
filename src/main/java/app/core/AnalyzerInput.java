package app.core;

/** An input of an instruction: the register it is read from. */
public class AnalyzerInput {
    /**
     * An int field, so it reads 0 until a register is assigned.
     */
    public int register;
}

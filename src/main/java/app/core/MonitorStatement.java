package app.core;

/** Enters or exits the monitor of an object; opcode 1 enters, any other exits. */
public class MonitorStatement extends Expr {
    public final int opcode;
    public final StepRef object;

    public MonitorStatement(int opcode, StepRef object) {
        this.opcode = opcode;
        this.object = object;
        // Registered as an input, so the object counts as an operand of the statement.
        this.inputs.add(object);
    }

    public boolean isEnter() {
        // Every opcode other than 1 counts as an exit.
        return opcode == 1;
    }

    @Override
    public String toString() {
        return isEnter() ? "monitorenter" : "monitorexit";
    }
}

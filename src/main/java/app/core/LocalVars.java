package app.core;

/**
 * The debug info of a method's code: the events that move its position, in order. A table with no
 * events gives positions by pc alone.
 */
public class LocalVars {
    public final Instruction[] instructions;

    public LocalVars(Instruction[] instructions) {
        // Null becomes an empty array, so neither isEmpty nor callers ever see null.
        this.instructions = instructions == null ? new Instruction[0] : instructions;
    }

    /** True when the table records no events (positions go by pc). */
    public boolean isEmpty() {
        return instructions.length == 0;
    }

    /** The event list of the table. */
    public LocalVars body() {
        // The table is its own event list.
        return this;
    }
}

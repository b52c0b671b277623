package app.core;

/** One case of a jump table: the switch value and the label it jumps to. */
public class JumpTableEntry {
    public final int value;
    public final int label;

    /**
     * Both numbers are kept as given, and no range is checked.
     */
    public JumpTableEntry(int value, int label) {
        this.value = value;
        this.label = label;
    }
}

package app.core;

/**
 * A slot of a frame and the value it holds: a local (its index) or a stack entry (stack slot
 * indices start at 100000); a local may carry its name.
 */
public class StackSlot {
    public final int index;
    public final Base value;
    public final String name;

    /**
     * A slot made without a name has a null name. Stack slot indices start at 100000.
     */
    public StackSlot(int index, Base value) {
        this(index, value, null);
    }

    public StackSlot(int index, Base value, String name) {
        this.index = index;
        this.value = value;
        this.name = name;
    }
}

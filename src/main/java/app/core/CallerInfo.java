package app.core;

/**
 * A caller waiting for slots: its id, the slot offsets it needs and the target they are for.
 * Cleared once its data has moved to the pending entry.
 */
public class CallerInfo {
    public final int id;
    /**
     * Null after clear, as is target; readers must expect that.
     */
    public int[] offsets;
    public Object target;

    public CallerInfo(int id, int[] offsets, Object target) {
        this.id = id;
        this.offsets = offsets;
        this.target = target;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public Object getTarget() {
        return target;
    }

    /**
     * The id is final and survives clearing.
     */
    public void clear() {
        offsets = null;
        target = null;
    }
}

package app.core;

/**
 * A switch on an int value: each key sends control to the successor at the same place in
 * targetIndexes; any other value goes to the successor at fallthroughIndex.
 */
public class LookupSwitch extends Expr {
    public final int fallthroughIndex;
    public final int[] keys;
    public final int[] targetIndexes;

    public LookupSwitch(int fallthroughIndex, Object value, int[] keys, int[] targetIndexes) {
        this.fallthroughIndex = fallthroughIndex;
        this.keys = keys;
        this.targetIndexes = targetIndexes;
        // Either way the value has to be the first input, since value() reads index 0.
        if (value instanceof StepRef) {
            addInput((StepRef) value);
        } else {
            inputs.add(value);
        }
    }

    /** The value switched on. */
    public Object value() {
        return inputs.get(0);
    }

    /** The successor index for a key, or fallthroughIndex when no case has it. */
    public int targetFor(int key) {
        // Linear search in which the first matching key wins; targetIndexes needs at least as many
        // entries as keys. For keys {3, 7}, targets {1, 2} and fallthrough 0, key 7 gives 2 and
        // key 5 gives 0.
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return targetIndexes[i];
            }
        }
        return fallthroughIndex;
    }

    @Override
    public boolean endsBlock() {
        // Always ends its block: control leaves only through a case target or the fallthrough.
        return true;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/** A frame whose store takes the stack values pushed onto it, each with the flag it came with. */
public class StackFrame {
    public final Store store = new Store();

    /** The values pushed, bottom first, with a flag per value. */
    public static final class Store {
        public final List<StackValue> values = new ArrayList<>();
        public final List<Boolean> flags = new ArrayList<>();

        /**
         * Value and flag are appended together, so flags.get(i) belongs to values.get(i).
         */
        public void push(StackValue value, boolean flag) {
            values.add(value);
            flags.add(flag);
        }
    }
}

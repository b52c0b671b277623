package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** A port that values enter a slot table through; its exit slots lead out of it. */
public class InputPort {
    public final ExitSlots exitSlots = new ExitSlots();
    /** The bindings attached to the port, by index. */
    public final List<Binding> attached = new ArrayList<>();

    /** Attaches binding at index, in place of what was there, and tells onAttach (port, binding). */
    public void attach(int index, Binding binding, BiConsumer onAttach) {
        // Nulls pad the list so set can reach the index. At size 1 with index 3, three nulls are
        // added.
        while (attached.size() <= index) {
            attached.add(null);
        }
        attached.set(index, binding);
        // onAttach runs after the binding is in place, so it sees the updated list.
        onAttach.accept(this, binding);
    }

    /** The slots that lead out of the port; head is the first, null while there is none. */
    public static final class ExitSlots {
        public Object head;
    }
}

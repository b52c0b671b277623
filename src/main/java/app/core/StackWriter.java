package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks the operand stack of the code being emitted: the type of each entry, top last, and the
 * types stored in local slots. An alias entry stands for the entry below it and takes no room.
 */
public class StackWriter {
    /**
     * Index 0 is the bottom. The entry at an index of slots pairs with the alias flag at the same
     * index of aliases.
     */
    public final List<JType> slots = new ArrayList<>();
    public final List<Boolean> aliases = new ArrayList<>();
    public final Map<Integer, JType> locals = new HashMap<>();

    public void push(JType type, boolean alias) {
        slots.add(type);
        aliases.add(alias);
    }

    public void pushAlias(JType type) {
        push(type, true);
    }

    /** Pushes the result of a call; its operands were dropped as they were loaded. */
    public void pushResult(JType type, int operands) {
        push(type, false);
    }

    public JType top() {
        return slots.get(slots.size() - 1);
    }

    public void drop() {
        slots.remove(slots.size() - 1);
        // The alias list is never left longer than the slot list, so flags stay paired with their
        // entries.
        if (aliases.size() > slots.size()) {
            aliases.remove(aliases.size() - 1);
        }
    }

    /** Entries that take room on the stack; aliases don't count. */
    public int depth() {
        int depth = 0;
        for (int i = 0; i < slots.size(); i++) {
            // An entry with no flag at its index counts as taking room.
            if (i >= aliases.size() || !aliases.get(i)) {
                depth++;
            }
        }
        return depth;
    }

    /** Grows the stack by delta copies of the top entry, or shrinks it when delta is negative. */
    public void adjust(int delta) {
        // Copies are plain entries, not aliases, so each one adds one to depth. A delta of 0
        // changes nothing.
        for (; delta > 0; delta--) {
            push(top(), false);
        }
        for (; delta < 0; delta++) {
            drop();
        }
    }

    /** Leaves a copy of the top value on the stack. */
    public void prepare() {
        push(top(), false);
    }

    /** Swaps the two top entries. */
    public void rotate() {
        // Needs at least two entries; with fewer it throws IndexOutOfBoundsException.
        int n = slots.size();
        JType type = slots.get(n - 1);
        slots.set(n - 1, slots.get(n - 2));
        slots.set(n - 2, type);
        // Flags are swapped along with their entries only when every entry has a flag.
        if (aliases.size() == n) {
            boolean alias = aliases.get(n - 1);
            aliases.set(n - 1, aliases.get(n - 2));
            aliases.set(n - 2, alias);
        }
    }

    /** Stores the top value into the local, or, when store is false, loads the local's value. */
    public void load(DeclaredLocal local, boolean store) {
        if (store) {
            setSlot((JType) local.type, local.index);
        } else {
            push((JType) local.type, false);
        }
    }

    /** Stores the top value, of the given type, into a local slot. */
    public void setSlot(JType type, int slot) {
        // A later store to the same slot replaces the recorded type.
        locals.put(slot, type);
        drop();
    }
}

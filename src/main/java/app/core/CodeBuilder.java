package app.core;

/** The operand stack of the code being built, as the expression slots drive it. */
public class CodeBuilder extends StackWriter {
    /** Leaves a copy of the top value on the stack. */
    public void mark() {
        prepare();
    }

    /** The type of the value on top of the stack. */
    public JType currentSlot() {
        return top();
    }

    /** Pushes the value of the local at index, of type. */
    public void loadSlot(JType type, int index) {
        // index is not used; only the type is pushed.
        push(type, false);
    }

    /** Forgets the top count entries: the caller records the value it pushed itself. */
    public void adjustStack(int count) {
        // Passes the count negated: adjustStack(2) calls adjust(-2).
        adjust(-count);
    }

    /** The local slots of the code, so temporaries can be taken and given back. */
    public Locals locals() {
        // A new Locals on every call, all over the same outer locals map.
        return new Locals();
    }

    public class Locals {
        /** Stores the top value in the lowest free local and gives its index. */
        public int store(JType type) {
            int index = 0;
            // Takes the lowest free index: with 0 and 1 taken, gives 2; a freed index is reused
            // first.
            while (locals.containsKey(index)) {
                index++;
            }
            setSlot(type, index);
            return index;
        }

        public void free(int index) {
            locals.remove(index);
        }
    }
}

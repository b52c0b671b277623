/*
 * Unsynchronized int counter; getAndIncrement returns the old value and count returns the new one.
 */
package app.core;

public class MutableInt {
    public int value;

    public int getAndIncrement() {
        // Example: with value 4, this returns 4 and leaves 5.
        int previous = this.value;
        add(1);
        return previous;
    }

    /** Counts one more and returns the new value. */
    public int count() {
        return ++this.value;
    }

    public void add(int delta) {
        this.value += delta;
    }

    public MutableInt(int i) {
        this.value = i;
    }

    public MutableInt() {
    }
}

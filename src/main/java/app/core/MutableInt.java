package app.core;

public class MutableInt {
    public int value;

    /**
     * Returns the value from before the increment; int overflow wraps silently.
     */
    public int getAndIncrement() {
        int previous = this.value;
        add(1);
        return previous;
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

package app.core;

/** Base of small helpers told apart by an int kind, and of a few that are made from one value. */
public abstract class Base {
    public final int kind;
    public final Object value;

    // The second argument only tells this constructor apart; it is always null.
    public Base(int kind, Object marker) {
        this.kind = kind;
        this.value = null;
    }

    public Base(Object value) {
        this.kind = -1;
        this.value = value;
    }
}

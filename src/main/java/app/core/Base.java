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

    // Appends this part of a name as text; a part without a text form appends nothing.
    public StringBuilder appendTo(StringBuilder builder) {
        return builder;
    }

    // Appends the suffix this part adds after its owner's name; none by default.
    public StringBuilder appendSuffix(StringBuilder builder) {
        return builder;
    }
}

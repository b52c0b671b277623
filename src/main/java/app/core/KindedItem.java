package app.core;

/** An item tagged with a kind. */
public class KindedItem {
    public final Kind kind;

    /**
     * kind is stored as given; null is not rejected.
     */
    public KindedItem(Kind kind) {
        this.kind = kind;
    }
}

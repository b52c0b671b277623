package app.core;

/** Two kinded items, left and right. */
public class KindPair {
    public final KindedItem left;
    public final KindedItem right;

    /**
     * Both sides are stored as given; neither is checked for null.
     */
    public KindPair(KindedItem left, KindedItem right) {
        this.left = left;
        this.right = right;
    }
}

package app.core;

/** A constant expression whose value is an item. */
public class ItemConstExpr extends Expr {
    public final Item item;

    public ItemConstExpr(Item item) {
        this.item = item;
    }

    /**
     * Returns itself, so callers can skip an instanceof test and a cast.
     */
    @Override
    public ItemConstExpr asItemConst() {
        return this;
    }
}

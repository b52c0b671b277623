package app.core;

/** A frame value whose type is known precisely: the type item it was declared with. */
public final class PreciseValue extends AbstractValue {
    /**
     * Never null when printed: toString reads the item's name.
     */
    public final Item type;

    public PreciseValue(Item type) {
        this.type = type;
    }

    public Item getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Precise(" + type.getName() + ")";
    }
}

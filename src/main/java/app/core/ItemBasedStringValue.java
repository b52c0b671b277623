/*
 * String-typed encoded value backed by an item rather than literal text. It resolves to a
 * ResolvedStringValue that carries the item and config. Encoding registers the item, and writing
 * collects it into the frames. Rewriting throws, so the value must become a plain string value
 * before that stage.
 */
package app.core;

import java.util.Objects;

public final class ItemBasedStringValue extends NestedValue {
    public static final int TYPE_STRING;
    public final Config context;

    static {
        TYPE_STRING = 0;
    }

    @Override
    public final ResolvedValue resolve(ResolutionContext resolutionContext) {
        Item item = (Item) this.value;
        Config context = this.context;
        // The context is only null-checked; the result depends on the item and config alone.
        Objects.requireNonNull(resolutionContext);
        return new ResolvedStringValue(item, context);
    }

    @Override
    public final int compareValues(EncodedValue other, Operand2 comparator) {
        Objects.requireNonNull(other);
        // Ranks this class above any other value: against a non-item-based value,
        // Integer.compare(1, 0) returns 1 and the item comparison is skipped.
        int otherKind = other instanceof ItemBasedStringValue ? 1 : 0;
        Objects.requireNonNull((StructuralComparator) comparator);
        int compare = Integer.compare(1, otherKind);
        if (compare != 0) {
            return compare;
        }
        // When both sides are item-based, order falls to the comparator's item comparison.
        return comparator.compareItems((Item) value, (Item) other.asItemBased().value);
    }

    public ItemBasedStringValue(Item item, Config context) {
        // The item is stored as the nested value, and the other methods cast it back to Item.
        super(item, null);
        this.context = context;
    }

    @Override
    public final void writeTo(AppContext appContext, Frames frames) {
        ((Item) this.value).collectInto(appContext, frames);
    }

    @Override
    public final ValueKind getValueType() {
        return ValueKind.STRING;
    }

    @Override
    public final ItemBasedStringValue asItemBased() {
        return this;
    }

    @Override
    public final void rewrite(ValueWriter writer, WriteContext writeContext) {
        throw new UnsupportedException("DexItemBasedValueString values should always be rewritten into DexValueString");
    }

    @Override
    public final void encode(ItemRegistry registry) {
        registry.register((Item) this.value);
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final Object describe() {
        return ((Item) this.value).toString();
    }
}

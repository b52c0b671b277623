package app.core;

public class StringValue extends ValueBase<ByteString> {
    @Override
    public final ValueType getType() {
        return ValueType.STRING;
    }

    public StringValue(ByteString str) {
        super(str, null);
    }

    @Override
    public final ValueWrapper toValue(ValueFactory valueFactory) {
        return valueFactory.createString(this.value);
    }

    @Override
    public final Object asString() {
        return ((ByteString) this.value).toString();
    }

    @Override
    public final StringValue asStringValue() {
        return this;
    }

    @Override
    public final int compareValues(Value other, Operand2 comparator) {
        int typeString = ItemBasedStringValue.TYPE_STRING;
        // Values that are not ItemBasedStringValue sort first: plain against item-based gives
        // compare(0, 1) = -1. Ties fall through to the byte comparison.
        int compare = Integer.compare(((Object) this) instanceof ItemBasedStringValue ? 1 : 0, other instanceof ItemBasedStringValue ? 1 : 0);
        // Expects other to provide a string value through asStringValue.
        return compare != 0 ? compare : comparator.compareProtos((ByteString) this.value, other.asStringValue().value);
    }

    /**
     * Writes only the raw bytes, with no type tag or length written here.
     */
    @Override
    public final void encodeTo(Visitor visitor) {
        ((EncodingVisitor) visitor).encoder.stream.write(((ByteString) this.value).bytes);
    }

    @Override
    public final void visit(Context4 context, Emitter emitter) {
        emitter.emit((ByteString) this.value);
    }

    @Override
    public final void seal() {
    }
}

/*
 * Wraps an AccessModeHandle as a STRING value. It converts to a string for ASM through toString,
 * encodes by writing the handle's raw bytes, and passes the handle to the emitter when visited. It
 * serves as its own string view, and sorting does nothing because it holds a single value.
 */
package app.core;

public class StringValue extends ValueBase<AccessModeHandle> {
    @Override
    public final ValueKind kind() {
        return ValueKind.STRING;
    }

    public StringValue(AccessModeHandle str) {
        super(str, null);
    }

    @Override
    public final AbstractValue abstractValue(ValueFactory valueFactory) {
        return new SingleStringValue(this.value);
    }

    @Override
    public final Object asmValue() {
        return ((AccessModeHandle) this.value).toString();
    }

    @Override
    public final StringValue asStringValue() {
        return this;
    }

    @Override
    public final int compareContent(EncodedValue other, CompareSpec comparator) {
        int typeString = ItemBasedStringValue.TYPE_STRING;
        // A plain StringValue orders before an ItemBasedStringValue. Only when both sides are in
        // the same group are the handles' contents compared, using the other side's asStringValue.
        int compare = Integer.compare(((Object) this) instanceof ItemBasedStringValue ? 1 : 0, other instanceof ItemBasedStringValue ? 1 : 0);
        return compare != 0 ? compare : ((AccessModeHandle) this.value).compareContent(other.asStringValue().value);
    }

    /**
     * Expects an EncodingVisitor; any other visitor fails the cast.
     */
    @Override
    public final void encodeTo(Visitor visitor) {
        ((EncodingVisitor) visitor).encoder.stream.write(((AccessModeHandle) this.value).bytes);
    }

    @Override
    public final void visitAll(Context4 context, Frames emitter) {
        emitter.accept((AccessModeHandle) this.value);
    }

    @Override
    public final void sortContents() {
    }
}

/*
 * Key holding a kind narrowed to a short and an index, given directly or read as the next unit of
 * an instruction stream.
 */
package app.core;

public abstract class TypedKey<T> extends BaseKey {
    public final int index;
    public final short shortKey;
    public static final int DEFAULT_KIND = 0;

    public TypedKey(int kind, int index) {
        super(1);
        this.shortKey = (short) kind;
        this.index = index;
    }

    public TypedKey(int kind, InstructionStream value) {
        super(value, 1);
        this.shortKey = (short) kind;
        this.index = value.nextUnit();
    }

    @Override
    public final void accept(HashingVisitor value) {
        value.visit(this, OperandSpecs.KEY_HASH);
    }

    @Override
    public final int hashCode() {
        // The index moves above the low 8 bits and is ORed with the kind, then mixed with the
        // class hash; index 3 and kind 5 give 0x305 before the XOR. A kind above 255 or below 0
        // spills into the index bits.
        return ((index << 8) | shortKey) ^ getClass().hashCode();
    }

    @Override
    public final int compareKeys(CompareTarget barn, Operand2 maskFilter) {
        return maskFilter.compareWith(this, (TypedKey) barn, OperandSpecs.KEY_ORDER);
    }
}

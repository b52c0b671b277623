/*
 * An expression node carrying a size and a nullability flag. Its type is the output's current
 * type; it matches every request, is never accessible, counts as the same kind only as other
 * SizedType nodes, and walks no children. isNullableIn ignores its set and returns the stored
 * flag.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public class SizedType extends Expr {
    public final int size;
    public final boolean nullable;

    public SizedType(StepRef entry, int size, boolean nullable) {
        super(entry);
        this.size = size;
        this.nullable = nullable;
    }

    @Override
    public final MatchResult computeMatch(Input stepRef, Node3 context) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final TypeResult evaluateType(ActionContext context) {
        return output.currentType();
    }

    @Override
    public final AccessKind accessKind(ActionContext context, Sink callback) {
        // This node has no access kind, so asking for one throws.
        throw new UnsupportedException();
    }

    @Override
    public final int maxOutValueRegister() {
        return 65535;
    }

    @Override
    public final void walk(Walker callback) {
    }

    @Override
    public final int opcode() {
        return 5;
    }

    public final void validate(ValidationContext context) {
        Objects.requireNonNull(context);
    }

    @Override
    public final boolean isAccessible(ActionContext context, Binding callback) {
        return false;
    }

    @Override
    public final boolean isSameKind(Expr entry) {
        // A null argument throws NullPointerException rather than returning false.
        Objects.requireNonNull(entry);
        return entry instanceof SizedType;
    }

    public final Classification classify(ActionContext context, ClassifyContext callback) {
        return Classification.NONE;
    }

    @Override
    public final void buildFrame(FrameBuilder visitor) {
        // Reserves slots for the output: a nextSlot of 3 with an output width of 2 becomes 5, and
        // then this node is registered with its helper.
        int i = visitor.nextSlot;
        visitor.nextSlot = visitor.widthOf(output) + i;
        visitor.register(SizedType.this, new ActionCallbackHelper(SizedType.this));
    }

    public final SizedType asSizedType() {
        return SizedType.this;
    }

    @Override
    public final boolean hasFixedType() {
        return true;
    }

    public final boolean isNullableIn(Set set) {
        return SizedType.this.nullable;
    }
}

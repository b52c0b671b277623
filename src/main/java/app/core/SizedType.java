package app.core;

import java.util.Objects;
import java.util.Set;

public class SizedType extends ValueType {
    public final int size;
    public final boolean nullable;

    /**
     * size and nullable do not affect which entries count as the same kind; see isSameKind.
     */
    public SizedType(ElementRef entry, int size, boolean nullable) {
        super(entry);
        this.size = size;
        this.nullable = nullable;
    }

    @Override
    public final MatchResult match(StepRef stepRef, Binding context) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    /**
     * Together with upperBound this gives the range 0 to 65535.
     */
    @Override
    public final int lowerBound() {
        return 0;
    }

    @Override
    public final KindInfo resolveKind(ActionContext context) {
        return base.kind();
    }

    /**
     * This type never resolves to a concrete type; calling this always throws.
     */
    @Override
    public final AccessKind resolveType(ActionContext context, TypeQuery callback) {
        throw new UnsupportedException();
    }

    @Override
    public final int upperBound() {
        return 65535;
    }

    @Override
    public final void collect(Collector callback, CollectContext context) {
    }

    @Override
    public final int sortOrder() {
        return 5;
    }

    @Override
    public final void validate(ValidationContext context) {
        Objects.requireNonNull(context);
    }

    @Override
    public final boolean dependsOn(ActionContext context, Binding callback) {
        return false;
    }

    /**
     * Any SizedType matches, whatever its size or nullability.
     */
    @Override
    public final boolean isSameKind(ValueType entry) {
        Objects.requireNonNull(entry);
        return entry instanceof SizedType;
    }

    @Override
    public final Classification classify(ActionContext context, ClassifyContext callback) {
        return Classification.NONE;
    }

    @Override
    public final void visit(Visitor visitor) {
        // The running size advances by the base width before registering. For example, 4 with
        // width 2 becomes 6.
        int i = visitor.size;
        visitor.size = base.width() + i;
        visitor.register(SizedType.this, new ActionCallbackHelper(SizedType.this));
    }

    @Override
    public final SizedType asSizedType() {
        return SizedType.this;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    /**
     * The set is ignored; the answer is fixed at construction.
     */
    @Override
    public final boolean isNullableIn(Set set) {
        return SizedType.this.nullable;
    }
}

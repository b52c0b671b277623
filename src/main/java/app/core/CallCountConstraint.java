/*
 * Pairs a property with a cardinality and an optional range type, and turns them into settings on
 * one Limit that is then passed to the callback. asFirst and asSecond return expression writers
 * for the property, whose output points back to this constraint at position 0 or 1. verify sets
 * the limit's kind and bound and then calls the callback.
 */
package app.core;

public final class CallCountConstraint extends Constraint {
    public final Property property;
    /**
     * Each constraint has one Limit, and every verify call changes this same instance before
     * handing it to the callback.
     */
    public final Limit limit = Limits.create();
    public final Callback callback;
    public final RangeType rangeType;
    public final Cardinality cardinality;

    public CallCountConstraint(Property property, Cardinality cardinality, RangeType rangeType, Callback<Limit> callback) {
        this.property = property;
        this.cardinality = cardinality;
        this.rangeType = rangeType;
        this.callback = callback;
    }

    @Override
    public final CallCountExpressionWriter asFirst() {
        return new CallCountExpressionWriter(property, new CallCountOutput(this, 0));
    } // end of asFirst()

    @Override
    public final CallCountExpressionWriter asSecond() {
        return new CallCountExpressionWriter(property, new CallCountOutput(this, 1));
    }

    @Override
    public final void verify() {
        // The kind is chosen by the cardinality's ordinal: 0 gives RETURNS_CONSTANT, 1 gives CALLS
        // and 2 gives RETURNS_NOT_NULL. Any later constant throws UnmatchedBranchException.
        switch (cardinality.ordinal()) {
            case 0:
                limit.setKind(Kind.RETURNS_CONSTANT);
                break;
            case 1:
                limit.setKind(Kind.CALLS);
                break;
            case 2:
                limit.setKind(Kind.RETURNS_NOT_NULL);
                break;
            default:
                throw new UnmatchedBranchException();
        }

        // A null range type becomes -1 and leaves the bound as it was. Otherwise its ordinal is
        // looked up in the RangeMaps table, and entries 1, 2 and 3 pick at most, exactly or at
        // least once.
        switch (rangeType == null ? -1 : RangeMaps.$SwitchMap$app$core$Cardinality[rangeType.ordinal()]) {
            case -1:
                break;
            case 1:
                limit.setBound(Bound.AT_MOST_ONCE);
                break;
            case 2:
                limit.setBound(Bound.EXACTLY_ONCE);
                break;
            case 3:
                limit.setBound(Bound.AT_LEAST_ONCE);
                break;
            default:
                throw new UnmatchedBranchException();
        }

        callback.accept(limit);
    }
}

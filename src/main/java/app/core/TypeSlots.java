/*
 * Maps type queries onto a node pair: the float type comes from first, while the wide and second
 * types both come from second.
 */
package app.core;

public final class TypeSlots extends TypeSlotPair {

    public TypeSlots(final FirstNode first, final SecondNode second) {
        super(first, second);
    }

    @Override
    public final Edge getWideType() {
        return this.second;
    }

    @Override
    public final Edge getFloatType() {
        return this.first;
    }

    @Override
    public final Edge getSecondType() {
        return this.second;
    }

}

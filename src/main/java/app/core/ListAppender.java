/*
 * Takes the slot from each accumulator it is invoked with and appends it to the target holder's
 * accumulator list, then returns VoidResult.INSTANCE.
 */
package app.core;

import java.util.ArrayList;

public final class ListAppender extends BaseConsumer implements Invoker {
    public final ListBuilderHolder target;

    @Override
    public Object invoke(Object value) {
        Accumulator result = (Accumulator) value;
        AbstractFlow.checkParameterNotNull(result, "it");
        Accumulator acc = target.accumulator;
        // Bit 0x40 records that items is already a new ArrayList. The first append copies the list
        // and sets the bit, and later appends add to that copy in place.
        if ((acc.flags & 0x40) != 64) {
            acc.items = new ArrayList<>(acc.items);
            acc.flags |= 64;
        }

        SlotValue slot = result.takeSlot();
        if (!slot.isInitialized()) {
            throw new UninitializedValueException();
        }
        acc.items.add(slot);
        return VoidResult.INSTANCE;
    }

    public ListAppender(ListBuilderHolder holder) {
        super();
        target = holder;
    }
}

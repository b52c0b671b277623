/*
 * Adapts ten different two-argument actions to a single BiConsumer. The constructor fixes an
 * integer kind and one target object. accept switches on kind, casts the target and both arguments
 * to the types that branch expects, and runs that branch's action once. Branches forward to a
 * handler, expand a set element by element, merge into an index, store into an array slot or
 * record bit marks. Any kind outside 0 to 9 only casts the arguments and returns.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class DispatchConsumer10 implements BiConsumer {
    /**
     * Chooses the branch in accept; it is fixed per instance, so one object always performs the
     * same action.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that the chosen kind casts it to, or accept throws
     * ClassCastException.
     */
    public DispatchConsumer10(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ((PairHandler) this.target).onPair((PairItem) object, (PairItem) object2);
                return;
            }
            case 1: {
                SetProcessor processor = (SetProcessor) this.target;
                Set set = (Set) object;
                Descriptor descriptor = (Descriptor) object2;
                // Each element of the set is handed, together with the processor and descriptor,
                // to a SetElementConsumer built with kind 13.
                set.forEach(new SetElementConsumer(processor, descriptor, 13));
                return;
            }
            case 2: {
                CallbackTarget callbackTarget = (CallbackTarget) this.target;
                String name = (String) object;
                Subscriber subscriber = (SubscriberImpl) object2;
                List registered = Registry.items;
                subscriber.attach(callbackTarget);
                return;
            }
            case 3: {
                EntryOwner owner = (EntryOwner) this.target;
                EntryKey key = (EntryKey) object;
                EntryValue value = (EntryValue) object2;
                owner.delegate.handle(key, value);
                return;
            }
            case 4: {
                GroupSink sink = (GroupSink) this.target;
                String name = (String) object;
                Set set = (Set) object2;
                // Fails with NullPointerException before any copy is made if the target is null.
                Objects.requireNonNull(sink);
                // Sorting a copy leaves the caller's set untouched and gives the sink a list in
                // SortOrders.ORDER.
                ArrayList list = new ArrayList<>(set);
                list.sort(SortOrders.ORDER);
                sink.put(name, list);
                return;
            }
            case 5: {
                LinkRecorder recorder = (LinkRecorder) this.target;
                Descriptor from = (Descriptor) object;
                Descriptor to = (Descriptor) object2;
                // The recorder's own source is passed as the first argument, and every link gets
                // the fixed label "backport".
                recorder.record(recorder.source, from, to, "backport");
                return;
            }
            case 6: {
                SetIndex setIndex = (SetIndex) this.target;
                IndexKey key = (IndexKey) object;
                Set set = (Set) object2;
                // prepare runs before the index is read. computeIfAbsent then creates a set from
                // Factories.DEFAULT the first time a key appears, and later calls for the same key
                // merge into that set.
                setIndex.prepare();
                ((Set) setIndex.index.computeIfAbsent(key, JsonUtils.toFunction(Factories.DEFAULT))).addAll(set);
                return;
            }
            case 7: {
                Slot[] slots = (Slot[]) this.target;
                Slot slot = (Slot) object;
                // The second argument is unboxed, so a null index throws NullPointerException and
                // an index outside the array throws ArrayIndexOutOfBoundsException.
                slots[((Integer) object2).intValue()] = slot;
                return;
            }
            case 8: {
                Consumer consumer = (Consumer) this.target;
                int count = SharedState.count;
                consumer.accept(object);
                return;
            }
            case 9: {
                TargetLookup lookup = (TargetLookup) this.target;
                LookupKey key = (LookupKey) object;
                int[] indices = (int[]) object2;
                MarkedTarget found = lookup.find(key);
                // Unknown keys are ignored. For indices {1, 4} the BitSet is sized 5 and ends with
                // bits 1 and 4 set; an empty array would throw at the capacity step.
                if (found != null) {
                    // the last index sets the initial capacity
                    int size = indices[indices.length - 1] + 1;
                    BitSet bits = new BitSet(size);
                    for (int index : indices) {
                        bits.set(index);
                    }
                    found.state().marks = bits;
                    // When the owner already holds a BitSet, the marks are ORed into it. Otherwise
                    // a clone is kept as savedMarks, so later changes to marks do not reach the
                    // saved copy.
                    if (found.owner.getBitSet() != null) {
                        found.owner.getBitSet().or(bits);
                    } else {
                        BitSet copy = (BitSet) bits.clone();
                        found.state().savedMarks = copy;
                    }
                }
                return;
            }
            default: {
                // The casts still run, so arguments of another type throw ClassCastException even
                // though nothing else happens.
                IgnoredItem first = (IgnoredItem) object;
                IgnoredItem second = (IgnoredItem) object2;
                return;
            }
        }
    }
}

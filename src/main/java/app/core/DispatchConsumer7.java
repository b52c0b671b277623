package app.core;

import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** One Consumer whose action is picked by kind; target (and second) are what that action works on. */
public class DispatchConsumer7 implements Consumer, BiConsumer {
    public final Object target;
    public final Object second;
    public final int kind;

    public DispatchConsumer7(Object target, int kind) {
        // second stays null; none of the shown actions read it.
        this(target, null, kind);
    }

    public DispatchConsumer7(Object target, Object second, int kind) {
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        // Only kinds 2 and 28 are valid here, and the two-argument accept takes only 11. A kind
        // valid on one side throws on the other.
        switch (kind) {
            case 2: {
                // The next source element of a flat-map becomes its current inner spliterator.
                FlatMapSpliterator flatMap = (FlatMapSpliterator) target;
                // The previous inner spliterator is replaced, not drained, so it must be used up
                // before the next element arrives. The mapper's result must be a Spliterator, or
                // the cast throws.
                flatMap.current = (Spliterator) flatMap.mapper.apply(element);
                return;
            }
            case 28:
                // A symbol value of a union: its method goes to the union's methods.
                ((ValueUnion) target).included.add(((SymbolValue) element).symbol);
                return;
            default:
                // Any other kind is an error.
                throw new UnexpectedKindException();
        }
    }

    /** The two-argument actions: key and value of a map entry. */
    @Override
    public void accept(Object key, Object value) {
        switch (kind) {
            case 11:
                // A parameter count's sizes by last pc become the cutoff chosen for that count.
                ((IntMap) target).put((Integer) key, PcCutoff.of((Integer) key, ((Group) value).stats));
                return;
            default:
                throw new UnexpectedKindException();
        }
    }
}

/*
 * Presents a fixed list of consumers as a slot table in which each position is its own slot and
 * index. Running a position calls the consumer stored at that index with the input port. Finishing
 * attaches the port's first exit slot at index 0 with a do-nothing callback. Keyed editing throws,
 * lookups find nothing, and clear, prepare and reset do nothing.
 */
package app.core;

import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractListHolder implements SlotTable {
    public final List items;
    public final LineInfo descriptor;

    /**
     * The list is stored itself, not copied, so items and size follow any later changes to it.
     */
    public AbstractListHolder(final ConsumerList args, final ClassLineInfo classDef) {
        this.items = args;
        this.descriptor = classDef;
    }

    @Override
    public final LineInfo lineInfo() {
        return this.descriptor;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final int mapIndex(final int position) {
        return position;
    }

    @Override
    public final int slotOf(final int position) {
        return position;
    }

    @Override
    public final int keyAt(final int position) {
        // No position has a key, so keyed reads and edits throw UnsupportedException.
        throw new UnsupportedException();
    }

    @Override
    public final void removeEntry(final int position, final int key, final InputPort parent) {
        throw new UnsupportedException();
    }

    @Override
    public final void insertEntry(final int position, final int key, final int port, final InputPort parent) {
        throw new UnsupportedException();
    }

    @Override
    public final int find(final int position, final InputPort parent) {
        // Always -1, so no lookup ever finds an entry.
        return -1;
    }

    @Override
    public final boolean isActive(final int position) {
        return true;
    }

    @Override
    public final PortGroup groupOf(final InputPort parent) {
        return null;
    }

    @Override
    public final PortEntry entryBetween(final int port, final int key) {
        return null;
    }

    @Override
    public final PortEntry entryAt(final int port) {
        return null;
    }

    @Override
    public final PortEntry entryFor(final int key) {
        return null;
    }

    @Override
    public final void move(final InputPort inputPort, final int preserveEntryOrder, final int addUniqueSource, final boolean iStrategy) {
        throw new UnsupportedException();
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void prepare(final InputPort inputResolver) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void finish(final InputPort inputPort) {
        // The head of the port's exit slots must be a Binding, or the cast throws
        // ClassCastException.
        inputPort.attach(0, (Binding) inputPort.exitSlots.head, NoOpBiConsumer.INSTANCE);
    }

    /**
     * run treats preserveEntryOrder as the list index: the item there is cast to Consumer and
     * given the port, and an index outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public final void run(final InputPort inputPort, final int preserveEntryOrder, final boolean closeInputChannel) {
        ((Consumer) this.items.get(preserveEntryOrder)).accept(inputPort);
    }

    @Override
    public final LineInfo lineInfoFor(final int unitNumbers) {
        // reading the field makes sure LineInfo is initialized
        int kind = LineInfo.KIND;
        return ClassLineInfo.EMPTY;
    }
}

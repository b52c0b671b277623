/*
 * Walks a linked table from its header entry, returning each entry's value instead of the entry
 * itself.
 */
package app.core;

public class FieldIterator extends LinkedEntryIterator {
    public FieldIterator(LinkedTable table) {
        super(table.header);
    }

    @Override // java.util.Iterator
    public Object next() {
        return nextEntry().value;
    }
}

package app.core;

import java.util.Iterator;

/** Walks the rows of a sorted int table's range in key order; remove takes the last row out. */
public class TableEntryIterator implements EntryIterator {
    public final SortedIntTable table;
    public final Iterator<Row> rows;

    public TableEntryIterator(SortedIntTable table) {
        this.table = table;
        this.rows = table.range().values().iterator();
    }

    @Override
    public boolean hasNext() {
        return rows.hasNext();
    }

    @Override
    public Row next() {
        return rows.next();
    }

    @Override
    public void remove() {
        // changed runs only after rows.remove returns, so a failing remove leaves the table
        // unmarked.
        rows.remove();
        table.changed();
    }
}

package app.core;

import java.util.function.Consumer;

/**
 * Takes collected elements out of a two-way table: kind 2 removes the entry whose value is the
 * element, any other kind the entry whose key is the element.
 */
public class ForEachAction implements Consumer {
    public final Table table;
    public final int kind;

    public ForEachAction(Table table, int kind) {
        this.table = table;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        if (kind == 2) {
            // The element is looked up with its hash; when no node matches, the table is left
            // unchanged.
            HashNode node = Table.find(table, element, ArrayIterators.hash(element));
            if (node != null) {
                table.remove(node.key);
            }
        } else {
            // Any kind other than 2 removes by key directly, with no lookup first.
            table.remove(element);
        }
    }
}

/*
 * Merges two values when a stream collector meets the same key twice, with the behaviour fixed by
 * an int mode. THROW_ON_DUPLICATE (mode 0) rejects any collision. CONCAT_LISTS, or any mode other
 * than 0, joins the two lists into the first.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;

public final class CollectorOp implements BinaryOperator {
    public static final CollectorOp THROW_ON_DUPLICATE = new CollectorOp(0);
    public static final CollectorOp CONCAT_LISTS = new CollectorOp(1);
    public final int mode;

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                MappedItem existing = (MappedItem) obj;
                MappedItem duplicate = (MappedItem) obj2;
                Map<RegistryKey, Object> map = KeyRegistry.entries;
                // The message shows only the value already stored, formatted with %s, and the
                // incoming value is never read.
                throw new IllegalStateException(String.format("Duplicate key %s", existing));
            }
            default: {
                List list = (List) obj;
                List list2 = (List) obj2;
                Map<RegistryKey, Object> map = KeyRegistry.entries;
                // The first list is changed in place and returned, so it must accept addAll. An
                // unmodifiable list throws UnsupportedOperationException here.
                list.addAll(list2);
                return list;
            }
        }
    }

    public CollectorOp(int i) {
        this.mode = i;
    }
}

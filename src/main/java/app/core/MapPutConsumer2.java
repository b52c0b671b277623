/*
 * Two-argument consumer writing into a shared target map, with kind choosing the behavior. Kind 0
 * stores, under the field key, a fresh state table filled from the value's entries. Kind 1 adds a
 * set into the set kept for the class key, creating that set when absent. Any other kind puts the
 * node pair directly.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class MapPutConsumer2 implements BiConsumer {
    public final Map target;

    public final int kind;

    public MapPutConsumer2(Map target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object x, Object y) {
        switch (this.kind) {
            case 0:
                Map map = this.target;
                FieldNode2 info = (FieldNode2) x;
                StateTable val = (MutableStateTable) y;
                StateTable delta = MutableStateTable.create();
                delta.entries.putAll(val.entries);
                map.put(info, delta);
                break;
            case 1:
                Map map2 = this.target;
                ClassKey info2 = (ClassKey) x;
                Set set = (Set) y;
                ((Set) map2.computeIfAbsent(info2, SetFactories.NEW_SET)).addAll(set);
                break;
            default:
                this.target.put((GraphNode) x, (GraphNode) y);
                break;
        }
    }
}

/*
 * One consumer class whose mode, fixed at construction, picks which of six updates it applies to
 * the shared map for each accepted item.
 */
package app.core;

import java.util.HashSet;
import java.util.Map;
import java.util.function.Consumer;

public final class IndexedMapConsumer implements Consumer {
    public final int mode;
    public final Map target;

    public IndexedMapConsumer(Map map, int i) {
        this.mode = i;
        this.target = map;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                KeyedItem item = (KeyedItem) obj;
                KeyedItem existing = (KeyedItem) this.target.get(item.key);
                // The first item seen for a key is stored. A different item under the same key
                // swaps the entry for AMBIGUOUS, which then stays, and the same item again changes
                // nothing.
                if (existing == null) {
                    this.target.put(item.key, item);
                    return;
                } else if (existing != item && existing != KeyedItem.AMBIGUOUS) {
                    this.target.put(item.key, KeyedItem.AMBIGUOUS);
                    return;
                } else {
                    return;
                }
            case 1:
                IndexedGroupRef ref = (IndexedGroupRef) obj;
                // Creates the group for this ref only if it is absent, then attaches that group to
                // the ref's owner, so repeated refs share one group.
                ItemGroup group = (ItemGroup) this.target.computeIfAbsent(ref, ItemFactory.create);
                ref.owner.attach(group);
                return;
            case 2:
                ((ConditionNode) obj).applyCondition(new MapPutConsumer(this.target, 0), ConditionType.ALWAYS_TRUE);
                return;
            case 3:
                Edge edge = (Edge) obj;
                SetWrapper previous = (SetWrapper) this.target.getOrDefault(edge.source, SetWrapper.EMPTY);
                // Copies the set stored under the edge's source, or an empty one, and adds each
                // info's key. The result goes under the destination, and the source's set is left
                // as it was.
                SetWrapper merged = new SetWrapper(new HashSet<>(previous.items));
                for (EdgeInfo info : edge.getInfos()) {
                    EdgeKey key = info.getKey();
                    merged.items.add(key);
                }
                this.target.put(edge.dest, merged);
                return;
            case 4:
                this.target.remove((StepRef) obj);
                return;
            // Any mode other than 0 to 4, such as 5, treats the item as a MapHolder and forwards
            // each of its values.
            default:
                ((MapHolder) obj).map.values().forEach(new ForwardConsumer(new MapEntryConsumer(this.target, 1), 3));
                return;
        }
    }
}

package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

public abstract class GroupedMessageSet {
   public abstract void forEachGroup(AccessKind kind, Consumer action);

   public abstract Collection asCollection();

   public final MessageSource source;

   /**
    * Groups the edges by type, keeping queue order within each group. An empty queue gives
    * EmptyResults.DEFAULT.
    */
   public static GroupedMessageSet groupByKey(MessageSource source, ConcurrentLinkedQueue items) {
      // Groups a queue of edges by their AccessKind into an immutable keyed result and binds it to
      // a MessageSource. groupByKey collects lists in a GroupAccumulator map, then copies each
      // non-empty list into an EntryMapBuilder while counting the total. It returns a BoundSet
      // over either that ResultSet or EmptyResults.DEFAULT. Instances keep the source so bindSet
      // can pass it on to a GroupedSetView.
      GroupAccumulator emptyResult = new GroupAccumulator(0);
      for (Edge item : (ConcurrentLinkedQueue<Edge>)items) {
         AccessKind kind = item.type;
         // A null type is checked here before it becomes a map key.
         Checks.checkEntryNotNull(kind, item);
         ((Collection)((Map)emptyResult.map).computeIfAbsent(kind, (key) -> {
            // A list is made only for the first edge of each kind, and later edges of that kind
            // are appended to it.
            return new ArrayList();
         })).add(item);
      }
      Collection entries = ((Map)emptyResult.map).entrySet();
      ResultSet evaluator;
      if (entries.isEmpty()) {
         evaluator = EmptyResults.DEFAULT;
      } else {
         EntryMapBuilder store = new EntryMapBuilder(entries.size());
         int sum = 0;

         for(Map.Entry entry : (Collection<Map.Entry>)entries) {
            Object key = entry.getKey();
            Collection value = (Collection)entry.getValue();
            Collection copy = CollectionCopies.copyOf(value);
            // Empty copies are skipped and add nothing to sum.
            if (!copy.isEmpty()) {
               store.put(key, copy);
               sum += copy.size();
            }
         }

         SortedResult built = store.build();
         // sum is the edge count across all stored groups; for example, two kinds holding 2 and 3
         // edges give 5.
         evaluator = new ResultSet(sum, built);
      }

      return new BoundSet(source, evaluator, null);
   }

   public GroupedMessageSet(MessageSource source) {
      this.source = source;
   }

   public GroupedSetView bindSet(Set eventSource) {
      // The cast throws ClassCastException for any Set that is not an ImmutableSet.
      return new GroupedSetView(this.source, this, (ImmutableSet)eventSource);
   }
}

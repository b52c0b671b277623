/*
 * Adds entries to a store as a chain of calls. Each call lets the consumer fill in a request, then
 * looks its key up in the registry. A found entry is handed to the store's modify. A missing one
 * gets a spec drafted from the store's settings. That spec is queued in the store's pending list
 * unless the tracker has an index that lacks the key; then the key goes only to the tracker's
 * misses. Both methods return this and need store to be a DefaultStore.
 */
package app.core;

import java.util.function.Consumer;

public final class EntryBuilder implements EntryChain {
   public final Registry registry;
   public final Store store;

   @Override
   public final EntryChain addEntry(Consumer consumer) {
      EntryRequest builder = new EntryRequest();
      ((BuilderConsumer)consumer).accept(builder);
      // The consumer must be a BuilderConsumer, and it must set builder.target before this lookup
      // reads its key.
      Entry existing = this.registry.find(builder.target.key);
      if (existing == null) {
         KeyedAction action = new KeyedAction(builder, 13);
         DefaultStore defaultStore = (DefaultStore)this.store;
         EntryDraft draft = new EntryDraft(defaultStore.settings);
         action.accept(draft);
         EntrySpec spec = draft.build();
         Tracker tracker = defaultStore.tracker;
         Index index = tracker.index;
         // keys unknown to the index are only recorded; everything else is queued
         boolean missing;
         // With no index on the tracker, every new spec is queued.
         if (index != null && index.findEntry(spec.key) == null) {
            tracker.misses.add(spec.key);
            missing = true;
         } else {
            missing = false;
         }

         if (!missing) {
            defaultStore.pending.add(spec);
         }
      } else {
         ((DefaultStore)this.store).modify(new UiActionConsumer(existing, 24));
      }

      return this;
   }

   @Override
   public final EntryChain addEntryIfAbsent(Consumer consumer) {
      KeyHolder holder = new KeyHolder();
      ((ForwardingConsumer2)consumer).accept(holder);
      Entry existing = this.registry.find(holder.key);
      if (existing == null) {
         KeyAction action = new KeyAction(holder, 9);
         DefaultStore defaultStore = (DefaultStore)this.store;
         KeyDraft draft = new KeyDraft(defaultStore.settings);
         action.accept(draft);
         KeySpec spec = draft.build();
         Tracker tracker = defaultStore.tracker;
         Index index = tracker.index;
         boolean missing;
         // Same path as addEntry, but checked with findKey and built from a KeyDraft; here too a
         // found entry goes to modify.
         if (index != null && index.findKey(spec.key) == null) {
            tracker.misses.add(spec.key);
            missing = true;
         } else {
            missing = false;
         }

         if (!missing) {
            defaultStore.pending.add(spec);
         }
      } else {
         ((DefaultStore)this.store).modify(new ForwardingConsumer2(existing, 1));
      }

      return this;
   }

   public EntryBuilder(Store store, Registry registry) {
      this.registry = registry;
      this.store = store;
   }
}

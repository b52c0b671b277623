package app.core;

import java.util.HashMap;
import java.util.Map;

/** Resolves entries to the known entry with the same key; an entry with no match resolves to null. */
public class EntryResolver {
    public final Scope context;
    public final Map<EntryKey, ResolvedEntry> known = new HashMap<>();

    public EntryResolver(Scope context, Iterable<? extends ResolvedEntry> entries) {
        this.context = context;
        for (ResolvedEntry entry : entries) {
            // putIfAbsent keeps the first entry for each key; later entries with the same key are
            // ignored.
            known.putIfAbsent(entry.key, entry);
        }
    }

    public ResolvedEntry resolve(ResolvedEntry entry) {
        // Matches by key alone, so a different entry with an equal key resolves to the known one.
        return known.get(entry.key);
    }

    /** What the resolver works in: the factory of stand-in entries. */
    public static class Scope {
        public final Factory factory;

        public Scope(Factory factory) {
            this.factory = factory;
        }
    }

    /** Makes kinded entries, each at the next index. */
    public static class Factory {
        public int next;

        public KindedEntry create(EntryKind kind) {
            // The first entry gets index 0, the next 1, and so on.
            return new KindedEntry(kind, next++);
        }
    }
}

/*
 * Builds all registry state in one constructor pass: an index and lookup over the type collection,
 * a snapshot of every type, and a summary. With settings disabled the lookup is an EmptyTypeLookup
 * and the summary holds an empty map and list; otherwise types are collected, grouped, resolved
 * and sorted by priority. pendingB is filled during these passes before stats are recorded.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TypeRegistry3 {
    public final PendingEntries pendingA = new PendingEntries();
    public final PendingTasks pendingB = new PendingTasks();
    public final Context4 owner;
    public final Graph config;
    public final TypeCollection types;
    public final Resolver resolver;
    public final TypeIndex index;
    public final TypeLookup lookup;
    public final TypeSnapshot cache;
    public final TypeSummary summary;
    public final Collection extra;

    public TypeRegistry3(Context4 owner, SourceOptions sourceOptions, LoadState loadState, Resolver resolver, TypeCollection types, List extra, OutputFormat format) {
        this.owner = owner;
        this.config = owner.settings.graph;
        this.types = types;
        this.resolver = resolver;
        this.index = new TypeIndex(owner, resolver, types);
        if(owner.settings.isEnabled()) {
            this.lookup = new ActiveTypeLookup(owner.narrowed(), resolver, types, null);
        } else {
            this.lookup = new EmptyTypeLookup();
        }

        TypeListCollector tuple = new TypeListCollector();
        // Every type goes into the collector, whose built list freezes into the snapshot.
        types.forEach(new CollectAction(tuple, 14));
        this.cache = new TypeSnapshot(tuple.builder.build());
        if(!owner.settings.isEnabled()) {
            List list = Collections.emptyList();
            Map map = Collections.emptyMap();
            this.summary = new TypeSummary(map, list);
        } else {
            Context4 scope = owner.narrowed();
            LinkedHashMap collected = new LinkedHashMap<>();
            ScanMode defaultMode = ScanMode.DEFAULT;
            GroupMap groups = new GroupMap();
            // Fills collected and groups, which the grouping and resolving passes below read, so
            // it must run first.
            types.forEach(new CollectTypeAction(scope, sourceOptions, types, collected, this.pendingB, resolver, loadState, groups));
            LinkedHashMap grouped = new LinkedHashMap<>();
            collected.forEach(new GroupAction(types, groups, grouped, 1));
            ArrayList sorted = new ArrayList<>();
            // Throws NullPointerException when the factory has no default entry, before any group
            // is resolved.
            Objects.requireNonNull(owner.factory().defaultEntry);
            LinkedHashMap resolved = new LinkedHashMap<>();
            groups.forEach(new GroupResolveAction(resolved, scope, this.pendingB, resolver, loadState, 2));
            for (ResolvedGroup entry : (Collection<ResolvedGroup>) resolved.values()) {
                sorted.addAll(ListUtils.map(entry.members, new GroupMemberMapper(entry, types, 1)));
            }
            // Highest PRIORITY_KEY first; List.sort is stable, so equal keys keep group order.
            sorted.sort(Comparator.comparing(SortKeys.PRIORITY_KEY).reversed());
            this.summary = new TypeSummary(grouped, sorted);
        }
        this.extra = extra;
        // Recorded once collection has used pendingB; the listener is added last, after every
        // field is assigned.
        this.pendingB.record(0, this.types.stats.total);
        this.types.addListener(new RegistryListener(this, 3));
    }
}

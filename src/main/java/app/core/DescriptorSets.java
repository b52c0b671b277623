/*
 * Gathers a descriptor node's members into insertion-ordered sets, one per member kind, after
 * walking every item of the given descriptor with two handlers that share an identity map of the
 * resolution's classes. Each getter merges the node's current members of one kind into its set and
 * returns that same set. Anything already in the set stays ahead of the node's members, and
 * duplicates are dropped.
 */
package app.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

public final class DescriptorSets extends DescriptorView {
    public final ArrayIterators descriptor;
    public final LinkedHashSet nestedTypes;
    public final LinkedHashSet fields;
    public final LinkedHashSet enumTypes;
    public final LinkedHashSet extensions;
    public final LinkedHashSet oneofs;
    public final OrderedSet mapEntries;
    public final LinkedHashSet services;
    public final LinkedHashSet options;
    public final LinkedHashSet reservedNames;

    /**
     * Each set is sized from the node's count of that kind. For oneofs, options and map entries
     * the count is read from a CompactSet table, so those node collections must be CompactSet
     * instances or the casts throw ClassCastException.
     */
    public DescriptorSets(Context4 context, DescriptorNode node, ArrayIterators descriptor, VirtualFile resolution) {
        super(context, node);
        this.descriptor = descriptor;

        this.nestedTypes = new LinkedHashSet<>(node.nestedTypes().size());
        this.fields = new LinkedHashSet<>(node.fields().size());
        this.enumTypes = new LinkedHashSet<>(node.enumTypes().size());
        this.extensions = new LinkedHashSet<>(node.extensions().size());
        this.oneofs = new LinkedHashSet<>(((CompactSet) node.oneofs()).table.size);
        int entryCount = ((CompactSet) node.entryMap.keySet()).table.size;
        this.mapEntries = new OrderedSet(entryCount);
        this.services = new LinkedHashSet<>(node.services().size());
        this.options = new LinkedHashSet<>(((CompactSet) node.options()).table.size);
        this.reservedNames = new LinkedHashSet<>(node.reservedNames().size());
        int size = resolution.items.classes.size();
        // IdentityHashMap compares keys by reference, so two equal but distinct class objects get
        // separate entries.
        IdentityHashMap map = new IdentityHashMap<>(size);
        MapRecorder recorder = new MapRecorder(map, 0);
        // The map is filled from the file's classes before any item is visited, because both handlers
        // are given it.
        resolution.items.classes.forEach(new ConsumerAdapter(recorder, 0));
        // The same lookup and SetAccumulator instances are passed for every item, so whatever they
        // hold carries over from one item to the next.
        ContextLookup lookup = new ContextLookup(context, 0);
        SetAccumulator visitor = new SetAccumulator(this, null);
        for (Value item : (Collection<Value>) descriptor.asCollection()) {
            item.forEach(new ChildHandler(this, visitor, map, 0), new DispatchConsumer12(this, visitor, map, lookup, 1), VisitMode.DEFAULT);
        }
    }

    /**
     * Returns the live set, so later changes by the caller show up in later calls; calling it
     * again re-adds the node's fields, which the set ignores.
     */
    @Override
    public final Collection getChildren() {
        Collection v0 = this.fields;
        v0.addAll(super.node.fields());
        return v0;
    }

    @Override
    public final Collection getParents() {
        Collection v0 = this.nestedTypes;
        v0.addAll(super.node.nestedTypes());
        return v0;
    }

    @Override
    public final Collection getSiblings() {
        Collection v0 = this.enumTypes;
        v0.addAll(super.node.enumTypes());
        return v0;
    }

    @Override
    public final Collection getDescendants() {
        Collection v0 = this.extensions;
        v0.addAll(super.node.extensions());
        return v0;
    }

    @Override
    public final Collection getRoots() {
        Collection v0 = this.oneofs;
        v0.addAll(super.node.oneofs());
        return v0;
    }

    /**
     * Unlike the other getters, this merges the superclass's sortedNodes result, not a node
     * collection, into mapEntries.
     */
    @Override
    public final Collection sortedNodes() {
        AbstractOrderedSet v0 = this.mapEntries;
        v0.addAll(super.sortedNodes());
        return v0;
    }

    @Override
    public final Collection getLeaves() {
        Collection v0 = this.services;
        v0.addAll(super.node.services());
        return v0;
    }

    @Override
    public final Collection getEdges() {
        Collection v0 = this.options;
        v0.addAll(super.node.options());
        return v0;
    }

    @Override
    public final Collection getNodes() {
        Collection v0 = this.reservedNames;
        v0.addAll(super.node.reservedNames());
        return v0;
    }
}

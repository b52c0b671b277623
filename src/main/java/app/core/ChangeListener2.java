/*
 * Routes member and binding events into a shared PendingChanges target. Add, update, defer,
 * prepare and remove events store the entry in target.extras under its key. Node events all call
 * target.index, and access events go straight to the callback with their slot and kind.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Set;
import java.util.function.BiConsumer;

public final class ChangeListener2 extends AbstractMemberVisitor {
    public final PendingChanges target;
    public final BiConsumer callback;

    @Override
    public final void onAdd(BindingEntry entry) {
        BindingEntry put = (BindingEntry) this.target.extras.put(entry.key, entry);
    }

    @Override
    public final void onUpdate(BindingEntry entry) {
        BindingEntry put = (BindingEntry) this.target.extras.put(entry.key, entry);
    }

    /**
     * onDefer also files the entry in a per-slot set in target.deferred, which
     * ConverterKind.NEW_SET creates on first use for a slot; visitFieldWith adds edges to those
     * same sets.
     */
    @Override
    public final void onDefer(Slot slot, BindingEntry entry) {
        ((Set) this.target.deferred.computeIfAbsent(slot, ConverterKind.NEW_SET)).add(entry);
        BindingEntry put = (BindingEntry) this.target.extras.put(entry.key, entry);
    }

    @Override
    public final void onPrepare(BindingEntry entry) {
        BindingEntry put = (BindingEntry) this.target.extras.put(entry.key, entry);
    }

    @Override
    public final void onRemove(BindingEntry entry) {
        BindingEntry put = (BindingEntry) this.target.extras.put(entry.key, entry);
    }

    @Override
    public final Set getMembers() {
        // Members are the keys of target.byKey, returned as the map's live key-set view rather
        // than a snapshot.
        return ((AbstractMap) this.target.byKey).keySet();
    }

    @Override
    public final void visitFieldWith(Slot slot, Edge edge) {
        ((Set) this.target.deferred.computeIfAbsent(slot, ConverterKind.NEW_SET)).add(edge);
    }

    public ChangeListener2(PendingChanges target, Tracker listener, BiConsumer callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void visitMember(Node3 source) {
        this.target.index(source);
    }

    @Override
    public final void visitBinding(Node3 source) {
        this.target.index(source);
    }

    @Override
    public final void visitAccess(Slot slot, AccessKind kind, Options options) {
        this.callback.accept(slot, kind);
    }

    @Override
    public final void onIndex(Node3 source) {
        this.target.index(source);
    }

    @Override
    public final void onRemoveBinding(Node3 source) {
        this.target.index(source);
    }
}

/*
 * Member visitor that forwards link, root, swap and relink events to caller-supplied callbacks
 * while recording part of what it sees. Named references go into the pending changes' extras map,
 * statistics nodes are recorded and dispatched, and scopes are only collected. Each of the three
 * collections is locked on its own monitor while written, and callbacks run after the lock is
 * released. The many remaining visit methods do nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.function.BiConsumer;

public final class RecordingVisitor extends AbstractMemberVisitor {
    public final ActionContext context;
    public final BiConsumer onEntry;
    public final BiConsumer onRef;
    public final BiConsumer onSwap;
    public final PendingChanges pending;
    public final BiConsumer onRelink;

    /**
     * Keys are compared by identity, so equal but distinct MemberKey objects get separate entries.
     */
    public final IdentityHashMap identityCache;
    public final ArrayList recordedItems;
    public final ArrayList recordedRefs;

    public RecordingVisitor(ActionContext context, BiConsumer onEntry, BiConsumer onRef, BiConsumer onSwap, PendingChanges pending, BiConsumer onRelink) {
        this.context = context;
        this.onEntry = onEntry;
        this.onRef = onRef;
        this.onSwap = onSwap;
        this.pending = pending;
        this.onRelink = onRelink;
        this.identityCache = new IdentityHashMap();
        this.recordedItems = new ArrayList();
        this.recordedRefs = new ArrayList();
    }

    @Override
    public final void visitTypeRef(NodeRef ref) {
        // Keyed by name only, so a later reference with the same name replaces an earlier one; all
        // five reference kinds share this map, so a field and a method of the same name overwrite
        // each other.
        NodeRef previous = (NodeRef) this.pending.extras.put(ref.name, ref);
    }

    @Override
    public final void visitMethodRef(NodeRef ref) {
        NodeRef previous = (NodeRef) this.pending.extras.put(ref.name, ref);
    }

    @Override
    public final void visitFieldRef(NodeRef ref) {
        NodeRef previous = (NodeRef) this.pending.extras.put(ref.name, ref);
    }

    @Override
    public final void visitStringRef(NodeRef ref) {
        NodeRef previous = (NodeRef) this.pending.extras.put(ref.name, ref);
    }

    @Override
    public final void visitBlobRef(NodeRef ref) {
        NodeRef previous = (NodeRef) this.pending.extras.put(ref.name, ref);
    }

    @Override
    public final void visitStats(Node3 node) {
        // The node is recorded under the global kind value and the returned source is passed
        // straight to the shared handler.
        ViewSource source = (ViewSource) this.pending.stats.record(node, Values.of(Kinds.GLOBAL));
        ActionDispatcher3.HANDLER.accept(source);
    }

    @Override
    public final void swapMembers(Node3 node1, Node3 node2) {
        // Swaps reach the callback, while adding, removing and replacing members are ignored.
        this.onSwap.accept(node1, node2);
    }

    @Override
    public final void addMember(Node3 node) {
        return;
    }

    @Override
    public final void removeMember(Node3 node) {
        return;
    }

    @Override
    public final void visitLocal(Node3 node) {
        return;
    }

    @Override
    public final void visitParam(Node3 node) {
        return;
    }

    @Override
    public final void visitExpr(Exprs ref) {

    }

    @Override
    public final void visitAnnotation(Node3 node) {
        return;
    }

    @Override
    public final void replaceMember(Node3 key, Node3 value) {
        return;
    }

    @Override
    public final void visitRef(Node3 node) {
        return;
    }

    @Override
    public final void visitLabel(Node3 node) {
        return;
    }

    @Override
    public final void visitLink(MemberKey key, Node3 member) {
        // Locked on the map itself because IdentityHashMap is not synchronized; the callback is
        // called after the lock is released.
        synchronized (this.identityCache) {
            this.identityCache.put(key, member);
        }
        this.onEntry.accept(key, member);
    }

    @Override
    public final void visitDecl(Node3 node) {
        return;
    }

    @Override
    public final void visitRelink(Node3 from, Node3 to) {
        this.onRelink.accept(from, to);
    }

    @Override
    public final void visitRoot(Token token, Node3 walkable) {
        // Only the token is kept; the walkable node goes to the callback alone.
        synchronized (this.recordedRefs) {
            this.recordedRefs.add(token);
        }
        this.onRef.accept(token, walkable);
    }

    @Override
    public final void visitTag(Node3 node) {
        return;
    }

    @Override
    public final void visitScope(Scope scope) {
        // Scopes are collected but have no callback.
        synchronized (this.recordedItems) {
            this.recordedItems.add(scope);
        }
    }

    @Override
    public final void visitSlot(Node3 node) {
        return;
    }

    @Override
    public final void visitField(Exprs exprs) {
        return;
    }
}

/*
 * Receives visiting callbacks and forwards node events to the owning Tracker. Some callbacks call
 * track with this collector, some call release, and the rest do nothing. Scopes are recorded by
 * their node's ref in insertion order, while keys and pending members are appended to lists.
 * Writes to each of these three collections are synchronized on that collection.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class EventCollector extends AbstractMemberVisitor implements TermHandler {
   public final Tracker owner;
   /**
    * Putting a scope whose ref is already present replaces the stored scope but keeps the first
    * one's place in iteration order.
    */
   public final LinkedHashMap byKey = new LinkedHashMap();
   public final ArrayList keys;
   public final ArrayList pending;

   // The sink is not used.
   public EventCollector(Tracker owner, Sink sink) {
      this.keys = new ArrayList();
      this.pending = new ArrayList();
      this.owner = owner;
   }

   @Override
   public final void emit(Exprs exprs) {
      // Walks the items from the start to the end of exprs and hands each to a ForwardingConsumer
      // bound to the tracker. The tracker is null-checked first, so a missing owner fails before
      // the walk begins.
      Iterable range = Sequences.range(exprs.getStart(), exprs.getEnd());
      Tracker tracker = this.owner;
      Objects.requireNonNull(tracker);
      range.forEach(new ForwardingConsumer(tracker, 7));
   }

   @Override
   public final void visitScope(Scope scope) {
      synchronized(this.byKey) {
         this.byKey.put(scope.node.info.ref, scope);
      }
   }

   @Override
   public final void swapMembers(Node3 first, Node3 second) {
      // Only the first node is tracked; the second is not passed on.
      this.owner.track(first, this);
   }

   @Override
   public final void addMember(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void removeMember(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void visitRoot(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void visitBegin(Operation operation) {
   }

   @Override
   public final void visitChild(Node3 node) {
      this.owner.track(node, this);
   }

   @Override
   public final void visitEnd(Operation operation) {
   }

   @Override
   public final void visitLeaf(Node3 node) {
   }

   @Override
   public final void visitBranch(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void visitSkip(Node3 node) {
   }

   @Override
   public final void visitKey(KeyEntry key, Node3 node) {
      synchronized(this.keys) {
         this.keys.add(key);
      }
   }

   @Override
   public final void visitEnter(Operation operation) {
   }

   @Override
   public final void visitExit(Node3 node) {
   }

   @Override
   public final void visitPair(Node3 first, Node3 second) {
   }

   @Override
   public final void onPause(Operation operation) {
   }

   @Override
   public final void onFinish(Operation operation) {
   }

   @Override
   public final void visitPending(Member member, Node3 node) {
      synchronized(this.pending) {
         this.pending.add(member);
      }
   }

   @Override
   public final void visitDrop(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void visitHide(Node3 node) {
      this.owner.release(node);
   }

   @Override
   public final void visitPush(Node3 node) {
      this.owner.track(node, this);
   }

   @Override
   public final void visitField(Exprs exprs) {
      // Same range walk as emit, but the ForwardingConsumer is bound to this collector instead of
      // the tracker.
      Sequences.range(exprs.getStart(), exprs.getEnd()).forEach(new ForwardingConsumer(this, 18));
   }

   /** A member handed back by visitField goes on to the tracker, as emit's members do. */
   @Override
   public final void handle(Term term) {
      this.owner.handle(term);
   }

   @Override
   public final void replaceMember(Node3 first, Node3 second) {
      // As in swapMembers, only the first node is tracked.
      this.owner.track(first, this);
   }
}

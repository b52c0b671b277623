/*
 * Base visitor and listener whose methods do nothing, so a subclass overrides only the events it
 * needs and the rest are ignored. It has no fields, so no state is shared between calls, and
 * getMembers is the only method that returns anything (an empty set). It is abstract but declares
 * no abstract method, so it can be used only through a subclass. Calls may come in any order,
 * since no body depends on another.
 */
package app.core;

import java.util.Set;

public abstract class AbstractMemberVisitor implements MemberVisitor, EventSource, MemberAddedListener, MemberRemovedListener, MemberReplacedListener, MemberSwappedListener, ScopeVisitor, FieldEdgeVisitor, MemberSetProvider {
   /**
    * The member-change callbacks (swap here; add, remove and replace below) ignore their
    * arguments, and because nothing is stored, getMembers stays empty whatever is passed.
    */
   public void swapMembers(Node3 first, Node3 second) {
   }

   public void addMember(Node3 member) {
   }

   public void removeMember(Node3 member) {
   }

   @Override
   public void visitMember(Node3 member) {
   }

   // The members the visitor keeps; none unless a subclass keeps some.
   public Set getMembers() {
      return java.util.Collections.emptySet();
   }

   /**
    * Scope and field visits, including the overload that carries an edge, are no-ops.
    * visitFieldWith is overloaded again further down with a Slot first, and the overload called is
    * chosen by the static type of the first argument.
    */
   public void visitScope(Scope scope) {
   }

   public void visitField(Exprs field) {
   }

   public void visitFieldWith(Exprs field, Edge edge) {
   }

   public void replaceMember(Node3 original, Node3 replacement) {
   }
   // The other events of a pass; each does nothing unless a subclass handles it.
   @Override
   public void onStart(Operation operation) {
   }

   @Override
   public void onPause(Operation operation) {
   }

   @Override
   public void onStop(Operation operation) {
   }

   @Override
   public void addListener(Node3 listener) {
   }

   public void onFinish(Operation operation) {
   }

   /**
    * visitBegin, visitEnter and visitEnd take the same Operation as the lifecycle events above but
    * are separate hooks, so overriding one leaves the others empty.
    */
   public void visitBegin(Operation operation) {
   }

   public void visitEnter(Operation operation) {
   }

   public void visitEnd(Operation operation) {
   }

   public void emit(Exprs exprs) {
   }

   /**
    * Tree-walk callbacks, one for each node role; none returns a value, so anything a subclass
    * gathers must be kept in its own fields.
    */
   public void visitRoot(Node3 node) {
   }

   public void visitChild(Node3 node) {
   }

   public void visitLeaf(Node3 node) {
   }

   public void visitBranch(Node3 node) {
   }

   public void visitSkip(Node3 node) {
   }

   public void visitExit(Node3 node) {
   }

   public void visitDrop(Node3 node) {
   }

   public void visitHide(Node3 node) {
   }

   public void visitPush(Node3 node) {
   }

   /**
    * Pair and key visits receive two arguments at once, and this base ignores both.
    */
   public void visitPair(Node3 first, Node3 second) {
   }

   public void visitKey(KeyEntry key, Node3 node) {
   }

   public void visitPending(Member member, Node3 node) {
   }

   /** Entry events: an entry added, updated, prepared, removed, or deferred to a slot. */
   public void onAdd(BindingEntry entry) {
   }

   public void onUpdate(BindingEntry entry) {
   }

   public void onPrepare(BindingEntry entry) {
   }

   public void onRemove(BindingEntry entry) {
   }

   public void onDefer(Slot slot, BindingEntry entry) {
   }

   /** An edge met at a slot's field. */
   public void visitFieldWith(Slot slot, Edge edge) {
   }

   public void visitBinding(Node3 member) {
   }

   public void visitAccess(Slot slot, AccessKind kind, Options options) {
   }

   public void onIndex(Node3 member) {
   }

   public void onRemoveBinding(Node3 member) {
   }

   /** References met in the code: a type, method, field, string or blob reference. */
   public void visitTypeRef(NodeRef ref) {
   }

   public void visitMethodRef(NodeRef ref) {
   }

   public void visitFieldRef(NodeRef ref) {
   }

   public void visitStringRef(NodeRef ref) {
   }

   public void visitBlobRef(NodeRef ref) {
   }

   /** Members met as they are declared, used or moved. */
   public void visitStats(Node3 node) {
   }

   public void visitLocal(Node3 node) {
   }

   public void visitParam(Node3 node) {
   }

   public void visitExpr(Exprs ref) {
   }

   public void visitAnnotation(Node3 node) {
   }

   public void visitRef(Node3 node) {
   }

   public void visitLabel(Node3 node) {
   }

   public void visitLink(MemberKey key, Node3 member) {
   }

   public void visitDecl(Node3 node) {
   }

   public void visitRelink(Node3 from, Node3 to) {
   }

   /**
    * Overloads visitRoot(Node3) with a Token first, so calls are told apart by their argument
    * types, not by name.
    */
   public void visitRoot(Token token, Node3 walkable) {
   }

   public void visitTag(Node3 node) {
   }

   public void visitSlot(Node3 node) {
   }
}

package app.core;

import java.util.Set;

/**
 * Combines the listener and visitor roles so one subclass handles member, scope and field events.
 */
public abstract class AbstractMemberVisitor implements MemberVisitor, EventSource, MemberAddedListener, MemberRemovedListener, MemberReplacedListener, MemberSwappedListener, ScopeVisitor, FieldEdgeVisitor, MemberSetProvider {
   public abstract void swapMembers(Node3 first, Node3 second);

   public abstract void addMember(Node3 member);

   public abstract void removeMember(Node3 member);

   @Override
   public abstract void visitMember(Node3 member);

   public abstract Set getMembers();

   public abstract void visitScope(Scope scope);

   public abstract void visitField(Exprs field);

   public abstract void visitFieldWith(Exprs field, Edge edge);

   public abstract void replaceMember(Node3 original, Node3 replacement);
}

/*
 * Declares one visit overload per node kind of a syntax tree, so a handler reacts to each kind
 * separately. Java picks an overload from the argument's compile-time type, so dispatch instead
 * calls the node's own accept. A few defaults add list traversal and forwarding, and some further
 * node types have empty default hooks that do nothing unless overridden.
 */
package app.core;

import java.util.List;

public interface NodeHandler {
   void visit(ArrayType node);

   void visit(BinaryExpression node);

   void visit(BlockStatement node);

   void visit(CallExpression node);

   void visit(CastExpression node);

   void visit(CompoundLiteral node);

   void visit(ConditionalExpression node);

   void visit(PointerType node);

   void visit(Declaration node);

   void visit(Declarator node);

   void visit(Literal node);

   /**
    * Forwards to visit(Literal), so overriding that overload changes both entry points.
    */
   default void visitLiteral(Literal node) {
      visit(node);
   }

   void visit(EnumDeclaration node);

   void visit(Enumerator node);

   void visit(ExpressionStatement node);

   void visit(ArrayOption node);

   void visit(FunctionDeclaration node);

   void visit(FunctionType node);

   void visit(Identifier node);

   void visit(IfElseStatement node);

   void visit(FieldRef node);

   void visit(IndexExpression node);

   void visit(InitializerList node);

   void visit(LabelStatement node);

   void visit(LoopStatement node);

   void visit(MemberAccess node);

   void visit(NamedType node);

   void visit(ParenthesizedExpression node);

   void visit(ParameterDeclaration node);

   void visit(ReturnStatement node);

   void visit(SizeofExpression node);

   void visit(StructDeclaration node);

   void visit(StructField node);

   void visit(SwitchStatement node);

   void visit(CaseLabel node);

   void visit(TypedefDeclaration node);

   void visit(UnaryExpression node);

   void visit(AssignmentExpression node);

   void visit(CommaExpression node);

   void visit(GotoStatement node);

   void visit(BreakStatement node);

   /**
    * A null list is skipped without error. Otherwise each element, in list order, goes to a
    * DispatchConsumer6 built with this handler and the value 22.
    */
   default void handleAll(List<? extends Visitable> nodes) {
      if (nodes != null) {
         nodes.forEach(new DispatchConsumer6(this, 22));
      }

   }

   void visit(ContinueStatement node);

   void visit(DoWhileStatement node);

   void visit(ForStatement node);

   void visit(WhileStatement node);

   void visit(TranslationUnit node);

   void visit(UnionDeclaration node);

   void visit(StringLiteral node);

   void visit(CharLiteral node);

   void visit(NumberLiteral node);

   void visit(TypeQualifier node);

   void visit(StorageClass node);

   void visit(Attribute node);

   // Nodes of the other trees that hand themselves to this visitor; by default they are passed
   // over.
   default void visitNamed(NamedNode node) {
   }

   default void visitNamedNode(NamedNode2 node) {
   }

   default void visitEntryList(EntryListNode node) {
   }

   default void visitQuery(Query node) {
   }

   default void visitScopedReference(ScopedReference node) {
   }

   default void handleDelegating(DelegatingNode node) {
   }

   default void handle(TypeExpression node) {
   }

   /**
    * Static entry point that lets code outside the interface reach the private dispatch.
    */
   static void dispatchTo(NodeHandler handler, Visitable node) {
      handler.dispatch(node);
   }

   /**
    * A private interface method, which needs Java 9 or later; a null node throws
    * NullPointerException.
    */
   private void dispatch(Visitable node) {
      node.accept(this);
   }
}

/*
 * Declares a visitor over a tree of node classes that returns a Result from each visit, with one
 * abstract overload per node class. Implementers must supply every overload, so adding a node
 * class here means adding a method to each implementing class that is not abstract. Two defaults
 * forward a named call to its matching overload. A group of defaults for further node kinds fall
 * back to visitThird, reached through ResultVisitor6. An implementation that returns nothing can
 * choose Void for Result and return null.
 */
package app.core;

public interface NodeVisitor2<Result> extends ResultVisitor6<Result> {
   /**
    * Java chooses among these overloads at compile time from the argument's declared type, not
    * from the object's runtime class. A node held through a supertype reference therefore reaches
    * only an overload that the supertype fits, or none.
    */
   Result visit(AliasNode node);

   Result visit(AnnotationNode node);

   Result visit(ArgumentNode node);

   Result visit(ArrayLiteralNode node);

   Result visit(ArrowFunctionNode node);

   Result visit(AssertNode node);

   Result visit(AssignNode node);

   Result visit(AwaitNode node);

   Result visit(BinaryNode node);

   Result visit(BindingNode node);

   Result visit(BlockNode node);

   Result visit(BooleanNode node);

   Result visit(BreakNode node);

   Result visit(CallNode node);

   Result visit(CaseNode node);

   Result visit(CastNode node);

   Result visit(CatchNode node);

   /**
    * Target of visitExpression, so overriding this one changes the result of both.
    */
   Result visit(ExpressionNode node);

   Result visit(ClassNode node);

   Result visit(ClosureNode node);

   Result visit(CommentNode node);

   Result visit(CompanionNode node);

   Result visit(ComparisonNode node);

   Result visit(ConditionalNode node);

   Result visit(ConstantNode node);

   Result visit(ConstructorNode node);

   Result visit(ContinueNode node);

   Result visit(DecoratorNode node);

   Result visit(DefaultValueNode node);

   Result visit(DelegateNode node);

   Result visit(DeleteNode node);

   Result visit(DestructuringNode node);

   Result visit(DoWhileNode node);

   Result visit(ElvisNode node);

   Result visit(EmptyNode node);

   Result visit(EnumNode node);

   Result visit(EnumEntryNode node);

   Result visit(ExportNode node);

   Result visit(ExtensionNode node);

   Result visit(FieldNode node);

   Result visit(FileNode node);

   Result visit(FinallyNode node);

   Result visit(ForNode node);

   Result visit(ForEachNode node);

   Result visit(FunctionNode node);

   Result visit(FunctionTypeNode node);

   Result visit(GenericNode node);

   Result visit(GetterNode node);

   Result visit(IdentifierNode node);

   Result visit(IfNode node);

   Result visit(ImportNode node);

   Result visit(IncrementNode node);

   Result visit(IndexNode node);

   Result visit(InitializerNode node);

   Result visit(InstanceOfNode node);

   Result visit(InterfaceNode node);

   Result visit(InterpolationNode node);

   Result visit(LabelNode node);

   Result visit(LambdaNode node);

   Result visit(ListNode node);

   Result visit(LiteralNode node);

   Result visit(LocalVariableNode node);

   Result visit(LogicalNode node);

   Result visit(MapEntryNode node);

   Result visit(MapNode node);

   Result visit(MemberNode node);

   Result visit(MethodNode node);

   Result visit(MethodReferenceNode node);

   Result visit(ModifierNode node);

   Result visit(ModuleNode node);

   Result visit(NamespaceNode node);

   Result visit(NewNode node);

   Result visit(NotNullNode node);

   Result visit(NullNode node);

   Result visit(NumberNode node);

   Result visit(ObjectNode node);

   Result visit(OperatorNode node);

   Result visit(PackageNode node);

   Result visit(ParameterNode node);

   Result visit(ParenthesesNode node);

   Result visit(PatternNode node);

   Result visit(PostfixNode node);

   Result visit(PrefixNode node);

   Result visit(PropertyNode node);

   Result visit(QualifiedNameNode node);

   Result visit(RangeNode node);

   Result visit(RegexNode node);

   Result visit(ReturnNode node);

   Result visit(SafeCallNode node);

   Result visit(SetterNode node);

   Result visit(SpreadNode node);

   Result visit(StatementNode node);

   Result visit(StaticBlockNode node);

   Result visit(StringNode node);

   Result visit(SuperNode node);

   Result visit(SwitchNode node);

   Result visit(SynchronizedNode node);

   Result visit(TemplateNode node);

   Result visit(TernaryNode node);

   Result visit(ThisNode node);

   Result visit(ThrowNode node);

   Result visit(TryNode node);

   Result visit(TupleNode node);

   Result visit(TypeAliasNode node);

   Result visit(TypeArgumentNode node);

   Result visit(TypeCastNode node);

   Result visit(TypeCheckNode node);

   Result visit(TypeNode node);

   Result visit(TypeParameterNode node);

   Result visit(TypeofNode node);

   Result visit(UnaryNode node);

   Result visit(UnionTypeNode node);

   Result visit(UseNode node);

   /**
    * Target of visitValueNode, coupled in the same way as visit(ExpressionNode).
    */
   Result visit(ValueNode node);

   Result visit(VariableNode node);

   Result visit(VarargNode node);

   Result visit(VoidNode node);

   Result visit(WhenNode node);

   Result visit(WhenBranchNode node);

   Result visit(WhileNode node);

   Result visit(WithNode node);

   Result visit(YieldNode node);

   Result visit(AccessorNode node);

   Result visit(AnonymousClassNode node);

   Result visit(ArrayAccessNode node);

   Result visit(ArrayTypeNode node);

   Result visit(AsNode node);

   Result visit(AssignmentOperatorNode node);

   Result visit(AsyncNode node);

   Result visit(AttributeNode node);

   Result visit(BitwiseNode node);

   Result visit(BodyNode node);

   Result visit(BoundNode node);

   Result visit(CharNode node);

   Result visit(ClassLiteralNode node);

   Result visit(CollectionNode node);

   Result visit(CompoundAssignNode node);

   Result visit(ConditionNode node);

   Result visit(ContractNode node);

   Result visit(DeclarationNode node);

   Result visit(DefaultNode node);

   Result visit(DirectiveNode node);

   Result visit(DoubleNode node);

   Result visit(ElementNode node);

   Result visit(ElseNode node);

   Result visit(EntryNode node);

   Result visit(EqualityNode node);

   Result visit(EscapeNode node);

   Result visit(ExpressionStatementNode node);

   Result visit(FloatNode node);

   Result visit(ForInNode node);

   Result visit(GotoNode node);

   Result visit(GroupNode node);

   Result visit(GuardNode node);

   Result visit(HexNode node);

   Result visit(ImplementsNode node);

   Result visit(InNode node);

   Result visit(InfixNode node);

   Result visit(InlineNode node);

   Result visit(IntegerNode node);

   Result visit(IsNode node);

   Result visit(IteratorNode node);

   Result visit(JumpNode node);

   Result visit(KeyNode node);

   Result visit(KeywordNode node);

   Result visit(LetNode node);

   Result visit(LongNode node);

   Result visit(LoopNode node);

   Result visit(MatchNode node);

   Result visit(MemberAccessNode node);

   Result visit(MultiplicativeNode node);

   Result visit(NamedArgumentNode node);

   Result visit(NativeNode node);

   Result visit(NegationNode node);

   Result visit(NestedClassNode node);

   Result visit(NullableTypeNode node);

   Result visit(ObjectDeclarationNode node);

   Result visit(OptionalNode node);

   Result visit(OverrideNode node);

   Result visit(ParameterListNode node);

   Result visit(PipeNode node);

   Result visit(PrimaryNode node);

   Result visit(ProgramNode node);

   Result visit(ReceiverNode node);

   Result visit(RecordNode node);

   Result visit(ReferenceNode node);

   Result visit(ScriptNode node);

   Result visit(SelectorNode node);

   Result visit(SequenceNode node);

   /**
    * Last abstract overload; every method below has a default, so implementers may leave those
    * out.
    */
   Result visit(ShiftNode node);

   /**
    * Gives callers a named entry point. Because node is declared as ExpressionNode, visit(node)
    * here resolves at compile time to visit(ExpressionNode).
    */
   default Result visitExpression(ExpressionNode node) {
      return visit(node);
   }

   /**
    * Same pattern for ValueNode: visit(node) resolves to visit(ValueNode).
    */
   default Result visitValueNode(ValueNode node) {
      return visit(node);
   }

   // Node kinds that reach this visitor through their own accept; unless overridden they come to
   // visitThird like any node the visitor does not handle.
   default Result visitComposite(CompositeTypeNode node) {
      return visitThird(node);
   }

   /**
    * Each of these defaults compiles only because visitThird accepts its argument type, whether by
    * overloads or a shared supertype. Overriding one in an implementation takes that node kind out
    * of the fallback.
    */
   default Result visitConstant(ConstantVisitable node) {
      return visitThird(node);
   }

   default Result visitDelegating(DelegatingExpr node) {
      return visitThird(node);
   }

   default Result visitDispatch(DispatchableNode node) {
      return visitThird(node);
   }

   default Result visitInt(IntNode node) {
      return visitThird(node);
   }

   default Result visitPrimary(ResultVisitor8 node) {
      return visitThird(node);
   }

   default Result visitSingleRegister(SingleRegisterInsn node) {
      return visitThird(node);
   }
}

package app.core;

/** A NodeHandler that ignores every node; subclasses override the visits they need. */
public abstract class BaseCodeVisitor implements NodeHandler {
    /**
     * Every visit here does nothing, and children are not descended into either. A subclass that
     * overrides one kind of node must walk that node's children itself, or they go unseen. The
     * same holds for the root: overriding TranslationUnit alone reaches nothing below it.
     */
    @Override
    public void visit(ArrayType node) {
    }

    @Override
    public void visit(BinaryExpression node) {
    }

    @Override
    public void visit(BlockStatement node) {
    }

    @Override
    public void visit(CallExpression node) {
    }

    @Override
    public void visit(CastExpression node) {
    }

    @Override
    public void visit(CompoundLiteral node) {
    }

    @Override
    public void visit(ConditionalExpression node) {
    }

    @Override
    public void visit(PointerType node) {
    }

    @Override
    public void visit(Declaration node) {
    }

    @Override
    public void visit(Declarator node) {
    }

    @Override
    public void visit(Literal node) {
    }

    @Override
    public void visit(EnumDeclaration node) {
    }

    @Override
    public void visit(Enumerator node) {
    }

    @Override
    public void visit(ExpressionStatement node) {
    }

    @Override
    public void visit(ArrayOption node) {
    }

    @Override
    public void visit(FunctionDeclaration node) {
    }

    @Override
    public void visit(FunctionType node) {
    }

    @Override
    public void visit(Identifier node) {
    }

    @Override
    public void visit(IfElseStatement node) {
    }

    @Override
    public void visit(FieldRef node) {
    }

    @Override
    public void visit(IndexExpression node) {
    }

    @Override
    public void visit(InitializerList node) {
    }

    @Override
    public void visit(LabelStatement node) {
    }

    @Override
    public void visit(LoopStatement node) {
    }

    @Override
    public void visit(MemberAccess node) {
    }

    @Override
    public void visit(NamedType node) {
    }

    @Override
    public void visit(ParenthesizedExpression node) {
    }

    @Override
    public void visit(ParameterDeclaration node) {
    }

    @Override
    public void visit(ReturnStatement node) {
    }

    @Override
    public void visit(SizeofExpression node) {
    }

    @Override
    public void visit(StructDeclaration node) {
    }

    @Override
    public void visit(StructField node) {
    }

    @Override
    public void visit(SwitchStatement node) {
    }

    @Override
    public void visit(CaseLabel node) {
    }

    @Override
    public void visit(TypedefDeclaration node) {
    }

    @Override
    public void visit(UnaryExpression node) {
    }

    @Override
    public void visit(AssignmentExpression node) {
    }

    @Override
    public void visit(CommaExpression node) {
    }

    @Override
    public void visit(GotoStatement node) {
    }

    @Override
    public void visit(BreakStatement node) {
    }

    @Override
    public void visit(ContinueStatement node) {
    }

    @Override
    public void visit(DoWhileStatement node) {
    }

    @Override
    public void visit(ForStatement node) {
    }

    @Override
    public void visit(WhileStatement node) {
    }

    @Override
    public void visit(TranslationUnit node) {
    }

    @Override
    public void visit(UnionDeclaration node) {
    }

    @Override
    public void visit(StringLiteral node) {
    }

    @Override
    public void visit(CharLiteral node) {
    }

    @Override
    public void visit(NumberLiteral node) {
    }

    @Override
    public void visit(TypeQualifier node) {
    }

    @Override
    public void visit(StorageClass node) {
    }

    @Override
    public void visit(Attribute node) {
    }

    /** Visits the body of a loop. */
    public void visitLoopBody(LoopStatement loop) {
        // A loop without a body block is skipped rather than visited.
        if (loop.loopBlock != null) {
            loop.loopBlock.visitUnsupported(this);
        }
    }

    /** Visits the statements of a block, in order. */
    public void visitNodeGroup(NodeGroup group) {
        // Statements go to the visitor in the group's list order, one at a time.
        for (SyntaxNode node : group.nodes) {
            node.visitUnsupported(this);
        }
    }
}

package app.core;

import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Base of the visitors that do nothing by default: a state step returns this visitor unchanged,
 * a visit yields no result.
 */
public abstract class AbstractVisitor extends DependencyElement {
    public AbstractVisitor() {
    }

    // The argument only tells this constructor apart; it is always null.
    public AbstractVisitor(Object marker) {
    }

    /**
     * Each state step here returns this, so a chain of steps leaves the base visitor as it was; a
     * subclass that tracks state overrides the steps it needs.
     */
    public AbstractVisitor assign(Frame frame, FrameValue value) {
        return this;
    }

    public AbstractVisitor join(Frame frame, FrameValue value) {
        return this;
    }

    public AbstractVisitor merge(Frame frame, FrameValue value) {
        return this;
    }

    public AbstractVisitor normalize() {
        return this;
    }

    /**
     * The snapshot is this same object, so later state changes in a subclass show through it
     * unless the subclass overrides this.
     */
    public AbstractVisitor snapshot() {
        return this;
    }

    /**
     * The function is never applied here.
     */
    public AbstractVisitor transform(BiFunction function) {
        return this;
    }

    public AbstractVisitor enterScope(Scope scope, Operand operand) {
        return this;
    }

    public AbstractVisitor withArgument(int position, TypeArray types, Frame frame) {
        return this;
    }

    public AbstractVisitor withCall(AccessCall call, Frame frame) {
        return this;
    }

    public AbstractVisitor withLiteral(Frame frame, Literal literal) {
        return this;
    }

    public AbstractVisitor withType(Frame frame, TypeRef type) {
        return this;
    }

    public AbstractVisitor withOperand(Frame frame, Operand operand) {
        return this;
    }

    public AbstractVisitor updateNode(Node node, Operand operand, Frame frame, BiFunction function) {
        return this;
    }

    public AbstractVisitor updateNodeAt(Node node, Frame frame, int position, ValueKind kind, BiFunction function) {
        return this;
    }

    public AbstractVisitor updateNodeAll(Node node, Frame frame, Operand... operands) {
        return this;
    }

    /**
     * Answers false even though the default steps do nothing; a subclass overrides this to claim
     * it is a no-op.
     */
    public boolean isNoOp() {
        return false;
    }

    /**
     * The item is ignored here; subclasses override this to act on it.
     */
    public void visit(Visitable item) {
    }

    /**
     * Every visit here yields null, so callers must treat null as no result.
     */
    public ChainResult visitCall(SyntaxNode node, CallTarget location, SyntaxNode groupName, SyntaxNode lastCapturedGroupName) {
        return null;
    }

    public ChainResult visitLambda(SyntaxNode node, SourceLocation location, LambdaSignature sig, LambdaBody body) {
        return null;
    }

    public FieldResult visitField(SyntaxNode node, SourceLocation location) {
        return null;
    }

    public FieldResult visitArray(SyntaxNode node, SourceLocation location) {
        return null;
    }

    public IndexResult visitIndex(Environment3 node, SourceLocation location) {
        return null;
    }

    public MapResult visitMap(SyntaxNode node, SourceLocation location) {
        return null;
    }

    public RangeResult visitRange(RangeNode node, SourceLocation location) {
        return null;
    }

    public SingletonOption visitSimple(SimpleNode node, SourceLocation location) {
        return null;
    }

    /**
     * None of the four consumers is called.
     */
    public void visitPair(Consumer node, Consumer orgName, Consumer decoNeeded, Consumer flushed) {
    }
}

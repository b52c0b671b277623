/*
 * A visitor, exposed as a shared INSTANCE, that does nothing. Call and lambda visits end the
 * chain; field, index, array, range and map visits return null; simple nodes report ENABLED; and
 * isNoOp reports true. The pair visit is the only one that acts: it hands this visitor to the
 * third consumer.
 */
package app.core;

import java.util.function.Consumer;

public final class NoOpVisitor extends AbstractVisitor {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final ChainResult visitCall(SyntaxNode node, CallTarget location, SyntaxNode groupName, SyntaxNode lastCapturedGroupName) {
        return ChainEnd.END;
    }

    @Override
    public final ChainResult visitLambda(SyntaxNode node, SourceLocation location, LambdaSignature sig, LambdaBody body) {
        return ChainEnd.END;
    }

    @Override
    public final FieldResult visitField(SyntaxNode node, SourceLocation location) {return null;}
    @Override
    public final IndexResult visitIndex(Environment3 node, SourceLocation location) {return null;}

    @Override
    public final void visitPair(Consumer node, Consumer orgName, Consumer decoNeeded, Consumer flushed) {
        // Only the third consumer receives this visitor; the other three consumers are never
        // invoked here.
        decoNeeded.accept(this);
    }
    @Override
    public final FieldResult visitArray(SyntaxNode node, SourceLocation location) {return null;}
    @Override
    public final RangeResult visitRange(RangeNode node, SourceLocation location) {return null;}
    @Override
    public final MapResult visitMap(SyntaxNode node, SourceLocation location) {return null;}

    @Override
    public final SingletonOption visitSimple(SimpleNode node, SourceLocation location) {
        return SingletonOption.ENABLED;
    }

    @Override
    public final boolean isNoOp() {
        return true;
    }
}

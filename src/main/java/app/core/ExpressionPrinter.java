package app.core;

import java.util.function.Consumer;

/** Writes a contract effect's expression at the indent it is given. */
public class ExpressionPrinter implements Consumer<String> {
    public final StringBuilder out;
    public final EffectExpression expression;
    public final int kind;

    public ExpressionPrinter(StringBuilder out, EffectExpression expression, int kind) {
        this.out = out;
        this.expression = expression;
        this.kind = kind;
    }

    @Override
    public void accept(String indent) {
        // The text goes into out at the given indent; kind takes no part in it.
        MetadataPrinter.appendEffectExpression(indent, out, expression);
    }
}

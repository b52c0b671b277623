/*
 * Turns the scope's expression description into a string through the context's formatter.
 */
package app.core;

public class ExpressionStringer implements Stringer {
    @Override
    public String stringify(FormatContext ctx) {
        // An empty argument array means the description is formatted with no values to substitute.
        Object[] args = new Object[0];
        return ctx.format(ctx.scope.expr.describe(), args);
    }

    public ExpressionStringer(StringerSource source) {
    }
}

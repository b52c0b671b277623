package app.core;

import java.util.List;

/**
 * Expressions written as a tuple, such as an argument list or the targets of a multiple
 * assignment; they are kept in the order written.
 */
public class ArgsExpr extends Options3 {
    public final List<Options3> expressions;

    public ArgsExpr(List<Options3> expressions) {
        // Holds the given list itself, not a copy, so changes to it show here.
        this.expressions = expressions;
    }

    public List<Options3> items() {
        return expressions;
    }

    public List<Options3> getExpressions() {
        return expressions;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        ArgsExpr result = new ArgsExpr(transformAll(expressions, transformer));
        // The rebuilt tuple keeps this tuple's source position.
        result.setSourcePosition(this);
        return result;
    }
}

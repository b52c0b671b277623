package app.core;

import java.util.List;

/** Expressions written one after another as a list. */
public class ExpressionList extends Expression {
    public final List<Expression> items;

    public ExpressionList(List<Expression> items) {
        // The list passed in is kept itself, so later changes to it show here.
        this.items = items;
    }
}

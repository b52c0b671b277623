package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list of expressions, such as the arguments of a call; iterating gives them in order.
 */
public class TupleExpression extends Expression implements Iterable<Expression> {
    public final List<Expression> expressions;

    public TupleExpression(Expression... expressions) {
        // Copies the arguments into a growable list, so later writes to the varargs array don't
        // show here.
        this.expressions = new ArrayList<>(Arrays.asList(expressions));
    }

    @Override
    public Iterator<Expression> iterator() {
        // Iteration cannot remove elements, but the expressions field itself stays mutable.
        return Collections.unmodifiableList(expressions).iterator();
    }
}

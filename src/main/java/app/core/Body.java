package app.core;

import java.util.ArrayList;
import java.util.List;

public class Body {
    /** The body with no statements. */
    public static final Body EMPTY = new Body();

    /** The statement the body was made from; null for a body made empty. */
    public Statement statement;
    /** The names the body's code refers to, each resolved against the scope it is visited in. */
    public final List<SymbolReference> references = new ArrayList<>();

    public static Body of(Statement statement) {
        Body body = new Body();
        body.statement = statement;
        return body;
    }

    /** Hands each name the body refers to to the visitor to resolve. */
    public void visit(Environment2 visitor) {
        // References are resolved in list order.
        for (SymbolReference reference : references) {
            visitor.resolve(reference);
        }
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A new array: of elementType, filled with the values of expressions, or, when sizes is given,
 * left empty with one dimension per size expression.
 */
public class Cast extends Options3 {
    public final JType elementType;
    public final List<Options3> expressions;
    public final List<Options3> sizes;

    public Cast(JType elementType, List<Options3> expressions, List<Options3> sizes) {
        this.elementType = elementType;
        // Null becomes an empty list, so describe and transform iterate without null checks.
        this.expressions = expressions == null ? new ArrayList<>() : expressions;
        // Null for a filled array; isDynamic tests exactly this.
        this.sizes = sizes;
    }

    public boolean isDynamic() {
        return sizes != null;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Null sizes stay null, so the copy is dynamic exactly when this one is.
        Cast copy = new Cast(elementType, transformAll(expressions, transformer), sizes == null ? null : transformAll(sizes, transformer));
        copy.setSourcePosition(this);
        copy.copyNodeMetaData(this);
        return copy;
    }

    @Override
    public String describe() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < expressions.size(); i++) {
            // Example: expressions a and b give "[a, b]"; sizes are never shown.
            text.append(i == 0 ? "" : ", ").append(expressions.get(i).getText());
        }
        return text.append("]").toString();
    }
}

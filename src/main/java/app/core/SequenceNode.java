package app.core;

import java.util.ArrayList;
import java.util.List;

/** A sequence of expressions evaluated in order. */
public class SequenceNode extends Options3 {
    public final List<Options3> expressions = new ArrayList<>();
    /** The expression this one was made from, for its source position. */
    public Options3 origin;

    public void setOrigin(Options3 origin) {
        this.origin = origin;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        SequenceNode copy = new SequenceNode();
        copy.expressions.addAll(transformAll(expressions, transformer));
        // The copy's origin is this node, not this node's own origin.
        copy.setOrigin(this);
        return copy;
    }
}

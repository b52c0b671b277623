package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** Type callbacks of the escape analysis that collect into a set, picked by kind. */
public class FieldSink implements Consumer<Object> {
    public final EscapeAnalyzer analyzer;
    public final Set affected;
    public final int kind;

    public FieldSink(EscapeAnalyzer analyzer, Set affected, int kind) {
        this.analyzer = analyzer;
        this.affected = affected;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // Only kind 23 is handled; any other kind throws on first use instead of being ignored.
        switch (kind) {
            case 23: {
                // The analyzer's target for the type joins the affected types.
                Exprs resolved = analyzer.resolveTarget((AccessKind) type);
                // A type the analyzer can't resolve adds nothing to the set.
                if (resolved != null) {
                    affected.add(resolved.type);
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

package app.core;

import java.util.function.Consumer;

/** Type callbacks of the escape analysis, picked by kind. */
public class Visitor8 implements Consumer<Object> {
    public final EscapeAnalyzer analyzer;
    public final int kind;

    public Visitor8(EscapeAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // Only kind 8 is handled; any other kind fails on the first type it is handed.
        switch (kind) {
            case 8:
                // A type named where the analysis can't follow its values: its target escapes.
                analyzer.markEscaped((AccessKind) type);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

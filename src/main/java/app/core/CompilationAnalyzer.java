package app.core;

/**
 * Tells which nodes are compiled statically: a node marked to skip type checking stays dynamic,
 * and a node that already has a writer controller keeps it.
 */
public class CompilationAnalyzer {
    /** The metadata key that marks a node whose type checking is skipped. */
    public static final Object SKIP_MODE = "static.typecheck.skip";

    public boolean isSkipMode(AstNode node) {
        // Null metadata means no marks. Only Boolean.TRUE counts, so the string "true" does not.
        return node.metaData != null && Boolean.TRUE.equals(node.metaData.get(SKIP_MODE));
    }

    public boolean hasWriterController(AstNode node) {
        // The controller is keyed by the Converter2 class object, and any non-null value counts.
        return node.metaData != null && node.metaData.get(Converter2.class) != null;
    }
}

package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The static-import step of semantic analysis: gives a class of the source the members its
 * module imports statically, so a bare name in the class can be looked up in its owner type.
 */
public class ClassImportVisitor {
    /** The metadata key under which a class keeps its static imports. */
    public static final String STATIC_IMPORTS = "staticImports";
    /** The key under which a class keeps the types whose static members are all imported. */
    public static final String STATIC_STAR_IMPORTS = "staticStarImports";

    public final Key2 classNode;
    public final Interpreter source;

    public ClassImportVisitor(Key2 classNode, Interpreter source) {
        this.classNode = classNode;
        this.source = source;
    }

    /** Puts the imported names (alias to owner type and member) and star types on node. */
    public void process(Key2 node) {
        // With no source there are no imports, and node gets no metadata at all, not even empty
        // maps.
        if (source == null) {
            return;
        }
        // LinkedHashMap keeps import order. A later import of the same alias replaces the value
        // but keeps the first position.
        Map<String, Object[]> named = new LinkedHashMap<>();
        Map<String, Object> starTypes = new LinkedHashMap<>();
        for (Interpreter.ImportEntry entry : source.output.imports) {
            if (entry.kind == Interpreter.ImportEntry.STATIC) {
                named.put(entry.name, new Object[] {entry.type, entry.payload});
            } else if (entry.kind == Interpreter.ImportEntry.STATIC_STAR) {
                // Star types are keyed by their string form, so a type imported twice is kept
                // once.
                starTypes.put(String.valueOf(entry.type), entry.type);
            }
        }
        node.setNodeMetadata(STATIC_IMPORTS, named);
        node.setNodeMetadata(STATIC_STAR_IMPORTS, starTypes);
    }
}

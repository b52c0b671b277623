package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A compilation phase step run once for each class of each source file.
 */
public interface ClassOperation extends PhaseOperation {
    void call(Interpreter source, ClassGenContext context, Key2 classNode);

    // Whether the classes must be handed over sorted.
    default boolean needSortedInput() {
        return false;
    }

    /**
     * Runs call for each class of each source of the unit, in the order they were added; when
     * needSortedInput, a class comes after the classes it extends (fewer super classes first).
     */
    @Override
    default void doPhaseOperation(CompilationUnit unit) {
        ClassGenContext context = new ClassGenContext(unit);
        for (Interpreter source : unit.sources.values()) {
            // A source with no module is skipped without any call.
            if (source.module == null) {
                continue;
            }
            // A fresh list, so sorting never reorders the module's own list.
            List<Key2> classes = new ArrayList<>();
            for (Object classNode : source.module.getClasses()) {
                classes.add((Key2) classNode);
            }
            if (needSortedInput()) {
                // List.sort is stable: classes of equal depth keep their added order; e.g. B
                // (depth 1) added before A (depth 0) gives A, then B.
                classes.sort(Comparator.comparingInt(ClassOperation::superClassDepth));
            }
            for (Key2 classNode : classes) {
                call(source, context, classNode);
            }
        }
    }

    /** How many super classes the class has above it. */
    static int superClassDepth(Key2 classNode) {
        int depth = 0;
        // Stops at 1000, so a super class chain that loops cannot hang the sort; 1000 means 1000
        // or more.
        for (Key2 type = classNode.getSuperClass(); type != null && depth < 1000; type = type.getSuperClass()) {
            depth++;
        }
        return depth;
    }
}

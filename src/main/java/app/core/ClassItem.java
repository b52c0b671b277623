package app.core;

/** A class known to the shrinker: its type, its methods, and whether it is skipped. */
public class ClassItem {
    public final ExprType type;
    public final MethodCollection methodCollection;
    /**
     * Starts false until set from outside.
     */
    public boolean skipped;
    /** How many class annotations the class carries; merging keeps one class's set. */
    public int annotationCount;

    public ClassItem(ExprType type, MethodCollection methodCollection) {
        this.type = type;
        this.methodCollection = methodCollection;
    }

    public ExprType getType() {
        return type;
    }

    /** The name of the class's type. */
    public String getName() {
        return type.getName();
    }

    public boolean isSkipped() {
        return skipped;
    }

    /** True when merging this class drops no class annotation: it has none of its own. */
    public boolean hasNoClassAnnotationCollisions() {
        // With zero annotations a merge can drop nothing; any positive count is treated as a
        // collision.
        return annotationCount == 0;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of the syntax tree with its source position (first and last line and column, -1 while
 * unknown) and its metadata map. The setters have the names the subclasses override.
 */
public class BaseExpression extends Expression {
    // The position fields and the metadata map are Expression's.
    public void setAll(Map<?, ?> attrs) {
        // The map is kept as given, not copied, so later changes to attrs show on the node.
        this.metadata = attrs;
    }

    // Sets the first line.
    public void visitTypeIndex(int line) {
        this.lineNumber = line;
    }

    // Sets the first column.
    public void visitConstIndex(int column) {
        this.columnNumber = column;
    }

    // Sets the last line.
    public void visitFieldIndex(int line) {
        this.lastLineNumber = line;
    }

    // Sets the last column.
    public void visitMethodIndex(int column) {
        this.lastColumnNumber = column;
    }

    /** The annotations put on the node, in the order added. */
    public final List<AnnotationNode> annotations = new ArrayList<>();
    /** The class the node is declared in; null until set. */
    public Key2 declaringClass;

    // Takes the source position of another node.
    public void visitLabel(Options3 node) {
        setSourcePosition(node);
    }

    // Adds an annotation.
    public void visitFrame(AnnotationNode annotation) {
        // Duplicates are kept; nothing checks whether the annotation is already present.
        annotations.add(annotation);
    }

    // Sets the declaring class.
    public void visitMaxs(Key2 owner) {
        // Replaces any class set before; passing null clears it.
        this.declaringClass = owner;
    }

    // Sets the type.
    public void visitCall(Key2 type) {
        setType(type);
    }
}

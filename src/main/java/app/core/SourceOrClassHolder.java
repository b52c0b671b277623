/*
 * Holds exactly one of a source unit and a class node. The constructor throws
 * IllegalArgumentException when both are given or neither is.
 */
package app.core;

public class SourceOrClassHolder {
    public final Interpreter sourceUnit;
    public final Key2 classNode;

    public SourceOrClassHolder(Interpreter sourceUnit, Key2 classNode) {
        this.sourceUnit = sourceUnit;
        this.classNode = classNode;
        if (sourceUnit == null && classNode == null) {
            throw new IllegalArgumentException("Either the SourceUnit or the ClassNode must not be null.");
        }
        if (sourceUnit != null && classNode != null) {
            throw new IllegalArgumentException("SourceUnit and ClassNode cannot be set at the same time.");
        }
    }
}

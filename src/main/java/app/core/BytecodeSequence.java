package app.core;

/**
 * Code that loads the meta class of the class being written.
 */
public abstract class BytecodeSequence {
    public abstract void emitLoadMetaClass(CodeVisitor visitor);
}

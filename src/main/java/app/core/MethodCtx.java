package app.core;

/**
 * What the code of one method is written with: the class it belongs to, the writer of its code,
 * the model of its operand stack and the chooser of expression types.
 */
public class MethodCtx {
    /** Works out the type of an expression as seen from a class. */
    public interface TypeChooser {
        Key2 resolveType(Options3 expression, Key2 classNode);
    }

    /**
     * The chooser, writer and stack are fixed at construction.
     */
    public final TypeChooser typeResolver;
    public final CodeWriter codeWriter;
    public final OperandStack operandStack;
    /**
     * currentClass alone is not final, so the class the code belongs to can change after
     * construction.
     */
    public Key2 currentClass;

    public MethodCtx(TypeChooser typeResolver, CodeWriter codeWriter, OperandStack operandStack, Key2 currentClass) {
        this.typeResolver = typeResolver;
        this.codeWriter = codeWriter;
        this.operandStack = operandStack;
        this.currentClass = currentClass;
    }

    public TypeChooser getTypeResolver() {
        return typeResolver;
    }

    public CodeWriter getCodeWriter() {
        return codeWriter;
    }

    public OperandStack getOperandStack() {
        return operandStack;
    }

    public Key2 getCurrentClass() {
        return currentClass;
    }
}

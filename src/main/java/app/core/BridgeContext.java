package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What BridgeGenerator works in: the class being generated, its class writer, the operand stack
 * of the method being written, and the names of the methods that super calls reach.
 */
public class BridgeContext {
    public final Key2 classNode;
    public final BridgeClassWriter classWriter;
    public final OperandStack operandStack;
    /**
     * Starts empty and stays the same list object; callers add to it.
     */
    public final List<String> superCallNames = new ArrayList<>();
    /**
     * Null until setCurrentMethod is first called.
     */
    public MethodEmitter currentMethod;

    public BridgeContext(Key2 classNode, BridgeClassWriter classWriter, OperandStack operandStack) {
        this.classNode = classNode;
        this.classWriter = classWriter;
        this.operandStack = operandStack;
    }

    public Key2 getClassNode() {
        return classNode;
    }

    public BridgeClassWriter getClassWriter() {
        return classWriter;
    }

    public OperandStack getOperandStack() {
        return operandStack;
    }

    public void setCurrentMethod(MethodEmitter method) {
        this.currentMethod = method;
    }
}

package app.core;

import java.nio.ShortBuffer;

/** Code of a method that the compiler can inspect, rewrite, hash and write out step by step. */
public interface CodeStep {
    ClosureInfo getClosure();

    CodeArgument[] getArgs();

    CodeEntry[] getEntries();

    CodeKind getKind();

    CodeResult resolveArray(Node3 ctx, ActionContext visitor, ValueType elementType, ArrayParam arrayParamType);

    CodeResult transform(Node3 ctx, Node3 scope, ActionContext visitor, CodeConverter converter, ArrayTypeInfo arrayType, ClassTypeInfo classType, ValueType elementType, ArrayParamType arrayParamType);

    CodeStep asStep();

    CodeStep resolve(Node3 ctx, CodeScope scope, BridgeLookup bridgeLookup, boolean useForwardScope);

    CodeStep unwrap();

    MethodCode asCode();

    MethodRef getFrame();

    String getDescription(Binding ctx, DescriptionType type);

    /**
     * Separate from Object.equals, so hash maps and sets never call this.
     */
    boolean isEqualTo(Object other);

    boolean isTerminal();

    int computeHash();

    int getCount(Node3 ctx);

    int getMaxStack();

    int getSize();

    int getStackDelta();

    int getWeight(Node3 ctx);

    void accept(CodeInspector visitor);

    void applyTo(ActionContext node, IndexedItemCollection parent, CodeContext edge, Node3 ctx);

    void emitCall(Node3 ctx, EmitTarget dest);

    /**
     * codePatch holds 16-bit code units, the same unit CodeStream reads.
     */
    void emitCode(CodeConverter source, CodeConverter ctx, CodeScope scope, Node3 owner, CodeContext code, ShortBuffer codePatch);

    void emitTo(CodeEmitter emitter, EmitTarget ctx);

    void validate(Node3 ctx);

    void visit(CodeWalker visitor);

    /**
     * CodeHasher folds ints in order, so writing the same values in another order changes the
     * hash.
     */
    void writeTo(CodeHasher out);
}

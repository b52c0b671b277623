/*
 * Method body that throws a new object of the type named by index. emitCode writes a new-instance,
 * a direct invoke of the method the factory gives for that type, and a throw. applyTo collects
 * that same method when it is visible. Equality and hashing depend only on index and the
 * THROW_EXCEPTION kind. Most other code-model hooks are empty or return fixed values, and
 * transform, resolveArray, emitCall and emitTo throw UnreachableException.
 */
package app.core;

import java.nio.ShortBuffer;
import java.util.Objects;

public final class ThrowExceptionCode extends MethodCode implements CodeStep {
    public final AccessKind index;

    @Override
    public final void applyTo(ActionContext node, IndexedItemCollection parent, CodeContext edge, Node3 ctx) {
        // This is the same methodFor lookup that emitCode uses, so the collected method matches
        // the one the emitted invoke calls.
        AccessCall candidate = edge.factory().methodFor(index);
        // The name the method is written under is collected only when the method is new to the
        // collection; a failed name lookup throws NullPointerException.
        if (candidate.isVisibleFrom(node, parent)) {
            MethodRef ref = node.registry.lookup(candidate);
            if (ref == null) {
                throw null;
            }
            parent.add(ref);
        }
    }

    public ThrowExceptionCode(AccessKind access) {
        this.index = access;
    }

    @Override
    public final MethodCode asCode() {
        return this;
    }

    @Override
    public final void validate(Node3 ctx) {
    }

    @Override
    public final CodeArgument[] getArgs() {
        // A fresh empty array is returned on each call.
        return new CodeArgument[0];
    }

    @Override
    public final void visit(CodeWalker visitor) {
    }

    @Override
    public final MethodRef getFrame() {
        return null;
    }

    @Override
    public final ClosureInfo getClosure() {
        return null;
    }

    @Override
    public final int getCount(Node3 ctx) {
        return 0;
    }

    @Override
    public final CodeResult transform(Node3 ctx, Node3 scope, ActionContext visitor, CodeConverter converter, ArrayTypeInfo arrayType, ClassTypeInfo classType, ValueType elementType, ArrayParamType arrayParamType) {
        // This body must never be sent through transform, resolveArray, emitCall or emitTo; each
        // of them throws.
        throw new UnreachableException("Should not be called");
    }

    @Override
    public final CodeResult resolveArray(Node3 ctx, ActionContext visitor, ValueType elementType, ArrayParam arrayParamType) {
        throw new UnreachableException("Should not be called");
    }

    @Override
    public final CodeEntry[] getEntries() {
        return new CodeEntry[0];
    }

    @Override
    public final int getMaxStack() {
        return 6;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final boolean isEqualTo(Object other) {
        if (this == other) return true;
        // Two instances are equal exactly when their index values are equal; no other state is
        // compared.
        if (!(other instanceof ThrowExceptionCode)) return false;
        ThrowExceptionCode that = (ThrowExceptionCode) other;
        return Objects.equals(this.index, that.index);
    }

    @Override
    public final boolean isTerminal() {
        // Execution always ends in the emitted throw, so nothing follows this body.
        return true;
    }

    @Override
    public final CodeStep resolve(Node3 ctx, CodeScope scope, BridgeLookup bridgeLookup, boolean useForwardScope) {
        return this;
    }

    @Override
    public final int computeHash() {
        // The hash combines the kind with index's hash, which agrees with isEqualTo since both
        // depend only on index.
        return Objects.hash(CodeKind.THROW_EXCEPTION, index.hashCode());
    }

    @Override
    public final CodeKind getKind() {
        return CodeKind.THROW_EXCEPTION;
    }

    @Override
    public final void writeTo(CodeHasher out) {
        // The hasher writes the kind's hash and then the index, so bodies throwing different types
        // hash differently.
        out.putInt(CodeKind.THROW_EXCEPTION.hashCode());
        out.putKind(index);
    }

    @Override
    public final int getWeight(Node3 ctx) {
        return 1;
    }

    @Override
    public final String toString() {
        return "ThrowExceptionCode";
    }

    @Override
    public final void emitCall(Node3 ctx, EmitTarget dest) {
        throw new UnreachableException("Should not be called");
    }

    @Override
    public final void emitTo(CodeEmitter emitter, EmitTarget ctx) {
        throw new UnreachableException("Should not be called");
    }

    @Override
    public final String getDescription(Binding ctx, DescriptionType type) {
        return "ThrowExceptionCode";
    }

    @Override
    public final CodeStep asStep() {
        return this;
    }

    @Override
    public final int getStackDelta() {
        return 6;
    }

    @Override
    public final void emitCode(CodeConverter source, CodeConverter ctx, CodeScope scope, Node3 owner, CodeContext code, ShortBuffer codePatch) {
        // Writes in order: allocate an object of the index type into register 0, invoke the method
        // methodFor gives for that type, then throw register 0.
        new NewInstanceInstruction(0, index).write(source, ctx, scope, owner, code, codePatch);
        AccessCall whichone = code.factory().methodFor(index);
        new InvokeDirectInstruction(1, whichone, 0, 0, 0, 0, 0).write(source, ctx, scope, owner, code, codePatch);
        new DexThrowInsn(0).write(source, ctx, scope, owner, code, codePatch);
    }

    @Override
    public final ThrowExceptionCode unwrap() {
        return this;
    }

    @Override
    public final void accept(CodeInspector visitor) {
    }
}

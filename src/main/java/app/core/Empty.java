package app.core;

import java.util.Collections;

/** The identity rewriter: every reference, type and member stays as it is. */
public class Empty extends Rewriter {
    public static final Empty INSTANCE = new Empty();
    /** The same identity rewriter, under the name some callers use. */
    public static final Empty NONE = INSTANCE;

    private Empty() {
        // Built with no parent, and hasParent reports false to match.
        super(null);
    }

    @Override
    public Walker visitNode(FieldNode2 node, Rewriter caller, Flags2 flags) {
        return new Walker(node, node);
    }

    @Override
    public ScanResult applyWith(AccessCall callee, AccessCall other, InvokeType type, Rewriter target) {
        // callee and type are kept as they are; other and target are ignored.
        return new ScanResult(callee, type);
    }

    @Override
    public ScanResult applyWithScope(AccessCall callee, AccessCall other, InvokeType type, Rewriter target, Scope3 scope) {
        // The scope can't change anything the identity rewriter gives, so it is dropped.
        return applyWith(callee, other, type, target);
    }

    @Override
    public FieldNode2 transformState(Rewriter caller, FieldNode2 node) {
        return node;
    }

    @Override
    public FieldNode2 finish(FieldNode2 node) {
        return node;
    }

    @Override
    public TypeRef transformType(TypeRef typeRef) {
        return typeRef;
    }

    @Override
    public AccessCall enter(Rewriter caller, AccessCall snapshots) {
        return snapshots;
    }

    @Override
    public TypeRef rewriteType(Rewriter target, TypeRef typeRef) {
        return typeRef;
    }

    @Override
    public TypeRef mapType(Rewriter caller, TypeRef typeRef) {
        return typeRef;
    }

    /** No member's prototype changes: no items. */
    @Override
    public Binding4 mapValue(Rewriter caller, AccessCall snapshots) {
        // An empty list and a null value, since no member's prototype changes.
        return new Binding4(Collections.emptyList(), null);
    }

    /** Nothing is left to rewrite. */
    @Override
    public boolean isDone() {
        // Always true: the identity rewriter never has anything left to do.
        return true;
    }

    @Override
    public boolean hasParent() {
        return false;
    }
}

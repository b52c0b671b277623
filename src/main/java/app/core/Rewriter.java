package app.core;

import java.util.Set;

public abstract class Rewriter {
    public Rewriter(Context2 context) {
    }

    public final Node3 rewrite(Node3 snapshots, Env env) {
        // Enters with a null caller and requires the snapshot's bound reference to be an
        // AccessCall, or the cast throws.
        final var callee = enter(null, ((AccessCall) ((Binding) snapshots.binding).reference));
        return callee.wrap(Exprs.asExprs(env.evaluate(callee)));
    }

    public FieldNode2 resolve(Rewriter caller, FieldNode2 node) {
        final var traveler = visitNode(node, caller, Flags2.DEFAULT);
        // The walker's result must be both a Config2 and a FieldNode2; either cast throws
        // otherwise.
        return ((FieldNode2) (Config2) traveler.value);
    }

    public abstract Walker visitNode(FieldNode2 node, Rewriter caller, Flags2 flags);

    /** The lookup of a field reference under this rewriter, from the view of codeLens; kind tells what the reference is used as. */
    public final Walker rewrite(FieldNode2 field, Rewriter codeLens, RewriteKind kind) {
        return visitNode(field, codeLens, Flags2.DEFAULT);
    }

    public final ScanResult applyDefault(AccessCall callee, AccessCall other, InvokeType type) {
        return applyWith(callee, other, type, null);
    }

    /**
     * The lookup of a method invoked with type from the method other, under this rewriter from the
     * view of target: the method it maps to and the invoke type that takes then.
     */
    public abstract ScanResult applyWith(AccessCall callee, AccessCall other, InvokeType type, Rewriter target);

    public abstract ScanResult applyWithScope(AccessCall callee, AccessCall other, InvokeType type, Rewriter target, Scope3 scope);

    public abstract FieldNode2 transformState(Rewriter caller, FieldNode2 node);

    public abstract FieldNode2 finish(FieldNode2 node);

    public final AccessCall ascend(Rewriter caller, AccessCall snapshots) {
        // Walk up the parent chain until the caller is reached, translating at each frame.
        Rewriter current = this;
        AccessCall result = snapshots;
        // Stops at the first frame without a parent or once the caller is reached; when caller is
        // null or not an ancestor, the walk runs to the root.
        while (current.hasParent() && current != caller) {
            final var frame = current.parent();
            current = frame.rewriter;
            // Each step translates the result already translated by the frames below, so
            // translation order follows the chain from this rewriter upward.
            result = frame.translate(result);
        }
        return result;
    }

    /**
     * The key a method is known by under this rewriter: its reference translated back through the
     * chain up to applied (to the root when applied is null).
     */
    public final AccessCall keyFor(Rewriter applied, AccessCall call) {
        return ascend(applied, call);
    }

    public final Item rewriteAll(Item item) {
        return ((Item) item.map(((EntryMapper) new EntryMapper(this, 6)), new RewriterFunction(this, null, 11), ((DispatchingFunction) new DispatchingFunction(this, 5))));
    }

    public final Item rewriteIn(Item item, Rewriter context) {
        return ((Item) item.map(new RewriterFunction(this, context, 1), ((SwitchFunction) new SwitchFunction(this, context, 0)), new RewriterFunction(this, context, 0)));
    }

    public abstract TypeRef transformType(TypeRef typeRef);

    public final Set rewriteSet(Set set) {
        // Sized to the input, though duplicates after rewriting collapse, so the result may hold
        // fewer items.
        final var resultSet = Sets.withExpectedSize(set.size());
        final var iterator = set.iterator();
        while (iterator.hasNext()) {
            final var item = ((Item) iterator.next());
            // A null context is passed for every element of the set.
            resultSet.add(rewriteIn(item, null));
        }
        return resultSet;
    }

    public abstract AccessCall enter(Rewriter caller, AccessCall snapshots);

    public abstract TypeRef rewriteType(Rewriter target, TypeRef typeRef);

    /**
     * The base class has no parent frame; subclasses that report hasParent must override this,
     * since ascend dereferences it.
     */
    public Frame4 parent() {
        return null;
    }

    public abstract TypeRef mapType(Rewriter caller, TypeRef typeRef);

    public abstract Binding4 mapValue(Rewriter caller, AccessCall snapshots);

    /** The class type under this rewriter, from the view of codeLens; the type itself when it maps to no class type. */
    public AccessKind substitute(Rewriter codeLens, AccessKind type) {
        TypeRef mapped = mapType(codeLens, type);
        return mapped instanceof AccessKind ? (AccessKind) mapped : type;
    }

    /** The type that a reference to type names now, seen from the start of the chain. */
    public final AccessKind rewrite(RewriteMode mode, AccessKind type) {
        return substitute(null, type);
    }

    public final TypeRef rewriteRootType(TypeRef root) {
        return mapType(Empty.INSTANCE, root);
    }

    public abstract boolean isDone();

    public abstract boolean hasParent();

    /** Kinds are shared tokens compared by identity: a rewrite keeps them as they are. */
    public final Kind rewrite(Kind kind) {
        return kind;
    }

    /** The same, from the view of codeLens. */
    public final Kind rewrite(Rewriter codeLens, Kind kind) {
        return rewrite(kind);
    }
}

/*
 * Literal whose value is an AccessKind used as a type constant. It reports kind TYPE and static
 * type CLASS, resolves its key to a TypeRef when a collector asks for it, and is written out as a
 * constant-pool index.
 */
package app.core;

import java.util.Objects;

public class LiteralNode extends LiteralBase<AccessKind> {
    @Override
    public final void collectRefs(ActionContext context, RefCollector callback) {
        AccessKind key = this.value;
        Objects.requireNonNull(key);
        // Only keys the callback accepts are resolved, and the resolution must yield a non-null
        // TypeRef.
        if (callback.shouldVisit(key)) {
            TypeRef resolved = context.types.resolve(key);
            Objects.requireNonNull(resolved);
            callback.add(resolved);
        }

    }

    @Override
    public final void emitLiteral(Visitor context) {
        AccessKind key = this.value;
        Objects.requireNonNull(key);
        // The visitor must be a LiteralWriter; the pool entry for the key supplies the index that
        // is written.
        LiteralWriter ctx = (LiteralWriter) context;
        ctx.writeIndex(ctx.pool.entryFor(key).index);
    }

    public LiteralNode(AccessKind key) {
        super(key, null);
    }

    @Override
    public final LiteralNode self() {
        return this;
    }

    @Override
    public final LiteralKind typeKind() {
        return LiteralKind.TYPE;
    }

    @Override
    public final TypeDescriptor typeOf(TypeEnvironment node) {
        return KnownTypes.CLASS;
    }

    @Override
    public final int sameLiteral(LiteralBase<AccessKind> otherLiteral, Operand2 comparator) {
        // The ordering is decided entirely by the comparator's result for the two keys.
        AccessKind key = this.value;
        AccessKind otherKey = otherLiteral.self().value;
        Objects.requireNonNull(key);
        return comparator.compare(key, otherKey);
    }

    @Override
    public final void finish() {
    }
}

/*
 * Rewrites an instruction-like expression into a resolved form when the element's kind is enabled
 * in the session options, using a resolver cache built from the same context. Both filter and
 * accepts go through resolveTarget, so accepts is true exactly when filter would return a one-item
 * collection; each call recomputes the result rather than storing it.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class ExpressionResolver implements Filter {
    public final Context4 context;
    public final ResolverCache resolverCache;

    public ExpressionResolver(Context4 context) {
        this.context = context;
        this.resolverCache = new ResolverCache(context);
    }

    @Override
    public final Collection filter(AbstractInsn2 expression, Location location, Visitor visitor, ScopeChain scopeChain, Element element, Environment environment, Reporter reporter, Settings settings) {
        AbstractInsn2 resolveTarget = resolveTarget(element, expression);
        // A null result means nothing changed, and filter passes that null on rather than
        // returning an empty collection.
        if (resolveTarget == null) {
            return null;
        }
        return Collections.singleton(resolveTarget);
    }

    @Override
    public final boolean accepts(Element element, AbstractInsn2 expression) {
        return resolveTarget(element, expression) != null;
    }

    public final AbstractInsn2 resolveTarget(Element element, AbstractInsn2 expression) {
        AbstractInsn2 resolved = null;
        // Elements of a kind not listed in enabledKinds are never rewritten and yield null.
        if (this.context.session.options.enabledKinds.contains(element.descriptor.kind)) {
            if (expression.isTypeInsn()) {
                OperandTypeInsn typeExpression = expression.asTypeResolver();
                AccessKind typeRef = this.resolverCache.resolveType(typeExpression.getType());
                // Compared by identity: the cache handing back the same type object means no
                // rewrite, so an unchanged type gives null instead of a copy.
                if (typeRef != typeExpression.getType()) {
                    resolved = typeExpression.withType(typeRef);
                }
            } else if (expression.isFieldInsn()) {
                FieldInsnNode fieldAccess = expression.self();
                FieldNode2 fieldNode = this.resolverCache.resolveField(fieldAccess.owner, element);
                if (fieldNode != null) {
                    resolved = fieldAccess.withOwner(fieldNode);
                }
            } else if (expression instanceof InvokeInsn) {
                InvokeInsn invoke = expression.asInvoke();
                ResolverCache resolverCache = this.resolverCache;
                AccessCall call = invoke.call;
                boolean dynamic = invoke.dynamic;
                Objects.requireNonNull(resolverCache);
                AccessKind ownerTypeRef = resolverCache.resolveType(call.holder);
                AccessCall retargeted = CallRewriter.retarget((Context4) resolverCache.context, call, ownerTypeRef);
                // A retarget that returns the very same call counts as no change; only a real
                // retarget records the graph lookup for the element and produces a new invoke that
                // keeps the original receiver and dynamic flag.
                if (retargeted == call) {
                    retargeted = null;
                } else {
                    GraphModel graph = ((Context4) resolverCache.context).graph();
                    Objects.requireNonNull(graph);
                    resolverCache.record(graph.lookup(call.holder, call, dynamic), call, element);
                }
                if (retargeted != null) {
                    resolved = new InvokeInsn(invoke.receiver, retargeted, invoke.dynamic);
                }
            }
        }
        return resolved;
    }
}

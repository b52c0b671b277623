package app.core;

import java.util.Objects;
import java.util.Set;

public final class FieldMergeRule extends BlockTraverser {
    public FieldMergeRule(ActionContext context) {
        super(context);
    }

    @Override
    public final void visitLocal(ActionOwner dest, Set rt, Frame2 expr,
                                 Emitter3 emitter, IntValue2 field) {
        addFieldEntry(dest, rt, expr, emitter, field);
    }

    @Override
    public final void visitTypeRef(ActionOwner dest, Set rt, Frame2 expr,
                                   Emitter3 emitter, TypeRef field) {
        addFieldEntry(dest, rt, expr, emitter, field);
    }

    @Override
    public final void visitField(ActionOwner dest, Emitter3 emitter,
                                 NoOpEdge field) {
        // Only static targets are linked here; visitMethod handles the non-static case with the
        // same ownership test.
        MethodRef2 target = ((MemberResolver) context.resolver).defaultSet(field.field).getKind();
        if ((target != null) && target.isStatic()) {
            // Emit when the owner belongs to this context, or when the resolver does not retain
            // the target.
            if (target.getOwner().isOwnedBy(context) || !((MemberResolver) context.resolver).isRetained(target)) {
                emitter.emitLink(context, dest, target.info.target);
            }
        }
    }

    @Override
    public final void visitMethod(ActionOwner dest, Emitter3 emitter,
                                  FragmentTransitionEdge expr) {
        MethodRef2 target = ((MemberResolver) context.resolver).defaultSet(expr.field).getKind();
        if ((target != null) && !target.isStatic()) {
            if (target.getOwner().isOwnedBy(context) || !((MemberResolver) context.resolver).isRetained(target)) {
                emitter.addNode(context, dest.target);
            }
        }
    }

    @Override
    public final void visitRange(ActionOwner dest, Node3 init, Set rt,
                                 Frame2 xNode, Emitter3 emitter, Args callTemp) {
        // Each early return leaves the call site untouched and emits nothing.
        if (callTemp.isSkipped()) {
            return;
        }
        AccessCall access = callTemp.field;
        if (!access.target.isChained()) {
            return;
        }
        ResolvedRange range = ((MemberResolver) context.resolver).rangeOf(access).getScope();
        if (range == null) {
            return;
        }
        Expr head = callTemp.resolveFor(context, init);
        Value info = context.registry.find(range.getTarget().target.key);
        Value tmp = null;
        if (head != null) {
            tmp = context.registry.find(head.target.key);
        }
        // Combines the range target's value with the head's value when the head has one; if
        // resolveCheck handles it, nothing more is done.
        if (resolveCheck(dest, rt, xNode, emitter, callTemp, tmp != null ? info.merge(tmp) : info)) {
            return;
        }
        if (head != null) {
            boolean hasCache;
            if (head instanceof Node3) {
                hasCache = ((MemberResolver) context.resolver).cache(context, (AccessCall) head.target.key);
            } else {
                hasCache = context.registry.entries.containsKey(head.target.key);
            }
            // With a head, rewriting also needs a cached or registered entry for its key; without
            // a head this check is skipped.
            if (!hasCache) {
                return;
            }
        }
        EvalResult gNode;
        // Owned types resolve from the graph root, otherwise through the head's link; with
        // neither, EmptyResult stops the rewrite.
        if (access.owner.type.isOwnedBy(context)) {
            gNode = context.graph.ofRoot();
        } else if (head != null) {
            gNode = ((LinkedNode) head.target).link.resolveNext();
        } else {
            gNode = EmptyResult.EMPTY;
        }
        if (gNode.isPresent()) {
            AbstractConditionalStep match = gNode.asConditional();
            if (match.checkCondition(context, init)) {
                Block range2 = callTemp.block;
                // The line info is kept before replacement so the new op keeps the original source
                // position.
                LineInfo position = callTemp.lineInfo;
                Op2 matchEx = match.createTarget(context, dest.target, dest.edge, callTemp);
                // The old nodes go into rt before replaceWith and disconnect, while callTemp's
                // graph still lists them.
                rt.addAll(callTemp.graph.nodes());
                callTemp.replaceWith(matchEx);
                callTemp.graph.connect(matchEx.target, null);
                callTemp.setTarget(null);
                if (callTemp.isChained()) {
                    emitter.addNode(context, init);
                } else if ((callTemp instanceof CallArgs) && (head != null)) {
                    emitter.emitLink(context, dest, head.link.target);
                }
                matchEx.lineInfo = position;
                if (range2.hasCatchHandlers()) {
                    Scope subgraph = context.newSubgraph();
                    ((BlockEmitter) ((BlockEmitter) emitter).enterScope(dest, xNode, subgraph, null).forOwner(dest)).add(matchEx);
                } else {
                    emitter.add(matchEx);
                }
                // Flag 256 is set on the head only after the replacement has been emitted.
                if (head != null) {
                    ((LinkedNode) head.target).getMeta().setFlags(256);
                }
            }
        }
    }

    @Override
    public final void visitCall(ActionOwner dest, Set walker, Frame2 rt,
                                Emitter3 node, CallSite mergedField) {
        Symbol func = mergedField.getFactory().resolveFactory();
        Objects.requireNonNull(func);
        if (!(func instanceof ActionNode)) {
            return;
        }
        Symbol owner = func.asAction().owner;
        Objects.requireNonNull(owner);
        if (!(owner instanceof StateNode)) {
            return;
        }
        StateNode state = owner.asState();
        // Proceeds when the state graph is owned by this context, or when it has an outer value
        // owned by it; otherwise returns.
        if (!state.graph.isOwnedBy(context)) {
            if (state.getOuter().isPresent()) {
                if (!state.getOuter().getValue().isOwnedBy(context)) {
                    return;
                }
            } else {
                return;
            }
        }
        Block subgraph = mergedField.block;
        LineInfo pos = mergedField.lineInfo;
        Op2 head = context.graph.ofRoot().createTarget(context, dest.target, dest.edge, mergedField);
        // Records the old nodes before the graph is reconnected to the new head.
        walker.addAll(mergedField.graph.nodes());
        mergedField.graph.connect(head.target, null);
        head.lineInfo = pos;
        if (subgraph.hasCatchHandlers()) {
            Scope range = context.newSubgraph();
            ((BlockEmitter) ((BlockEmitter) node).enterScope(dest, rt, range, null).forOwner(dest)).add(head);
        } else {
            node.add(head);
        }
    }

    /** Shared by {@link #visitLocal} and {@link #visitTypeRef}. */
    public final void addFieldEntry(ActionOwner chain, Set xRange, Frame2 head,
                                    Emitter3 chain2, FieldEntry field) {
        FieldNode2 expr = field.field;
        TypedRange xNode = ((MemberResolver) context.resolver).defaultSet(expr).findInfo();
        boolean get;
        // With no resolved info, a lookup defaulting to FALSE decides whether to emit a root
        // matcher; nothing else happens.
        if (xNode == null) {
            get = (Boolean) context.lookup(Boolean.FALSE, new FieldLookupKey(expr, 7));
            if (get) {
                chain2.emitRoot(chain.matcher());
            }
            return;
        }
        Expr target = xNode.makeSpan();
        MethodRef2 init = (MethodRef2) target.target;
        // IntValue2 entries need static targets and other entries need instance ones; a mismatch
        // returns silently.
        if (init.isStatic() != (field instanceof IntValue2)) {
            return;
        }
        // A skipped IntValue2 is only linked, not rewritten.
        if ((field instanceof IntValue2) && field.isSkipped()) {
            chain2.emitLink(context, chain, expr.target);
            return;
        }
        if (target instanceof FieldExpr) {
            get = ((MemberResolver) context.resolver).aliasMap(context, (FieldNode2) target.target.key);
        } else {
            get = context.registry.entries.containsKey(target.target.key);
        }
        if (!get) {
            return;
        }
        Value callTemp = context.registry.find(target.target.key);
        if (resolveCheck(chain, xRange, head, chain2, field, callTemp)) {
            return;
        }
        EvalResult ctx;
        if (!expr.owner.isOwnedBy(context)) {
            if (((MemberResolver) context.resolver).isPresent(init)) {
                ctx = init.source.getValueNode();
                Objects.requireNonNull(ctx);
                // An empty result for an instance target is retried through the parent resolver
                // from the chain target.
                if ((ctx instanceof EmptyResult) && (!init.isStatic())) {
                    var tmp = field.getParent().getResolver();
                    EvalResult tmp2 =
                            tmp.resolveIn(context, chain.target);
                    if (tmp2.isValid()) {
                        ctx = (tmp2.getValue().resolve(init));
                    }
                }
            } else if (init.isStatic()) {
                ctx = init.getResolution().resolveWith(context.graph);
            } else {
                // Both the unresolved instance case and the owned-field case fall back to the
                // graph's value 0.
                ctx = (context.graph.ofValue(0L));
            }
        } else {
            ctx = (context.graph.ofValue(0L));
        }
        if (ctx.isPresent()) {
            AbstractConditionalStep var = ctx.asConditional();
            // Stops when the conditional already targets this same field, which would otherwise
            // rewrite it onto itself.
            if (var.isConditional() && (var.getTarget().target == expr)) {
                return;
            }
            if (var.checkCondition(context, chain.target)) {
                Block headBlock = field.block;
                ActionContext contextNode = context;
                LineInfo pos = field.lineInfo;
                Op2 newNode = var.createTarget(contextNode, chain.target,
                        chain.edge, field);
                xRange.addAll(field.graph.nodes());
                field.graph.connect(newNode.target, null);
                if (field instanceof TypeRef) {
                    chain2.addNode(this.context, chain.target);
                } else {
                    chain2.emitLink(this.context, chain, target.link.target);
                }
                newNode.lineInfo = pos;
                if (headBlock.hasCatchHandlers()) {
                    Scope xNode2 = context.newSubgraph();
                    ((BlockEmitter) chain2.beginScope(chain, head, xNode2).forOwner(chain)).add(newNode);
                } else {
                    chain2.add(newNode);
                }
                // Flag 4 marks the target once the rewrite is emitted; the OR keeps any other
                // flags.
                init.getStatus().flags |= 4;
            }
        }
    }
}

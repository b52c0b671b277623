/*
 * Looks for field reads, static and instance calls, and array reads whose value can be worked out
 * ahead of time. It swaps each one for an expression built from that value, using the Editor.
 * visitLocal and visitTypeRef pass field reads to addFieldEntry, and visitRange and visitCall
 * substitute call results and array reads. visitField and visitMethod only replace or attach. Each
 * path resolves its target through the MemberResolver in context.resolver, then moves the old
 * output's users to the new expression. It inserts that expression in a new block when the
 * original block has catch handlers.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class FieldMergeRule extends BlockTraverser {
    public FieldMergeRule(ActionContext context) {
        super(context);
    }

    @Override
    public final void visitLocal(ActionOwner dest, Set rt, NodeCursor expr,
                                 Editor emitter, IntValue2 field) {
        addFieldEntry(dest, rt, expr, emitter, field);
    }

    @Override
    public final void visitTypeRef(ActionOwner dest, Set rt, NodeCursor expr,
                                   Editor emitter, FieldReadExpr field) {
        addFieldEntry(dest, rt, expr, emitter, field);
    }

    @Override
    public final void visitField(ActionOwner dest, Editor emitter,
                                 NoOpEdge field) {
        // A static target is handled only when this context owns its scope or the resolver does
        // not retain it. A null kind from defaultSet skips the field.
        MethodRef2 target = ((MemberResolver) context.resolver).defaultSet(field.field).getKind();
        if ((target != null) && target.isStatic()) {
            if (target.scope().isOwnedBy(context) || !((MemberResolver) context.resolver).isRetained(target)) {
                emitter.replaceCall(context, dest, target.owner);
            }
        }
    }

    @Override
    public final void visitMethod(ActionOwner dest, Editor emitter,
                                  FragmentTransitionEdge expr) {
        // Same ownership test as visitField, but for instance targets, and the owning node is
        // attached instead of the call being replaced.
        MethodRef2 target = ((MemberResolver) context.resolver).defaultSet(expr.target).getKind();
        if ((target != null) && !target.isStatic()) {
            if (target.scope().isOwnedBy(context) || !((MemberResolver) context.resolver).isRetained(target)) {
                emitter.attach(context, dest.node);
            }
        }
    }

    @Override
    public final void visitRange(ActionOwner dest, Node3 init, Set rt,
                                 NodeCursor xNode, Editor emitter, Args callTemp) {
        // A call whose result has no reference, or a discarded one, has nothing to substitute, so
        // it is left alone.
        if (!callTemp.hasRef() || callTemp.getRef().isDiscarded()) {
            return;
        }
        AccessCall access = callTemp.method;
        if (!access.holder.isClass()) {
            return;
        }
        // Only a single resolution is used, and null from asSingleResolution ends the visit.
        Route range = context.resolver.resolveMethod(context.resolver.edgeFor(access.holder), access).asSingleResolution();
        if (range == null) {
            return;
        }
        Node3 head = callTemp.resolveNode(context4(), init);
        // The resolved definition's rule is merged with the head method's rule when a head exists.
        // resolveCheck returning true ends the visit.
        MergeInfo info = context.registry.rule((Config2) range.definition.reference);
        MergeInfo tmp = null;
        if (head != null) {
            tmp = context.registry.rule(head.method);
        }
        if (resolveCheck(dest, rt, xNode, emitter, callTemp, tmp != null ? info.merge(tmp) : info)) {
            return;
        }
        // With a head node, go on only when the resolver cache knows its method. With no head,
        // this check is skipped.
        if (head != null) {
            boolean hasCache;
            if (head instanceof Node3) {
                hasCache = ((MemberResolver) context.resolver).cache(context, head.method);
            } else {
                hasCache = context.registry.entries.containsKey(head.method);
            }
            if (!hasCache) {
                return;
            }
        }
        // The value comes from the graph root when this context owns the return type, otherwise
        // from the head's value node, else the empty result. Only a conditional result whose
        // condition holds is substituted.
        EvalResult gNode;
        if (access.proto.returnType.isOwnedBy(context)) {
            gNode = context.graph.ofRoot();
        } else if (head != null) {
            gNode = OptimizationInfo.of(head).getValueNode();
        } else {
            gNode = EmptyResult.EMPTY;
        }
        if (gNode.isConditional()) {
            AbstractConditionalStep match = gNode.asConditional();
            if (match.checkCondition(context4(), init)) {
                Block range2 = callTemp.block;
                Position position = callTemp.position;
                Expr matchEx = match.createTarget(context4(), dest.node, dest.valueIds, callTemp);
                // Affected values go into rt before the users move to the new output. The old
                // output is then cleared, so the call no longer yields a value.
                rt.addAll(callTemp.output.affectedValues());
                callTemp.moveDebugValues(matchEx);
                callTemp.output.replaceUsers(matchEx.output, null);
                callTemp.output = null;
                // A call with a path attaches init. A static call with a head instead replaces the
                // call using the head's holder type.
                if (callTemp.hasPath()) {
                    emitter.attach(context, init);
                } else if ((callTemp instanceof StaticCall) && (head != null)) {
                    emitter.replaceCall(context, dest, head.holderType());
                }
                matchEx.position = position;
                // With catch handlers in the block, the new expression goes into a newly inserted
                // block rather than being added in place.
                if (range2.hasCatchHandlers()) {
                    Scope subgraph = context.newSubgraph();
                    ((EditorList) emitter.insertBlock(dest, xNode).edit(dest)).add(matchEx);
                } else {
                    emitter.add(matchEx);
                }
                if (head != null) {
                    OptimizationInfo.of(head).setFlags(OptimizationInfo.RETURN_PROPAGATED);
                }
            }
        }
    }

    @Override
    public final void visitCall(ActionOwner dest, Set walker, NodeCursor rt,
                                Editor node, ArrayGetExpr mergedField) {
        TypeResult func = mergedField.array().typeInfo();
        Objects.requireNonNull(func);
        // The array must be an IdentifierInfo whose element is a StateNode, and anything else is
        // skipped.
        if (!(func instanceof IdentifierInfo)) {
            return;
        }
        TypeResult owner = func.asWrapped().getElement();
        Objects.requireNonNull(owner);
        if (!(owner instanceof StateNode)) {
            return;
        }
        StateNode state = owner.toStateNode();
        // The state's key, or else its single interface, must be owned by this context. With no
        // single interface, the read is skipped.
        if (!state.key.isOwnedBy(context)) {
            if (state.singleInterface() != null) {
                if (!state.singleInterface().isOwnedBy(context)) {
                    return;
                }
            } else {
                return;
            }
        }
        Block subgraph = mergedField.block;
        Position pos = mergedField.position;
        // The read is replaced by a target built from the graph root, using the same catch-handler
        // rule as visitRange.
        Expr head = context.graph.ofRoot().createTarget(context4(), dest.node, dest.valueIds, mergedField);
        walker.addAll(mergedField.output.affectedValues());
        mergedField.output.replaceUsers(head.output, null);
        head.position = pos;
        if (subgraph.hasCatchHandlers()) {
            Scope range = context.newSubgraph();
            ((EditorList) node.insertBlock(dest, rt).edit(dest)).add(head);
        } else {
            node.add(head);
        }
    }

    /** Shared by {@link #visitLocal} and {@link #visitTypeRef}. */
    public final void addFieldEntry(ActionOwner chain, Set xRange, NodeCursor head,
                                    Editor chain2, Expr field) {
        // The field node comes from target for an IntValue2 and from field for a FieldReadExpr.
        FieldNode2 expr = field instanceof IntValue2 ? ((IntValue2) field).target : ((FieldReadExpr) field).field;
        MethodRef2 xNode = ((MemberResolver) context.resolver).defaultSet(expr).getKind();
        boolean get;
        // With no resolved kind, a lookup keyed on the field (default false) decides whether the
        // read becomes a null constant.
        if (xNode == null) {
            get = (Boolean) context.lookup(Boolean.FALSE, new FieldLookupKey(expr, 7));
            if (get) {
                chain2.replaceWith(chain.createConstNull());
            }
            return;
        }
        MethodRef2 target = xNode;
        MethodRef2 init = target;
        // IntValue2 must pair with a static target and FieldReadExpr with an instance one, and a
        // mismatch is skipped. So the instance branches below only ever see a FieldReadExpr.
        if (init.isStatic() != (field instanceof IntValue2)) {
            return;
        }
        // A static read whose result is unused is only replaced as a call on the field's owner.
        if ((field instanceof IntValue2) && (!field.hasRef() || field.getRef().isDiscarded())) {
            chain2.replaceCall(context, chain, expr.owner);
            return;
        }
        if (target.holder instanceof Exprs) {
            get = ((MemberResolver) context.resolver).aliasMap(context, (FieldNode2) target.target);
        } else {
            get = context.registry.entries.containsKey(target.target);
        }
        if (!get) {
            return;
        }
        MergeInfo callTemp = context.registry.rule((FieldNode2) target.target);
        if (resolveCheck(chain, xRange, head, chain2, field, callTemp)) {
            return;
        }
        EvalResult ctx;
        // The resolver's recorded value node is used when the target is present. For an empty
        // instance result, a field-based conditional value from the read's input replaces it.
        // Otherwise a static target resolves against the graph, and anything else, including
        // fields this context owns, gets the 0L graph value.
        if (!expr.type.isOwnedBy(context)) {
            if (((MemberResolver) context.resolver).isPresent(init)) {
                ctx = init.getStatus().getValueNode();
                Objects.requireNonNull(ctx);
                if ((ctx instanceof EmptyResult) && (!init.isStatic())) {
                    StepRef tmp = ((FieldReadExpr) field).inValue();
                    EvalResult tmp2 =
                            OptimizationInfo.valueOf(tmp);
                    if (tmp2.isConditional() && tmp2.asConditional().isFieldBased()) {
                        ctx = (OptimizationInfo.fieldValueOf(tmp2.asConditional().asFieldValue(), init));
                    }
                }
            } else if (init.isStatic()) {
                ctx = init.getResolution().resolveWith(context.graph);
            } else {
                ctx = (context.graph.ofValue(0L));
            }
        } else {
            ctx = (context.graph.ofValue(0L));
        }
        if (ctx.isConditional()) {
            AbstractConditionalStep var = ctx.asConditional();
            // A value that is this same field would replace the read with itself, so it is
            // skipped.
            if (var.isFieldBased() && (var.asFieldValue().field == expr)) {
                return;
            }
            if (var.checkCondition(context4(), chain.node)) {
                Block headBlock = field.block;
                ActionContext contextNode = context;
                Position pos = field.position;
                Expr newNode = var.createTarget(context4(), chain.node,
                        chain.valueIds, field);
                xRange.addAll(field.output.affectedValues());
                field.output.replaceUsers(newNode.output, null);
                // Instance reads attach the owning node, and static reads replace the call on the
                // target's owner.
                if (field instanceof FieldReadExpr) {
                    chain2.attach(this.context, chain.node);
                } else {
                    chain2.replaceCall(this.context, chain, target.owner);
                }
                newNode.position = pos;
                if (headBlock.hasCatchHandlers()) {
                    Scope xNode2 = context.newSubgraph();
                    ((EditorList) chain2.insertBlock(chain, head).edit(chain)).add(newNode);
                } else {
                    chain2.add(newNode);
                }
                // FIELD_PROPAGATED marks the target's status once its value has been substituted.
                init.getStatus().flags |= OptimizationInfo.FIELD_PROPAGATED;
            }
        }
    }
}

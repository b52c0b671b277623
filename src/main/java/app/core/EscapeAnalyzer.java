/*
 * Classifies how each value of a class type is used within a method and records every target whose
 * uses fall outside the accepted patterns. analyzeBlock walks each block's instructions and then
 * its merges. For each result, findTarget maps the type to a target, and computeState checks every
 * use and every phi user against that target. Each non-accepted state goes through recordState.
 * When tracking is off, recordState queues the target in pending. When tracking is on, it only
 * appends the state to that type's list in trace, so every reason is kept. Types reached through
 * casts, references, field accesses, call sites and tail calls are also collected into a per-call
 * affected set.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EscapeAnalyzer extends EscapeBase {

    public final Context4 context;
    public final Attributes2 model;
    /**
     * Targets queued by recordState when tracking is off. It is a set, so a target queued twice is
     * held once.
     */
    public final Set pending;
    public final ConcurrentHashMap results;
    /**
     * Read once from the diagnostics setting, so the mode is fixed for the analyzer's lifetime.
     */
    public final boolean tracking;
    /**
     * This is null unless tracking is on. It maps a target type to the list of states recorded for
     * it, in the order they were recorded.
     */
    public final ConcurrentHashMap trace;
    
    /**
     * Unwraps at most through array types until a class type is found; any other kind
     * of value has no target and yields null.
     */
    public final Exprs findTarget(TypeResult obj) {
        // Only one wrapper level is unwrapped: an IdentifierInfo whose inner value is itself a
        // wrapper falls through and yields null.
        if (obj instanceof StateNode) {
            return resolveTarget(obj.asEnvironment().key);
        } else if (obj instanceof IdentifierInfo) {
            IdentifierInfo f = obj.asWrapped();
            if (f.inner() instanceof StateNode) return findTarget(f.inner());
        }
        return null;
    }
    
    // Array types are resolved through their base type.
    public final Exprs resolveTarget(AccessKind base) {
        // Arrays recurse through their base type from the graph factory, so an array of arrays of
        // some class resolves as that class; primitive and void types have no target.
        if (base.isArray())
            return resolveTarget(base.baseType(context.graph().factory));
        else if (base.isPrimitive() || base.isVoid())
            return null;
        throw null;
    }
    
    /**
     * Resolves the field the handler points at. If it does not resolve, or if its holder cannot be
     * resolved from the method's holder class, the result is UNKNOWN_FIELD. Otherwise the result
     * depends on the kind of edge and on the field's base type.
     */
    public final FixedEscapeState classifyAccess(InvokeHandlerBase w, ActionOwner o, Node3 cont, Exprs v, StepRef cur) {
        ResolvedField f = ((Resolver5) context.model()).lookupField(w.target).resolveField();
        if (f == null) return EscapeState.UNKNOWN_FIELD;
        AccessKind holder = f.reference.holder;
        if (Exprs.from(context.resolve(o.node.holderClass(), holder)) == null) return EscapeState.UNKNOWN_FIELD;
        // A FragmentTransitionEdge whose left side is the current value is accepted only from a
        // static member of v's own class. Any other case falls to the type check.
        if (w instanceof FragmentTransitionEdge && w.asRef().left() == cur) {
            return cont.holderClass() == v && ((Modifiers) cont.member).isStatic() ? EscapeState.ACCEPTED : EscapeState.FIELD_ACCESS_DENIED;
        } else if (((FieldNode2) f.reference).type.baseType(model) != v.type) {
            return EscapeState.FIELD_TYPE_MISMATCH;
        }
        return EscapeState.ACCEPTED;
    }
    
    /**
     * Each use is classified in turn, and accepted uses are skipped. With tracking off, the first
     * failing use is queued and returned at once. With tracking on, recordState returns false, so
     * the loop keeps going and every failing use is logged. The result is ACCEPTED only if every
     * use and every phi operand passes.
     */
    public final EscapeState computeState(ActionOwner o, StepRef c, Exprs v) {
        // Each non-accepted state overwrites this one, so when tracking is on the last failing use
        // decides the return value.
        EscapeState converge = EscapeState.ACCEPTED;
        EscapeState m;
        for (Expr item : c.uses()) {
            Node3 cont = o.node;
            m = switch (item.opcode()) {
                case 25 -> {
                    FieldWrite fw = item.asFieldWrite();
                    // A field write passes when it is exempt, or when its target's type info
                    // matches its source's type info.
                    yield fw.isExempt() || fw.target().typeInfo().matches(fw.source().typeInfo())
                        ? EscapeState.ACCEPTED : EscapeState.UNCHECKED_STORE;
                }
                case 28 -> {
                    FieldNode2 field = item.asFieldStore().field;
                    throw null;
                }
                // Opcodes 30 and 60 share classifyAccess; they differ only in how the handler is
                // taken from the instruction, asRef versus getEdge.
                case 30 -> classifyAccess(item.asRef(), o, cont, v, c);
                case 56 -> {
                    item.asAccess();
                    AccessKind resolvedBase = cont.holderType();
                    // The method's holder type must be v's type itself or an array whose base type
                    // is v's type.
                    yield (resolvedBase == v.type || resolvedBase.baseType(model) == v.type ? EscapeState.ACCEPTED : EscapeState.FOREIGN_HOLDER);
                }
                case 60 -> classifyAccess(item.getEdge(), o, cont, v, c);
                case 33, 34, 38, 39, 40 -> {
                    Args invoke = item.asArgs();
                    // On an array holder only the single method named model.arrayMethodName is
                    // allowed, and the name is compared by reference.
                    if (invoke.method.holder.isArray()) {
                        yield invoke.method.name != model.arrayMethodName ? EscapeState.UNEXPECTED_CALL_TARGET : EscapeState.ACCEPTED;
                    }
                    Route resolved = invoke.findTarget(context, o.node);
                    if (resolved == null) yield EscapeState.UNRESOLVED_INVOKE;
                    AccessCall method = (AccessCall) resolved.definition.reference;
                    Edge base = resolved.holder();
                    // A holder that is not an Exprs is matched against a fixed set of model types,
                    // each with its own allowed methods. An EdgeClasspath holder is reported
                    // before any of these checks, and any unlisted method becomes
                    // UnsupportedLibraryInvoke.
                    if (!(base instanceof Exprs)) {
                        if (base instanceof EdgeClasspath) yield EscapeState.SPECIAL_HOLDER_INVOKE;
                        AccessKind call = base.type;
                        EscapeState state;
                        if (call == model.coreType) {
                            CoreMembers members = model.coreMembers;
                            // The comparing methods are judged by their receiver: it must resolve
                            // to v or be the null value.
                            if (method != members.comparingMethod && method != members.otherComparingMethod) {
                                if (method == members.freeMethod) {
                                    state = EscapeState.ACCEPTED;
                                } else if (method == members.rejectedMethod || method == members.otherRejectedMethod) {
                                    throw null;
                                } else if (method == members.plainMethod || method == members.otherPlainMethod
                                        || method == members.staticOnlyMethod && o.modifiers().isStatic() && o.node.holderClass() == v) {
                                    state = EscapeState.ACCEPTED;
                                } else {
                                    state = new UnsupportedLibraryInvoke(method);
                                }
                            } else if (findTarget(invoke.receiver().typeInfo()) == v) {
                                state = EscapeState.ACCEPTED;
                            } else if (invoke.receiver().typeInfo() instanceof ConstNullType) {
                                state = EscapeState.ACCEPTED;
                            } else {
                                state = new UnsupportedLibraryInvoke(method);
                            }
                        } else if (call == model.auxType) {
                            // Only checkedMethod is allowed on auxType, and only when the call is
                            // direct.
                            state = method != model.auxMembers.checkedMethod || !invoke.isDirect()
                                ? new UnsupportedLibraryInvoke(method) : EscapeState.ACCEPTED;
                        } else if (call == model.utilType) {
                            UtilMembers members = model.utilMembers;
                            state = method != members.allowedMethod && method != members.otherAllowedMethod
                                ? new UnsupportedLibraryInvoke(method) : EscapeState.ACCEPTED;
                        } else if (call == model.supportType) {
                            if (method == model.supportMembers.restrictedMethod) {
                                FieldNode2 field = model.coreMembers.referenceField;
                                throw null;
                            }
                            state = new UnsupportedLibraryInvoke(method);
                        } else if (call == model.boxType || call == model.otherBoxType) {
                            if (method == model.boxMembers.guardedMethod || method == model.otherBoxMembers.guardedMethod) {
                                FieldNode2 field = model.coreMembers.referenceField;
                                throw null;
                            }
                            state = new UnsupportedLibraryInvoke(method);
                        } else if (call != model.registryType) {
                            state = new UnsupportedLibraryInvoke(method);
                        } else {
                            RegistryMembers members = model.registryMembers;
                            state = method != members.permittedMethod && method != members.otherPermittedMethod
                                ? new UnsupportedLibraryInvoke(method) : EscapeState.ACCEPTED;
                        }
                        if (state == EscapeState.ACCEPTED) {
                            Rewriter rewriter = context.rewriter;
                            throw null;
                        }
                        yield state;
                    }
                    // A static call on a special holder fails if the caller belongs to another
                    // class or is not virtual. It also fails if the caller is static and argument
                    // 0 is not known. The last two tests group together, because && binds tighter
                    // than ||.
                    if (base.isSpecial() && ((Modifiers) resolved.definition).isStatic()
                            && (o.node.holderClass() != base || !o.modifiers().isVirtual() || o.modifiers().isStatic() && !invoke.argument(0).isKnown())) {
                        yield EscapeState.TARGET_INVOKE_CONSTRAINT;
                    }
                    MethodClassification descriptor = resolved.attributes().descriptor();
                    if (descriptor instanceof IndexedDescriptor) {
                        IndexedDescriptor indexed = descriptor.asIndexed();
                        ChkLdTailCall tailCall = invoke.asTailCall();
                        int i = 0;
                        boolean direct;
                        // The site may only appear at the descriptor's own index.
                        while (true) {
                            if (i >= tailCall.arguments.size()) {
                                direct = tailCall.isDirect();
                                break;
                            }
                            if (tailCall.argument(i) == c && i != indexed.index) {
                                direct = false;
                                break;
                            }
                            i++;
                        }
                        if (direct) {
                            Rewriter rewriter = context.rewriter;
                            resolved.markUsed();
                            throw null;
                        }
                    }
                    // For invokes other than ChkLdTailCall, argument indexes are shifted by one,
                    // so parameter 0 is compared with argument(1). A parameter that receives c but
                    // whose base type is not v's type fails the use.
                    for (int i = 0; i < resolved.parameterTypes().values.length; i++) {
                        if (invoke.argument((!(invoke instanceof ChkLdTailCall) ? 1 : 0) + i) == c
                                && resolved.parameterTypeAt(i).baseType(model) != v.type) {
                            yield new ParameterTypeMismatch(method);
                        }
                    }
                    // A call on the value itself of an interface's method (a default method) is
                    // reported as a virtual result and not accepted.
                    yield invoke.hasPath() && invoke.receiver() == c && base.isInterface()
                        ? EscapeState.VIRTUAL_RESULT : EscapeState.ACCEPTED;
                }
                case 10 -> {
                    CastExpr ft = item.asCast();
                    // A cast passes when the object's type matches the cast type taken as
                    // NULLABLE.
                    yield ft.object().typeIn(context).matches(TypeResult.of(ft.type, Mode.NULLABLE, context))
                        ? EscapeState.ACCEPTED : EscapeState.INVALID_TYPE_CHECK;
                }
                // An alias adopts the state computed for its source value against the same target.
                case 9 -> computeState(o, item.asAlias().source, v);
                case 8 -> {
                    ArgEscape ae = item.asArgEscape();
                    // Assumes the array's type info is an array of a class type; other shapes fail
                    // on the cast calls.
                    StateNode sel = ae.array().typeInfo().asWrapped().inner().asEnvironment();
                    TypeResult target = ae.value().typeInfo();
                    if (target instanceof IdentifierInfo) {
                        target = target.asWrapped().inner();
                    }
                    // An array element store passes only when the element type matches the stored
                    // value's type, unwrapped once, and the element's key is v's type.
                    if (sel.matches(target) && sel.key == v.type) yield EscapeState.ACCEPTED;
                    yield EscapeState.ASSIGNMENT_MISMATCH;
                }
                case 6 -> {
                    item.asLoad();
                    yield EscapeState.ACCEPTED;
                }
                case 7 -> {
                    item.asStore();
                    yield EscapeState.ACCEPTED;
                }
                // Any opcode not listed is rejected as UNSUPPORTED_USE.
                default -> EscapeState.UNSUPPORTED_USE;
            };
            if (m == EscapeState.ACCEPTED) continue;
            // recordState returns true only when it has queued the target, so outside tracking
            // this returns at the first failure.
            if (recordState(v, m)) return m;
            converge = m;
        }
        // Every phi operand that is not the null value has to resolve to the same target.
        Iterator iterator = c.mergeUsers().iterator();
        while (iterator.hasNext()) {
            for (StepRef edge : (ArrayList<StepRef>) ((MergeRef) iterator.next()).operands) {
                if (!(edge.typeInfo() instanceof ConstNullType) && findTarget(edge.typeInfo()) != v) {
                    FixedEscapeState mixed = EscapeState.MIXED_USER_TYPES;
                    recordState(v, mixed);
                    return mixed;
                }
            }
        }
        return converge;
    }
    
    /**
     * Collects the types reached through uses of the null value; a call with it as receiver marks
     * the callee holder with CALL_SITE_RETURN.
     */
    public final void collectCallers(ActionOwner o, StepRef site, Set affected) {
        for (Expr e : site.uses()) {
            Exprs f;
            if (e.isInvoke()) {
                Args invoke = e.asArgs();
                AccessCall call = invoke.method;
                AccessKind[] parameters = call.proto.parameters.values;
                if (parameters.length > 0) {
                    AccessKind recv = parameters[0];
                    throw null;
                }
                // A call with this null value as receiver only marks the callee holder's target
                // and never adds to affected; a holder type that has no target is skipped.
                if (invoke.hasPath() && invoke.receiver() == site && (f = resolveTarget(call.holder)) != null) recordState(f, EscapeState.CALL_SITE_RETURN);
                continue;
            } else if (e.isFieldAccess()) {
                f = resolveTarget(e.asFieldAccess().field.type);
                if (f == null) continue;
            } else if (e instanceof TerminalInstruction) {
                f = resolveTarget(o.node.holderType());
                if (f == null) continue;
            } else continue;
            // This is reached only for field accesses and terminal instructions whose type
            // resolves to a target.
            affected.add(f.type);
        }
    }
    
    // Returns true when the target was queued; while tracking only the reason is logged.
    public final boolean recordState(Exprs target, EscapeState s) {
        AccessKind key = target.type;
        // computeState relies on this return value to decide whether to stop at the first failing
        // use.
        boolean changed = false;
        if (tracking) {
            ((List) trace.computeIfAbsent(key, ListSuppliers.NEW_LIST)).add(s);
            changed = true;
        }
        if (!changed) {
            pending.add(target);
            return true;
        }
        return false;
    }
    
    @Override
    public final void analyzeBlock(ActionOwner c, Descriptor r) {
        Set affected = SetFactory.newSet();
        for (Block bb : c.blocks) {
            for (Expr newObj : (LinkedList<Expr>) bb.instructions) {
                StepRef e = newObj.result;
                // An instruction that has a result is checked as a value. One without a result is
                // considered only if it is an invoke, and then only its result type's target is
                // collected.
                if (e != null) {
                    Exprs f = findTarget(e.typeIn(context));
                    if (f != null && computeState(c, e, f) == EscapeState.ACCEPTED) {
                        affected.add(f.type);
                    }
                    if (e.typeInfo() instanceof ConstNullType) {
                        collectCallers(c, e, affected);
                    }
                } else if (newObj.isInvoke()) {
                    Exprs itFunc = resolveTarget(newObj.asArgs().resultType());
                    if (itFunc != null) {
                        affected.add(itFunc.type);
                    }
                }
                switch (newObj.opcode()) {
                    case 10: {
                        CastExpr ft = newObj.asCast();
                        // Casts to array types are skipped entirely. Otherwise a failing cast
                        // records INVALID_TYPE_CHECK against the cast type's base target and is
                        // not added to affected.
                        if (ft.type.isArray()) continue;
                        Exprs checked = resolveTarget(ft.type.baseType(model));
                        if (checked == null) continue;
                        if (!ft.object().typeIn(context).matches(TypeResult.of(ft.type, Mode.NULLABLE, context))) {
                            recordState(checked, EscapeState.INVALID_TYPE_CHECK);
                            continue;
                        }
                        affected.add(checked.type);
                        continue;
                    }
                    case 12: {
                        AccessKind type = (AccessKind) newObj.asTypeConst().type;
                        throw null;
                    }
                    case 27: {
                        Exprs targetObj = resolveTarget(newObj.asReference().target);
                        if (targetObj == null) continue;
                        affected.add(targetObj.type);
                        continue;
                    }
                    // Opcodes 28, 30, 59 and 60 are treated as field accesses. The holder's target
                    // is collected only when the access resolves from this method's node;
                    // otherwise it is recorded as UNRESOLVED_FIELD_ACCESS.
                    case 28: 
                    case 30: 
                    case 59: 
                    case 60: {
                        AccessSite loc = newObj.asFieldAccess();
                        Node3 node = c.node;
                        FieldNode2 fNode = loc.field;
                        Exprs targetObj = resolveTarget(fNode.holder);
                        if (targetObj == null) continue;
                        Resolver5 program = (Resolver5) context.model();
                        if (!program.resolveFieldAccess(fNode.holder, fNode, node).isResolved()) {
                            recordState(targetObj, EscapeState.UNRESOLVED_FIELD_ACCESS);
                            continue;
                        }
                        affected.add(targetObj.type);
                        continue;
                    }
                    // The call site's reference group is visited first, primary before the others.
                    // Without a FieldHit, the entries get only the call visitor. With one, the
                    // entries go to FieldSink, and the from/to signatures are paired return type
                    // first, then each parameter. For two parameters that makes three pairs.
                    case 32: {
                        CallSiteExpr refExpr = newObj.asCallSite();
                        Node3 node = c.node;
                        ReferenceGroup group = refExpr.target.references;
                        SetCollector visitor = new SetCollector(this, affected, 22);
                        visitor.accept(group.primary);
                        group.others.forEach(visitor);
                        FieldHit nesting = FieldHit.find(refExpr.target, context.model(), node);
                        if (nesting == null) {
                            Visitor8 callVisitor = new Visitor8(this, 8);
                            refExpr.target.entries.forEach(new HookCallback(this, callVisitor, 29));
                            continue;
                        }
                        FieldSink extractor = new FieldSink(this, affected, 23);
                        refExpr.target.entries.forEach(new HookCallback(this, extractor, 29));
                        Consumer2 itrator = new Consumer2(this, 5);
                        itrator.accept(nesting.from.returnType, nesting.to.returnType);
                        // The loop bound is the count of nesting.to's parameters, and nesting.from
                        // is indexed with the same positions.
                        for (int i = 0; i < nesting.to.parameters.values.length; ++i) {
                            itrator.accept(nesting.from.parameterType(i), nesting.to.parameterType(i));
                        }
                        continue;
                    }
                    case 38: {
                        ChkLdTailCall assign = newObj.asTailCall();
                        Node3 node = c.node;
                        Exprs targetObj = resolveTarget(assign.method.holder);
                        if (targetObj == null) continue;
                        // A tail call whose target does not resolve from this node records
                        // UNRESOLVED_INVOKE instead of adding its holder.
                        if (assign.findTarget(context, node) == null) {
                            recordState(targetObj, EscapeState.UNRESOLVED_INVOKE);
                            continue;
                        }
                        affected.add(targetObj.type);
                        continue;
                    }
                }
            }
            // Merges are handled after all instructions of the block, using the same value check
            // and null handling as instruction results.
            Iterator iterator = bb.merges.iterator();
            while (iterator.hasNext()) {
                MergeRef pred = (MergeRef) iterator.next();
                Exprs itFunc = findTarget(pred.typeInfo());
                if (itFunc != null && computeState(c, pred, itFunc) == EscapeState.ACCEPTED) {
                    affected.add(itFunc.type);
                }
                if (pred.typeInfo() instanceof ConstNullType) {
                    collectCallers(c, pred, affected);
                }
            }
        }
        if (!affected.isEmpty()) {
            Iterator iterator = affected.iterator();
            if (iterator.hasNext()) {
                AccessKind id = (AccessKind) iterator.next();
                throw null;
            }
        }
        Rewriter rewriter = context.rewriter;
        throw null;
    }
    
    public final void markEscaped(AccessKind var2) {
        // A type with no target, such as a primitive or void, is ignored.
        Exprs targetObj = resolveTarget(var2);
        if (targetObj != null) {
            recordState(targetObj, EscapeState.ESCAPED);
        }
    }
    
    @Override
    public final void onAliasMerge(AccessKind a, AccessKind b) {
        // Merging a type with itself is a no-op; otherwise each side that has a target is recorded
        // as ESCAPED on its own.
        if (a != b) {
            Exprs va = resolveTarget(a);
            if (va != null) {
                recordState(va, EscapeState.ESCAPED);
            }
            Exprs vb = resolveTarget(b);
            if (vb != null) {
                recordState(vb, EscapeState.ESCAPED);
            }
        }
    }
    
    @Override
    public final void visitNewObject(Node3 node) {
        throw null;
    }
    
    @Override
    public final void visitStore(Node3 node) {
        throw null;
    }
    
    public EscapeAnalyzer(Context4 context) {
        super(8, null);
        this.pending = SetFactory.newConcurrentSet();
        this.results = new ConcurrentHashMap();
        this.context = context;
        this.model = context.graph().factory;
        // trace is allocated only when tracking is on, so every access to it sits behind the
        // tracking flag.
        this.tracking = context.settings().diagnostics.recordReasons;
        this.trace = this.tracking ? new ConcurrentHashMap() : null;
        ((Resolver5) context.model()).lookupField(this.model.coreMembers.setupField).prepare();
    }

}

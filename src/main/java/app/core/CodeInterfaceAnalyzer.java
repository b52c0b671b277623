/*
 * Desugars methods declared on interfaces. create picks mode 1 when desugarAll is set and mode 2
 * when desugaring targets are configured, and returns null when neither holds. checkCall takes
 * interface method nodes and hands static or desugarable instance methods to desugarMethod, which
 * copies their code to a target node and leaves a placeholder behind. It also marks an interface
 * blocked when isAllowedCall finds a private method that a supertype declares too. Per-interface
 * results sit in a concurrent cache of TraversalState objects: a changed flag, a blocked flag and
 * identity maps from old to new references.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class CodeInterfaceAnalyzer {
    public final ActionContext context;
    public final Registry3 analyzer;
    public final int mode;
    /**
     * Keyed by the interface Access; filled only through getInfo.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static CodeInterfaceAnalyzer create(ActionContext ctx) {
        AppOptions config = ctx.options();
        RegistryPolicy policy = Registry3.DEFAULTS;
        // For example, desugarAll true gives 1; desugarAll false with an empty targets list gives
        // 3; false with some targets gives 2.
        int mode = (config.desugarAll()) ? 1 : ((config.desugaring.settings.targets.isEmpty()) ? 3 : 2);
        // Mode 3 yields no analyzer, so callers of create must handle null.
        if (mode == 3) {
            return null;
        }
        return new CodeInterfaceAnalyzer(ctx, mode);
    }

    public static Node3 createChecker(Access procedure, MethodRef method, ArgumentType argType, ActionContext ctx, Consumer consumer, Consumer consumer2) {

        // Builds the checker through the view's checkerFactory with standard options, adding a
        // fresh DispatchConsumer2 for the procedure before the two caller consumers.
        return ctx.view.checkerFactory.create(method, argType, CheckerOptions.STANDARD, procedure, ctx, new DispatchConsumer2(procedure, ctx, 3), consumer, consumer2);
    }

    public final void checkCall(Node3 node, WorkQueue traversalQueue) {
        // Only methods whose holder is an interface are processed.
        if (!node.access().isInterface()) return;

        // Mode 2 handles only non-static methods on candidate types that have a resolved target,
        // and only with desugaring enabled; static methods are left untouched in this mode.
        if (mode == 2) {
            if (context.options().desugaring.enabled && !((Binding) node.definition).flags.isStatic()
                    && analyzer.isCandidateType(node.holder.type) && analyzer.findTarget(node.access(), node) != null) {
                if (Registry3.needsDesugaring((Binding) node.definition)) {
                    desugarMethod(node, analyzer.createInstanceTarget(node));
                }
                if (!isAllowedCall(node)) {
                    getInfo(node.access()).blocked = true;
                }
            }
            return;
        }
        // In mode 1 a static method with a body is always moved to a static target and its
        // interface marked changed; abstract static methods are skipped.
        if (((Binding) node.definition).flags.isStatic()) {
            if (!((Binding) node.definition).isAbstract()) {
                getInfo(node.access()).changed = true;
                desugarMethod(node, analyzer.createStaticTarget(node, traversalQueue));
            }
        } else {
            // Instance methods move only when needsDesugaring agrees, but the private-shadowing
            // check below runs either way.
            if (Registry3.needsDesugaring((Binding) node.definition)) {
                desugarMethod(node, analyzer.createInstanceTarget(node));
            }
            if (!isAllowedCall(node)) {
                getInfo(node.access()).blocked = true;
            }
        }
    }

    public final void desugarMethod(Node3 node, Node3 rhs) {
        MethodCode code = ((Binding) node.definition).methodCode;
        // With no code there is nothing to copy to the target, so this is reported as an error at
        // the holder's origin.
        if (code == null) {
            throw new DiagnosticException(ReportFormat.concatPair("Code is missing for private instance interface method: ", ((AccessCall) ((Binding) node.definition).reference).toDescriptorString()), node.holder.origin);
        }
        // Dex code is scanned for a BlockingInstruction, class-file code for an invoke on the holder
        // type; either one stops desugaring.
        boolean invokeVirtuals = false;
        if (code.hasCodeAttribute()) {
            ArithmeticOperation[] supers = code.getCodeAttribute().instructions;

            for (ArithmeticOperation ins : supers) {
                if (ins instanceof BlockingInstruction) {
                    invokeVirtuals = true;
                    break;
                }
            }
        } else if (code.hasInstructionList()) {
            for (AbstractInsn2 ins : code.instructionList().instructions()) {
                if (ins instanceof InvokeInsn && ((InvokeInsn) ins).targetsType(node.holder.type)) {
                    invokeVirtuals = true;
                    break;
                }
            }
        }

        if (invokeVirtuals) {
            throw new DiagnosticException(ReportFormat.concatPair("One or more instruction is preventing default interface method from being desugared: ", node.toSourceString()), node.holder.origin);
        }

        Access access = node.access();
        Binding descriptor = (Binding) node.definition;
        // Static or direct methods record the old-to-new AccessCall and mark the interface
        // changed; other methods record old-to-new Binding in the visited map without setting
        // changed. Both maps are created lazily and compare keys by identity.
        if (descriptor.isStaticMember() || descriptor.isDirect()) {
            getInfo(access).changed = true;
            TraversalState info = getInfo(access);
            AccessCall oldValue = (AccessCall) ((Binding) node.definition).reference;
            AccessCall newValue = (AccessCall) ((Binding) rhs.definition).reference;
            IdentityHashMap<AccessCall, AccessCall> nodeMap = info.mapping;
            if (nodeMap == null) {
                info.mapping = nodeMap = new IdentityHashMap<>();
            }

            // Desugaring the same reference again replaces the earlier target in the map.
            nodeMap.put(oldValue, newValue);


        } else {
            TraversalState info = getInfo(access);
            Binding oldKey = (Binding) node.definition;
            Binding newValue = (Binding) rhs.definition;
            IdentityHashMap<Binding, Binding> visitedMap = info.visited;
            if (visitedMap == null) {
                info.visited = visitedMap = new IdentityHashMap<>();
            }

            visitedMap.put(oldKey, newValue);
        }
        if (descriptor.hasBestCandidate()) {
            ((Binding) rhs.definition).updateBestCandidate(descriptor.bestCandidate);
        }

        MethodCode newCode = descriptor.methodCode.copyForTarget((AccessCall) ((Binding) rhs.definition).reference, (AccessCall) ((Binding) node.definition).reference, context.app.factory());

        if (!descriptor.isStaticMember()) {
            // Only instance methods get an added this parameter, typed as the holder of the target
            // reference.
            Binding.addThisParameter(newCode, ((AccessCall) ((Binding) rhs.definition).reference).holderType(), context);
        }

        rhs.apply(newCode, context);

        node.apply(PlaceholderCode.INSTANCE, context);
    }

    public final TraversalState getInfo(Access access) {
        // computeIfAbsent with a shared factory creates one state per Access, so concurrent
        // callers get the same object.
        return ((TraversalState) cache.computeIfAbsent(access, TraversalStateFactory.INSTANCE));
    }

    public final boolean isAllowedCall(Node3 node) {
        Edge action = node.access();
        // Non-private methods are always allowed; in minimal mode private ones never are.
        if (!node.accessFlags().isPrivate()) return true;

        if (context.options().isMinimal()) return false;
        // Queue of (child edge, supertype kind) pairs; add appends and pop takes from the front,
        // so supertypes are walked breadth-first starting from the holder's superclass and
        // interfaces.
        ArrayDeque action2 = new ArrayDeque<>();

        HashSet collector = new HashSet<>();
        AccessKind superKind = action.superKind;
        if (superKind != null) action2.add(new Pair3<>(action, superKind));

        for (AccessKind access : action.interfaces.items) {
            action2.add(new Pair3<>(action, access));
        }

        while (!action2.isEmpty()) {
            Edge found;
            Pair3 selectorBuilder = (Pair3) action2.pop();
            AccessKind key = (AccessKind) selectorBuilder.second;
            Edge parentBinding = (Edge) selectorBuilder.first;
            if (parentBinding instanceof Access) {
                ProgramView view = context.view;
                // For an Access child the supertype comes from resolveEdge. If that edge's kind
                // differs from the expected key, the view's definition for the key replaces it.
                // The two are linked only when neither is an OwnerEdge.
                found = ((Access) parentBinding).resolveEdge();
                if (found.kind != key) {
                    Edge definition = view.definitionFor(key);
                    if (definition != null) {
                        if ((!(definition instanceof OwnerEdge)) && (!(found instanceof OwnerEdge))) {
                            view.link(found, definition);
                        }
                    }
                    // This may be null, in which case the next check skips the entry.
                    found = definition;
                }
            } else {
                found = context.definitionFor(key);
            }

            if (found == null) continue;

            // Each kind is checked once, so a type reached along two paths is not searched twice.
            if (!collector.add(found.kind)) continue;
            if (found.lookupMethod((AccessCall) ((Binding) node.definition).reference) != null) return false;

            AccessKind nextSuper = found.superKind;
            if (nextSuper != null) {
                action2.add(new Pair3<>(found, nextSuper));
            }

            for (AccessKind access2 : found.interfaces.items) {
                action2.add(new Pair3<>(found, access2));
            }
        }

        return true;
    }

    public CodeInterfaceAnalyzer(ActionContext actionContext, int mode) {
        this.context = actionContext;
        this.analyzer = new Registry3(actionContext);
        this.mode = mode;
    }

}

package app.core;

import java.lang.reflect.Modifier;
import java.util.function.Consumer;

/** A single result of resolving a method: the class the member was found in and its binding. */
public class Route extends ResolutionResult {
    public final Edge edge;
    public final Binding binding;
    /** The member found, as its definition: the binding. */
    public final Binding definition;

    public Route(Edge edge, Binding binding) {
        this.edge = edge;
        this.binding = binding;
        // Definition and binding are always the same object here.
        this.definition = binding;
    }

    /**
     * The method with the class that holds it, as its binding names the class (or, when it names
     * none, the context's class of its reference's holder); null for no method or when no class
     * that holds it is known.
     */
    public static Route of(Binding method, Context4 context) {
        if (method == null) {
            return null;
        }
        // The binding's own holder wins; the context is asked only when there is none and the
        // reference is a method.
        Edge holder = method.ownerInfo();
        if (holder == null && method.reference instanceof AccessCall) {
            holder = context.edgeFor(((AccessCall) method.reference).holder);
        }
        // With no holder known there is no route.
        return holder == null ? null : new Route(holder, method);
    }

    @Override
    public boolean isSingleResolution() {
        return true;
    }

    @Override
    public Route asSingleResolution() {
        return this;
    }

    /** Whether a call of the given static-ness can't call the method found as it stands. */
    public boolean needsRewrite(boolean staticCall) {
        // A static call to an instance method, or the reverse, must be rewritten.
        return binding.isStatic() != staticCall;
    }

    /**
     * The method found as the program sees it: its member node when a program class holds it,
     * else what its binding is bound to.
     */
    public BindingTarget value() {
        // Null means no program class holds the method, so the binding's own target is used.
        Exprs holder = Exprs.from(edge);
        if (holder == null) {
            return binding.target();
        }
        Node3 node = new Node3(holder, binding);
        node.member = binding;
        node.definition = binding;
        return node;
    }

    /** The class that holds the method found. */
    public Edge holder() {
        return edge;
    }

    /** What the optimizer learned of the method found. */
    public OptimizationInfo attributes() {
        return binding.optimizationInfo();
    }

    /** Marks the method found as used, through the class that holds it. */
    public void markUsed() {
        if (edge != null) {
            edge.markUsed();
        }
    }

    /** The parameter types of the method found, the receiver not among them. */
    public AccessProto.Parameters parameterTypes() {
        // kind() is null for a reference that is not a method, and this then throws
        // NullPointerException.
        return kind().proto.parameters;
    }

    public AccessKind parameterTypeAt(int index) {
        // Index 0 is the first declared parameter; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return parameterTypes().values[index];
    }

    /** The reference of the method found; a call naming another method does not match it. */
    public AccessCall kind() {
        return binding.reference instanceof AccessCall ? (AccessCall) binding.reference : null;
    }

    @Override
    public Binding getResolvedMethod() {
        return binding;
    }

    /**
     * This route when its member may be accessed from the context class (a program class or its
     * type), else a failed result: public members always, private ones only from their own class,
     * package-private ones from the same package, protected ones also from subclasses.
     */
    public ResolutionResult validate(Object context, Resolver5 resolver) {
        // Any other context gives null, and a null from is let through below.
        AccessKind from = context instanceof Exprs ? ((Exprs) context).type
                : context instanceof AccessKind ? (AccessKind) context : null;
        AccessKind holder = edge instanceof ClassRef ? ((ClassRef) edge).key : null;
        int access = binding.access;
        // Public, unknown context, unknown holder or the same class: allowed with no further
        // check.
        if ((access & Modifier.PUBLIC) != 0 || from == null || holder == null || holder.equals(from)) {
            return this;
        }
        // Private from another class always fails.
        if ((access & Modifier.PRIVATE) != 0) {
            return ResolutionResult.FAILED;
        }
        // Reached only by members that are not private: package-private and protected ones both
        // pass within the package.
        if (packageOf(holder).equals(packageOf(from))) {
            return this;
        }
        // Protected from another package needs from to be assignable to holder.
        if ((access & Modifier.PROTECTED) != 0 && resolver.isAssignable(from, holder)) {
            return this;
        }
        return ResolutionResult.FAILED;
    }

    // The package part of a class descriptor: "Lpkg/Name;" gives "pkg".
    static String packageOf(AccessKind type) {
        String name = type.name;
        int slash = name.lastIndexOf('/');
        // "Lpkg/sub/Name;" gives "pkg/sub", skipping the leading L; two names without a slash
        // compare as the same package.
        return slash < 0 ? "" : name.substring(1, slash);
    }

    /**
     * The member a virtual call to this route's method dispatches to on the receiver class: the
     * first one found from the receiver up its superclasses, then their interfaces; null when
     * there is none. The target is a member node when a program class holds it.
     */
    public Resolution resolveIn(Exprs receiver, Resolver5 resolver) {
        // Only the first route found counts.
        Route target = resolver.routesFor(receiver, (AccessCall) binding.call).first();
        if (target == null) {
            return null;
        }
        Exprs holder = Exprs.from(target.edge);
        if (holder == null) {
            return new Resolution(null, target.binding);
        }
        Node3 node = new Node3(holder, target.binding);
        node.member = target.binding;
        node.definition = target.binding;
        return new Resolution(node, target.binding);
    }

    /**
     * The targets a virtual call to this route's method may dispatch to when the receiver is an
     * instantiated subclass of receiver (and of lowerBound, when given): one candidate per target
     * member, and a fallback per instantiated lambda. The selection fails (status 2) when the
     * receiver is unknown or an interface whose implementers are not all known.
     */
    public Selection select(Object context, Resolver5 resolver, Exprs receiver, Exprs lowerBound) {
        Selection selection = new Selection();
        // A null or pinned receiver gives status 2 with no candidates.
        if (receiver == null || resolver.eventBus.isPinned(receiver)) {
            selection.status = 2;
            return selection;
        }
        Consumer onClass = instantiated -> {
            Exprs exprs = (Exprs) instantiated;
            // Classes not assignable to lowerBound are skipped.
            if (lowerBound != null && !resolver.isAssignable(exprs.type, lowerBound.type)) {
                return;
            }
            Resolution target = resolveIn(exprs, resolver);
            if (target != null && target.binding() != null) {
                // putIfAbsent keeps the first target per member, so a member inherited by many
                // classes appears once.
                selection.candidates.putIfAbsent(target.binding(), new RouteTarget(target));
            }
        };
        // Each lambda adds its own fallback without a target; fallbacks are not merged.
        Consumer onLambda = lambda -> selection.fallbacks.add(new RouteTarget(null));
        resolver.eventBus.resolve(receiver.type, onClass, onLambda, resolver);
        return selection;
    }

    /** Whether target, found on a receiver class, overrides the resolved member: neither is private. */
    public static boolean isCompatible(Binding resolved, Binding target) {
        // A private member on either side is never overridden.
        return (resolved.access & Modifier.PRIVATE) == 0 && (target.access & Modifier.PRIVATE) == 0;
    }
}

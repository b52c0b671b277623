package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Traces what the program reaches from its roots: the analysis that DelegatingAnalyzer reports
 * the uses in each traced method's code to. It keeps the types, members, instantiated classes and
 * lambdas reached, why each was reached first, and a worklist of the program methods whose code
 * is still to be traced.
 */
public class Enqueuer {
    /** The unit being traced: what it is written as, and where problems go. */
    public final TraceUnit unit;
    /** The class definitions the references are looked up in. */
    public final Hierarchy hierarchy;
    /** The program's classes by type, with the factory of its types. */
    public final ClassPool pool;
    /** The lambdas implementing each interface, and the instantiated interfaces. */
    public final ImplementorIndex implementors = new ImplementorIndex();
    public final Recorder recorder = new Recorder();
    public final Bindings bindings = new Bindings();
    public final TraceConfig config = new TraceConfig();
    /** The members (by binding) that call each method directly. */
    public final Map<AccessCall, Set<Object>> writeTracker = new HashMap<>();
    /** The bootstrap methods of the traced call sites that stay in use. */
    public final Set<AccessCall> lambdaTargets = new LinkedHashSet<>();
    /** The methods whose code makes the field values array of a record. */
    public final Set<AccessCall> arrayMethods = new LinkedHashSet<>();
    /** The members whose code makes each lambda. */
    public final Map<LambdaExpr, NodeSet> lambdaSites = new IdentityHashMap<>();
    /** The analyses told of checked casts (and casts known to succeed). */
    public final List<TraceListener> branchListeners = new ArrayList<>();
    /** The analyses told of direct calls. */
    public final List<TraceListener> writeListeners = new ArrayList<>();
    /** The analyses told of instance-of tests. */
    public final List<TraceListener> enterListeners = new ArrayList<>();
    /** The analyses told of exception guards. */
    public final List<TraceListener> exitListeners = new ArrayList<>();

    /** The types reached, and why each was reached first. */
    public final Set<Item> liveTypes = new LinkedHashSet<>();
    /**
     * Shared by types, classes and method bindings; the first reason recorded for each key wins.
     */
    public final Map<Object, Binding3> reasons = new HashMap<>();
    /** The classes that have instances, and the lambdas made. */
    public final Set<Edge> instantiatedClasses = new LinkedHashSet<>();
    public final List<LambdaSource> lambdas = new ArrayList<>();
    /** Types named by a const-class or cast that compatibility rules apply to. */
    public final Set<Item> compatibilityTypes = new LinkedHashSet<>();
    /** Types whose initialization the traced code forces. */
    public final Set<Item> initializedTypes = new LinkedHashSet<>();
    /** Methods that code outside the traced program may reach (through method handles), so none of their callers is known. */
    public final Set<AccessCall> referencedMethods = new LinkedHashSet<>();
    /** The calls of each kind, with the members (by binding) that make them. */
    public final Map<AccessCall, Set<Object>> staticCalls = new LinkedHashMap<>();
    public final Map<AccessCall, Set<Object>> virtualCalls = new LinkedHashMap<>();
    public final Map<AccessCall, Set<Object>> interfaceCalls = new LinkedHashMap<>();
    public final Map<AccessCall, Set<Object>> superCalls = new LinkedHashMap<>();
    /** The field accesses of each kind, with the members (by binding) that make them. */
    public final Map<FieldNode2, Set<Object>> fieldReads = new LinkedHashMap<>();
    public final Map<FieldNode2, Set<Object>> fieldWrites = new LinkedHashMap<>();
    public final Map<FieldNode2, Set<Object>> staticReads = new LinkedHashMap<>();
    public final Map<FieldNode2, Set<Object>> staticWrites = new LinkedHashMap<>();
    /** The declared fields reached, and those of them reached through a method handle or a record. */
    public final Set<FieldNode2> liveFields = new LinkedHashSet<>();
    public final Set<FieldNode2> reflectiveFields = new LinkedHashSet<>();
    /** The marks put on members (by binding), by kind. */
    public final Map<MarkKind, Map<Object, List<Mark>>> marks = new EnumMap<>(MarkKind.class);
    /** The program methods reached whose code is still to be traced. */
    public final Deque<Node3> worklist = new ArrayDeque<>();
    /**
     * An identity set of bindings, so each method is queued at most once, however many routes
     * reach it.
     */
    private final Set<Object> enqueued = Collections.newSetFromMap(new IdentityHashMap<>());

    private final SymbolTable symbols;

    /**
     * Traces the program of the context. target is what the unit is written as (an ExternalTarget
     * for class files); symbols names the methods whose calls are recognised.
     */
    public Enqueuer(Context4 context, Object target, SymbolTable symbols) {
        // Without options there is no reporter; problems are then only collected in the errors
        // list.
        this.unit = new TraceUnit(target, context.options != null ? context.options.reporter : null);
        this.hierarchy = new Hierarchy(context.owner);
        this.pool = new ClassPool(context.classDefinitions, context.factory());
        this.symbols = symbols;
    }

    public SymbolTable symbols() {
        return symbols;
    }

    /** The definition of the class of the type, or null when the program has none. */
    public Edge classFor(Item type, Node3 context) {
        // Array types are looked up by their element type.
        return pool.lookup(baseType(type));
    }

    /** The class that a constructor handle makes instances of; null when it is not defined. */
    public CaptureTarget captureTarget(Item type, Node3 context) {
        Edge owner = classFor(type, context);
        return owner == null ? null : new CaptureTarget(owner, owner.isExternal());
    }

    // Calls.

    /** A super call from the code of context. */
    public void increment(AccessCall method, Node3 context) {
        // Unlike the other call kinds, the reason is always derived from the calling member
        // itself.
        traceInvoke(superCalls, method, context, Binding3.forNode(context));
    }

    /** A static call. */
    public void castCheck(AccessCall method, Node3 context, Binding3 reason) {
        traceInvoke(staticCalls, method, context, reason);
    }

    /** A virtual call. */
    public void fieldLoad(AccessCall method, Node3 context, Binding3 reason) {
        traceInvoke(virtualCalls, method, context, reason);
    }

    /** An interface call. */
    public void newObject(AccessCall method, Node3 context, Binding3 reason) {
        traceInvoke(interfaceCalls, method, context, reason);
    }

    /** A direct call: registered once per calling member, then its target is traced and the analyses told. */
    public void specialCall(AccessCall method, Node3 context, Binding3 reason) {
        // Direct calls on a non-class holder (such as a primitive array) are neither recorded nor
        // passed to the listeners.
        if (shouldRecord(new TrackerCheck(writeTracker, 1), method, context)) {
            recorder.recordWrite(method, context, reason);
            writeListeners.forEach(new WriteNotifier(method, context, 1));
        }
    }

    /**
     * Marks the holder of the method live (for class types only) and registers the call with
     * check; true when the call was new there.
     */
    public boolean shouldRecord(TrackerCheck check, AccessCall method, Node3 context) {
        // baseType first, so an array holder like "[Ljava/lang/Object;" is checked as
        // "Ljava/lang/Object;", while "[I" becomes "I" and is rejected.
        Item holder = baseType(method.holder);
        if (!isClassType(holder)) {
            return false;
        }
        // Marked live before the check, so the holder is live even when this call was already
        // registered.
        markTypeLive(holder, Binding3.forNode(context));
        return check.test(method, context);
    }

    /** The method may be reached from outside the traced code: no caller of it is known for sure. */
    public void markReferenced(AccessCall method, Node3 context) {
        referencedMethods.add(method);
    }

    /**
     * Resolves the method a handle refers to: on its holder, its superclasses, then their
     * interfaces. An interface flag that does not match the holder's kind fails the resolution.
     */
    public CallResult resolveCall(AccessCall method, Node3 context, Binding3 reason, boolean isInterface) {
        Edge holder = hierarchy.find(method.holder);
        // An unknown holder, or an interface flag that disagrees with the holder, fails without
        // searching.
        if (holder == null || holder.isInterface() != isInterface) {
            return new CallResult(ResolutionResult.FAILED);
        }
        return new CallResult(resolveMethod(holder, method));
    }

    /** Puts the mark on the member. */
    public void mark(MarkKind kind, Node3 node, Mark mark) {
        // Marks accumulate per member binding (by identity); repeated marks are kept.
        marks.computeIfAbsent(kind, key -> new IdentityHashMap<>())
                .computeIfAbsent(node.binding, key -> new ArrayList<>()).add(mark);
    }

    // Field accesses: use tells a plain access (PRIMARY) from one through a method handle
    // (SECONDARY) or a record's getter handle (CAPTURED).

    /** A read of an instance field. */
    public void localAccess(FieldNode2 field, Node3 context, VarUse use) {
        traceField(fieldReads, field, context, use);
    }

    /** A write of an instance field. */
    public void exitAccess(FieldNode2 field, Node3 context, VarUse use) {
        traceField(fieldWrites, field, context, use);
    }

    /** A read of a static field. */
    public void staticAccess(FieldNode2 field, Node3 context, VarUse use) {
        traceField(staticReads, field, context, use);
    }

    /** A write of a static field. */
    public void returnAccess(FieldNode2 field, Node3 context, VarUse use) {
        traceField(staticWrites, field, context, use);
    }

    /**
     * The declaration the field reference resolves to from context: the field of that name and
     * type that holder or its nearest superclass declares.
     */
    public FieldResolution resolve(AccessKind holder, FieldNode2 field, Node3 context) {
        // Only the superclass chain is searched; interfaces are never searched for fields.
        for (Edge edge = hierarchy.find(holder); edge != null; edge = superclassOf(edge)) {
            Exprs exprs = Exprs.from(edge);
            // Within each class, the Exprs items are checked before edge.fields, and the first
            // match wins.
            if (exprs != null && exprs.items != null) {
                for (Object item : exprs.items) {
                    if (item instanceof Binding && sameField(((Binding) item).reference, field)) {
                        Binding declared = (Binding) item;
                        return new FieldResolution(field, new FieldDeclaration((FieldNode2) declared.reference, edge,
                                declared.flags != null ? declared.flags : Empties.of(declared.access, false)));
                    }
                }
            }
            for (FieldBinding binding : edge.fields) {
                if (sameField(binding.member, field)) {
                    // A class read without member flags: the field counts as an instance field.
                    return new FieldResolution(field, new FieldDeclaration((FieldNode2) binding.member, edge, Empties.empty()));
                }
            }
        }
        // found is null when no class in the chain declares it.
        return new FieldResolution(field, null);
    }

    // Type uses.

    /** A type the code refers to. */
    public void plainInsn(Item type, Node3 context) {
        // For an array type, the element type is what becomes live.
        markTypeLive(baseType(type), Binding3.forNode(context));
    }

    /** A checked cast to the type; compatibility rules apply unless ignoreCompatRules. */
    public void branch(Item type, Node3 context, boolean ignoreCompatRules) {
        plainInsn(type, context);
        if (!ignoreCompatRules) {
            // The element type is stored, not the array type.
            compatibilityTypes.add(baseType(type));
        }
    }

    /** A const-class of the type; the instructions after it are left to the caller. */
    public void switchInsn(Item type, Node3 context, ListIterator following, boolean ignoreCompatRules) {
        branch(type, context, ignoreCompatRules);
    }

    /** An initialization of the class of the type that the code forces. */
    public void jump(Item type, Node3 context) {
        plainInsn(type, context);
        initializedTypes.add(baseType(type));
    }

    /** A new instance of the type: a class of the program gets instances. */
    public void pop(Item type, Node3 context) {
        plainInsn(type, context);
        Edge clazz = classFor(type, context);
        // Library classes and interfaces are never counted as instantiated.
        if (clazz != null && !clazz.isLibrary() && !clazz.isInterface()) {
            markInstantiated(clazz, Binding3.forNode(context));
        }
    }

    // Lambdas.

    /** A lambda is made: it is an instance of objectType and of each of its interfaces. */
    public void registerLambda(LambdaSource source, AccessKind objectType, List interfaces) {
        lambdas.add(source);
        // The null reason records no reason. These types keep only the reason of whatever marked
        // them first, if anything did.
        markTypeLive(objectType, null);
        for (Object type : interfaces) {
            markTypeLive(baseType((Item) type), null);
        }
    }

    /** The class of the target is live for the reason bindings.create gave. */
    public void bindCapture(CaptureTarget target, Binding3 reason) {
        markTypeLive(target.owner.type, reason);
    }

    // The tracing itself.

    private void traceInvoke(Map<AccessCall, Set<Object>> calls, AccessCall method, Node3 context, Binding3 reason) {
        // Only the first call of this method from a given member goes further. Later ones return
        // before marking or queuing anything.
        if (!calls.computeIfAbsent(method, key -> new HashSet<>()).add(context.binding)) {
            return;
        }
        markTypeLive(baseType(method.holder), reason);
        Edge holder = hierarchy.find(method.holder);
        if (holder != null) {
            // The target resolves through superclasses, then interfaces, so an inherited method is
            // the one queued.
            enqueue(resolveMethod(holder, method).asSingleResolution(), reason);
        }
    }

    private void traceField(Map<FieldNode2, Set<Object>> accesses, FieldNode2 field, Node3 context, VarUse use) {
        // Only the first access from a given member goes further.
        if (!accesses.computeIfAbsent(field, key -> new HashSet<>()).add(context.binding)) {
            return;
        }
        Binding3 reason = Binding3.forNode(context);
        markTypeLive(baseType(field.holder), reason);
        FieldDeclaration declaration = resolve(field.holder, field, context).found;
        if (declaration != null) {
            liveFields.add(declaration.field);
            markTypeLive(declaration.holder.type, reason);
            // Accesses through a method handle or a record getter both count as reflective.
            if (use != VarUse.PRIMARY) {
                reflectiveFields.add(declaration.field);
            }
        }
    }

    /** Marks the type live, with its superclass and interfaces, and queues its class initializer. */
    private void markTypeLive(Item type, Binding3 reason) {
        // Adding before recursing stops cycles and repeats. The reason is recorded only on this
        // first marking, so a type first reached with a null reason never gets one here.
        if (type == null || !liveTypes.add(type)) {
            return;
        }
        if (reason != null) {
            reasons.putIfAbsent(type, reason);
        }
        Edge clazz = pool.lookup(type);
        // Types outside the program stay live, but their supertypes are not walked and no
        // initializer is queued.
        if (clazz == null) {
            return;
        }
        AccessKind superclass = superKindOf(clazz);
        if (superclass != null) {
            markTypeLive(superclass, reason);
        }
        for (AccessKind item : interfacesOf(clazz)) {
            markTypeLive(item, reason);
        }
        Binding initializer = clazz.getInitializer();
        if (initializer != null) {
            // The class initializer is queued as soon as its type becomes live.
            enqueue(new Route(clazz, initializer), reason);
        }
    }

    private void markInstantiated(Edge clazz, Binding3 reason) {
        if (!instantiatedClasses.add(clazz)) {
            return;
        }
        if (reason != null) {
            reasons.putIfAbsent(clazz, reason);
        }
        // The implementor index is updated before the type and its supertypes are marked live.
        implementors.update(clazz, pool);
        markTypeLive(clazz.type, reason);
    }

    /** Queues the method found for tracing when a program class holds it and it is new. */
    private void enqueue(Route route, Binding3 reason) {
        if (route == null || !enqueued.add(route.binding)) {
            return;
        }
        if (reason != null) {
            reasons.putIfAbsent(route.binding, reason);
        }
        BindingTarget found = route.value();
        // Only results that are Node3s get traced. Any other result still counts as enqueued and
        // is never queued again.
        if (found instanceof Node3) {
            worklist.add(found.asNode());
        }
    }

    private ResolutionResult resolveMethod(Edge holder, AccessCall method) {
        // First the superclass chain, collecting interfaces on the way. Then a breadth-first
        // search of those interfaces and their superinterfaces.
        List<AccessKind> interfaces = new ArrayList<>();
        for (Edge current = holder; current != null; current = superclassOf(current)) {
            Binding found = declaredMethod(current, method);
            if (found != null) {
                return new Route(current, found);
            }
            interfaces.addAll(interfacesOf(current));
        }
        Set<AccessKind> seen = new HashSet<>();
        // An index loop, because the list grows while it is read; an iterator would throw
        // ConcurrentModificationException.
        for (int i = 0; i < interfaces.size(); i++) {
            // Each interface is visited once. Interfaces the program does not define are skipped,
            // and their superinterfaces are not searched.
            Edge current = seen.add(interfaces.get(i)) ? hierarchy.find(interfaces.get(i)) : null;
            if (current == null) {
                continue;
            }
            Binding found = declaredMethod(current, method);
            if (found != null) {
                return new Route(current, found);
            }
            interfaces.addAll(interfacesOf(current));
        }
        return ResolutionResult.FAILED;
    }

    /** The class's own method of the reference's name and prototype, or null. */
    private static Binding declaredMethod(Edge clazz, AccessCall method) {
        // Three lookups, in order: an exact binding, then any binding whose key matches, then
        // matching items of Exprs.
        Binding exact = clazz.bindingFor(method);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<AccessCall, Binding> entry : clazz.bindings.entrySet()) {
            if (entry.getKey().matches(method)) {
                return entry.getValue();
            }
        }
        Exprs exprs = Exprs.from(clazz);
        if (exprs != null && exprs.items != null) {
            for (Object item : exprs.items) {
                if (item instanceof Binding && ((Binding) item).reference instanceof AccessCall
                        && ((AccessCall) ((Binding) item).reference).matches(method)) {
                    return (Binding) item;
                }
            }
        }
        return null;
    }

    private Edge superclassOf(Edge clazz) {
        AccessKind superclass = superKindOf(clazz);
        // A superclass that is not defined ends any walk up the chain.
        return superclass == null ? null : hierarchy.find(superclass);
    }

    private static AccessKind superKindOf(Edge clazz) {
        // The class's own superKind takes precedence; Exprs' secondaryKind is only a fallback.
        if (clazz.superKind != null) {
            return clazz.superKind;
        }
        Exprs exprs = Exprs.from(clazz);
        return exprs != null ? exprs.secondaryKind : null;
    }

    private static List<AccessKind> interfacesOf(Edge clazz) {
        List<AccessKind> found = new ArrayList<>();
        // The class's own interfaces come first, in order. Kinds from Exprs are added only when
        // not already present.
        Collections.addAll(found, clazz.interfaces.items);
        Exprs exprs = Exprs.from(clazz);
        if (exprs != null && exprs.kindList != null) {
            for (AccessKind kind : exprs.kindList.kinds) {
                if (!found.contains(kind)) {
                    found.add(kind);
                }
            }
        }
        return found;
    }

    private static boolean sameField(Object reference, FieldNode2 field) {
        // Name and type only; the holder is ignored, so a same-named field of another class
        // matches too.
        return reference instanceof FieldNode2 && Objects.equals(((FieldNode2) reference).name, field.name)
                && Objects.equals(((FieldNode2) reference).type, field.type);
    }

    /** The element type of an array type; other types as they are. */
    private Item baseType(Item type) {
        // Without a type factory, array types come back unchanged.
        if (type instanceof AccessKind && pool.types != null) {
            String name = ((AccessKind) type).name;
            if (name != null && name.startsWith("[")) {
                // Everything after the last '[' is taken. Examples: "[[I" gives "I", and
                // "[Lfoo/Bar;" gives "Lfoo/Bar;".
                return pool.types.createType(name.substring(name.lastIndexOf('[') + 1));
            }
        }
        return type;
    }

    private static boolean isClassType(Item type) {
        // Items that are not AccessKinds, and kinds without a name, count as class types.
        return !(type instanceof AccessKind) || ((AccessKind) type).name == null || ((AccessKind) type).name.startsWith("L");
    }

    /** What the traced unit is written as, and where the problems the tracing finds go. */
    public static final class TraceUnit {
        /** An ExternalTarget when the unit is written as class files. */
        public final Object target;
        public final Problems problems;

        public TraceUnit(Object target, Reporter reporter) {
            this.target = target;
            this.problems = new Problems(reporter);
        }
    }

    /** The problems found: kept in order, and handed to the run's reporter when it has one. */
    public static final class Problems {
        public final Reporter reporter;
        public final List<AnalysisError> errors = new ArrayList<>();

        public Problems(Reporter reporter) {
            this.reporter = reporter;
        }

        public void report(AnalysisError error) {
            // Kept even when there is no reporter, so errors always holds every problem.
            errors.add(error);
            if (reporter != null) {
                reporter.error(error);
            }
        }
    }

    /** The class definitions of the program, and the types whose problems are not reported. */
    public static final class Hierarchy {
        public final Definitions definitions;
        public final Set<Item> excluded = new HashSet<>();
        public final UsageIndex index = new UsageIndex();

        public Hierarchy(Definitions definitions) {
            this.definitions = definitions;
        }

        public Edge find(AccessKind type) {
            return type == null ? null : definitions.find(type);
        }
    }

    /** What each class (by origin) uses of other classes. */
    public static final class UsageIndex {
        public final Usages usages = new Usages();
    }

    /** The methods (name and prototype) that the code of each class calls. */
    public static final class Usages {
        public final Map<Origin, Set<String>> byOrigin = new LinkedHashMap<>();

        public void record(Origin origin, AccessModeHandle name, AccessProto proto) {
            // Keyed as name plus descriptor, or the name alone when proto is null; the set
            // collapses repeats.
            byOrigin.computeIfAbsent(origin, key -> new LinkedHashSet<>())
                    .add(name + (proto != null ? proto.toDescriptorString() : ""));
        }
    }

    /** The switches of the tracing. */
    public static final class TraceConfig {
        /** Whether this is the first round of tracing; later rounds see the program already shrunk. */
        public boolean initialRound = true;

        /** The field values arrays of records are tracked in the first round only. */
        public boolean tracksArrays() {
            return initialRound;
        }
    }

    /** Records the instances that constructor handles make, and the targets of direct calls. */
    public final class Recorder {
        /** The class of the target has instances, made by the code of context. */
        public void recordCapture(CaptureTarget target, Node3 context, CaptureKind kind, Binding3 reason) {
            // Unlike pop, library classes and interfaces are not skipped here.
            markInstantiated(target.owner, reason);
        }

        public void recordWrite(AccessCall method, Node3 context) {
            recordWrite(method, context, Binding3.forNode(context));
        }

        /** Traces the target of a direct call of method from the code of context. */
        public void recordWrite(AccessCall method, Node3 context, Binding3 reason) {
            markTypeLive(baseType(method.holder), reason);
            Edge holder = hierarchy.find(method.holder);
            if (holder != null) {
                // Looks only at the holder's own methods, without the superclass and interface
                // walk that traceInvoke uses.
                Binding found = declaredMethod(holder, method);
                if (found != null) {
                    enqueue(new Route(holder, found), reason);
                }
            }
        }
    }

    /** Keeps why each class was reached, as the keep graph reads it. */
    public final class Bindings {
        /** Records reason as why the target's class is kept, and gives it back. */
        public Binding3 create(CaptureTarget target, Binding3 reason) {
            if (reason != null) {
                // Keyed by the owning class, in the same map the tracing records type reasons in.
                reasons.putIfAbsent(target.owner, reason);
            }
            // Returns reason unchanged, null included.
            return reason;
        }
    }

    /** A field reference with the declaration it resolved to (null when it did not). */
    public static final class FieldResolution {
        public final FieldNode2 reference;
        public final FieldDeclaration found;

        public FieldResolution(FieldNode2 reference, FieldDeclaration found) {
            this.reference = reference;
            this.found = found;
        }

        /** The declaration found; for a failed resolution, the reference itself with no flags known. */
        public FieldDeclaration declaration() {
            // The fallback has a null holder, so callers must not rely on holder.
            return found != null ? found : new FieldDeclaration(reference, null, Empties.empty());
        }
    }

    /** A field as its class declares it: the field, the class and its access flags. */
    public static final class FieldDeclaration {
        public final FieldNode2 field;
        public final Edge holder;
        public final Empties flags;

        public FieldDeclaration(FieldNode2 field, Edge holder, Empties flags) {
            this.field = field;
            this.holder = holder;
            this.flags = flags;
        }
    }
}

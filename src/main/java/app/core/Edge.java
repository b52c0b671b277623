package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A class definition of the program: its type, its supertype and interfaces, its nest, and the
 * methods and fields it declares, by reference.
 */
public class Edge {
    /** The type this class defines; kind and type name the same type. */
    public AccessKind kind;
    public AccessKind type;
    public AccessKind superKind;
    public InterfaceList interfaces = InterfaceList.NONE;
    /** The host of the nest this class belongs to, when it is a nest member. */
    public AccessKind nestHost;
    /** The members of the nest this class hosts. */
    public final List<AccessKind> nestMembers = new ArrayList<>();
    /**
     * The lists are final but their contents change as the class is filled in.
     */
    public final List<MethodBinding> methods = new ArrayList<>();
    public final List<FieldBinding> fields = new ArrayList<>();
    /** All members, methods and fields, in the order they were declared. */
    public final MemberCollection members = new MemberCollection();
    /** The class that encloses this one, or null for a top-level class. */
    public AccessKind owner;
    /** The class's type as the class table keys it. */
    public AccessKind key;
    /** The class's access flags. */
    public AccessFlags access = AccessFlags.of(AccessFlags.BASE, false);
    /** Whether the class is an interface. */
    public boolean isInterface;
    /** Whether the class comes from outside the program (library or classpath). */
    public boolean notProgramClass;
    /** The members the class declares, by signature. */
    public final java.util.Map<AccessCall, Binding> bindings = new java.util.LinkedHashMap<>();
    /**
     * Set only by markUsed; nothing here clears it.
     */
    public boolean used;
    /** Set on classes the analysis leaves out once it is finished. */
    public boolean excluded;
    /** As a link of the class graph: the kind it leaves and the kinds it reaches. */
    public AccessKind parentKind;
    public KindList childKinds;
    /** As a link between two nodes: where it starts, where it ends, and what it carries. */
    public Object source;
    public Object dest;
    public final List<EdgeInfo> infos = new ArrayList<>();
    /** The link this definition was last reached through; null once it is dropped. */
    public Object link;

    public boolean isInterface() {
        return isInterface;
    }

    /** The method this class declares for the call, or null. */
    public MethodBinding lookupMethod(AccessCall call) {
        // Linear scan by equals on each member; the first declared match wins.
        for (MethodBinding binding : methods) {
            if (call.equals(binding.member)) {
                return binding;
            }
        }
        return null;
    }

    /** The method this class declares with that prototype and name, or null. */
    public Binding lookupMethod(Signature proto, AccessModeHandle name) {
        // A null name matches only a null name, and calls without a prototype are skipped. The
        // scan follows insertion order, so the first matching binding wins.
        String descriptor = proto.toDescriptor();
        for (java.util.Map.Entry<AccessCall, Binding> entry : bindings.entrySet()) {
            AccessCall call = entry.getKey();
            if (java.util.Objects.equals(call.name, name) && call.proto != null
                    && descriptor.equals(call.proto.toDescriptorString())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** Whether the class ends a walk up the class hierarchy: it has no superclass. */
    public boolean isTerminal() {
        // The walk in isResolvable stops here as far as superclasses go, but interfaces are still
        // followed.
        return superKind == null;
    }

    /** The members of the methods this class declares whose binding passes filter. */
    public List<Object> childrenOf(Predicate<Binding> filter) {
        List<Object> result = new ArrayList<>();
        for (MethodBinding method : methods) {
            // A method without a binding under its member is left out, not treated as an error.
            Binding binding = bindings.get(method.member);
            if (binding != null && filter.test(binding)) {
                result.add(method.member);
            }
        }
        return result;
    }

    /** The signatures of the methods this class declares, in declaration order. */
    public List<MethodSignature> signatures() {
        List<MethodSignature> result = new ArrayList<>();
        for (MethodBinding method : methods) {
            // Every member must be a MethodSignature, or the cast throws.
            result.add((MethodSignature) method.member);
        }
        return result;
    }

    public List<MethodBinding> methodBindings() {
        return methods;
    }

    public List<FieldBinding> fieldBindings() {
        return fields;
    }

    public boolean isNestHost() {
        // A class hosts a nest only when it lists members, so a host with none counts as not in a
        // nest.
        return !nestMembers.isEmpty();
    }

    /** Whether this class is in a nest at all, as its host or as one of its members. */
    public boolean isNestMember() {
        return nestHost != null || isNestHost();
    }

    public AccessKind nestHost() {
        // A class with no nest host of its own is its own host.
        return nestHost != null ? nestHost : type;
    }

    /** Whether the class is an interface. */
    public boolean isExternal() {
        return isInterface;
    }

    /** Whether the class is not a program class: the program cannot change it. */
    /** Whether the class is abstract (an interface is too). */
    public boolean isAbstract() {
        return access.isSet(java.lang.reflect.Modifier.ABSTRACT);
    }

    public boolean isOpen() {
        // Reads the same flag as isLibrary.
        return notProgramClass;
    }

    /** Whether the class comes from a library rather than the program. */
    public boolean isLibrary() {
        return notProgramClass;
    }

    /** The class's own member of that signature, or null. */
    public Binding bindingFor(AccessCall call) {
        return bindings.get(call);
    }

    /** The class initializer among this class's methods, or null when it has none. */
    public Binding getInitializer() {
        for (Binding binding : bindings.values()) {
            // The first static initializer in insertion order is returned.
            if (binding.isInitializer() && binding.isStatic()) {
                return binding;
            }
        }
        return null;
    }

    /** This class as a program class, or null when it is not one. */
    public Exprs asExprs() {
        return this instanceof Exprs ? (Exprs) this : null;
    }

    public void markUsed() {
        used = true;
    }

    /** Whether the class is an enum (its access flags have ACC_ENUM). */
    public boolean isSpecial() {
        return access.isSet(0x4000);
    }

    public boolean isExcluded() {
        return excluded;
    }

    public List<EdgeInfo> getInfos() {
        return infos;
    }

    /** The definition a link leads to; a definition reached directly is its own target. */
    public Edge target() {
        return this;
    }

    /** A definition is complete once its type is known. */
    public boolean isComplete() {
        return type != null;
    }

    public AccessKind referenceKey() {
        return type;
    }

    public String describe() {
        return "class " + type;
    }

    /** The name a const-class check asks isResolvable by. */
    public boolean appliesTo(Context4 context) {
        return isResolvable(context);
    }

    /**
     * Whether the class resolves in the context: every type above it, its superclasses and
     * interfaces, has a definition there.
     */
    public boolean isResolvable(Context4 context) {
        java.util.ArrayDeque<AccessKind> pending = new java.util.ArrayDeque<>();
        java.util.Set<AccessKind> seen = new java.util.HashSet<>();
        addSupertypes(this, pending);
        while (!pending.isEmpty()) {
            AccessKind current = pending.poll();
            if (!seen.add(current)) {
                continue;
            }
            Edge definition = context.lookup(current);
            if (definition == null) {
                return false;
            }
            addSupertypes(definition, pending);
        }
        return true;
    }

    /** Adds the class's superclass and interfaces to pending. */
    static void addSupertypes(Edge definition, java.util.Deque<AccessKind> pending) {
        if (definition.superKind != null) {
            pending.add(definition.superKind);
        }
        // Interfaces are queued after the superclass, so superclasses are checked first at each
        // level.
        for (AccessKind item : definition.interfaces.items) {
            pending.add(item);
        }
    }

    /** This class as a library class, or null when it is not one. */
    public ConstNode constantValue() {
        return this instanceof ConstNode ? (ConstNode) this : null;
    }

    /** This class as a classpath class, or null when it is not one. */
    public EdgeClasspath arrayValue() {
        return this instanceof EdgeClasspath ? (EdgeClasspath) this : null;
    }

    /** This class as a program class: neither a library nor a classpath class; null otherwise. */
    public Edge plainValue() {
        // Exprs and any other subclass stay program classes; only ConstNode and EdgeClasspath give
        // null.
        return this instanceof ConstNode || this instanceof EdgeClasspath ? null : this;
    }
}

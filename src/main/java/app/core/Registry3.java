package app.core;

/** A registry working in a context of the run. */
public class Registry3 {
    /** The context the registry works in (the run's context or an action context); may be null. */
    public final Object context;

    /** The slot a registry's entries start at. */
    public static Slot slot = Slot.FIRST;

    /** The run's context when the registry works in one; its options hold the configuration's rules. */
    public final Context4 owner;

    /** The name the registry was given. */
    public String name;

    public Registry3() {
        this(null);
    }

    public Registry3(Object context) {
        this.context = context;
        // owner is null unless the context is a Context4.
        this.owner = context instanceof Context4 ? (Context4) context : null;
    }

    /** Hands one entry of the registry, with its options, to the target. */
    public void handle(Object property, Object options, AdapterTarget target) {
        target.add(property, options);
    }

    /** The policy a registry follows unless it is given another. */
    public static final RegistryPolicy DEFAULTS = new RegistryPolicy();

    /** The companion class made for each interface whose methods move, by the interface's type. */
    public final java.util.Map<AccessKind, ClassDef> companions = new java.util.LinkedHashMap<>();

    /** The item factory of the action context the registry works in. */
    private Attributes2 factory() {
        // Valid only when context is an ActionContext. Any other context fails the cast with
        // ClassCastException.
        return ((ActionContext) context).app.factory();
    }

    /** Whether the type is among the types the configuration names for desugaring. */
    public boolean isCandidateType(AccessKind type) {
        // Needs an ActionContext in the same way as factory().
        return ((ActionContext) context).options().desugaring.settings.targets.contains(type);
    }

    /** The class a method of holder moves to: the holder's companion class; null when holder is no interface. */
    public ClassDef findTarget(ClassDef holder, Node3 node) {
        // A non-interface holder gets null, so callers must check before they move a method.
        return holder.isInterface() ? companionOf(holder) : null;
    }

    /** The companion class of the interface (its type with "$-CC" appended), made on first use. */
    public ClassDef companionOf(ClassDef iface) {
        // One companion per interface type. Later calls return the same class, so methods moved in
        // separate calls collect there.
        return companions.computeIfAbsent(iface.type, type -> {
            AccessKind companionType = SyntheticFactory.companionType(factory(), type, SyntheticFactory.COMPANION_SUFFIX);
            // The companion extends the object type and keeps the interface's origin.
            return new ClassDef(companionType, factory().objectType, iface.origin);
        });
    }

    /** Whether an interface method has code that must move to the companion class: it is not abstract and has code. */
    public static boolean needsDesugaring(Binding method) {
        return method.hasCode() && !method.isAbstract();
    }

    /**
     * The companion method for an instance method of the interface: static, on the companion
     * class, with the receiver as an explicit first parameter of the interface's type.
     */
    public Node3 createInstanceTarget(Node3 node) {
        AccessCall reference = (AccessCall) bindingOf(node).reference;
        // withReceiver builds the prototype with the interface's type put in front as the receiver
        // parameter.
        return addTarget(node, SyntheticFactory.withReceiver(factory(), node.access().type, reference.proto));
    }

    /** The companion method for a static method of the interface: the same name and prototype on the companion class. */
    public Node3 createStaticTarget(Node3 node, WorkQueue queue) {
        return addTarget(node, ((AccessCall) bindingOf(node).reference).proto);
    }

    private Node3 addTarget(Node3 node, AccessProto proto) {
        Binding method = bindingOf(node);
        ClassDef companion = companionOf(node.access());
        AccessCall reference = (AccessCall) method.reference;
        // The target keeps the interface method's name but sits on the companion's type.
        AccessCall target = factory().createMethod(companion.type, proto, reference.name);
        // Static, public and no longer abstract; a private method of the interface becomes reachable from its other methods.
        Binding moved = method.transform(target, copy -> {
            Binding binding = (Binding) copy;
            // Access flags: static 0x8 and public 0x1 are set, abstract 0x400 and private 0x2
            // cleared. A private method, 0x2, becomes 0x9.
            binding.access = (binding.access | 0x8 | 0x1) & ~0x400 & ~0x2;
            // The holder becomes the companion, so the moved method is found there.
            binding.holder = companion;
        });
        // Added on every call: moving one method twice lists it twice.
        companion.methods.add(moved);
        Node3 result = new Node3(companion, moved);
        // Set so bindingOf on the result reads the moved method.
        result.definition = moved;
        return result;
    }

    private static Binding bindingOf(Node3 node) {
        // A node whose definition is no Binding falls back to its instruction.
        return node.definition instanceof Binding ? (Binding) node.definition : node.instruction;
    }
}

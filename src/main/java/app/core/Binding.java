package app.core;

/**
 * A member of the program bound to its definition and reference. access holds the class-file
 * access flags.
 */
public class Binding extends BindingBase {
    /** Stands for a lookup known to find nothing, where null would mean not looked up. */
    public static final Binding MISSING = new Binding();
    /** The binding a group of expressions is reset to when it is bound to nothing yet. */
    public static final Binding ROOT = new Binding();
    /** Marks, as a writer's mode, a member that a synthesis made and wrote. */
    public static final Binding RESULT = new Binding();
    /** The registry whose bindings each ClassDefinition keeps a type mapping for. */
    public static final BindingRegistry INSTANCE = new BindingRegistry();
    /** The shared bindings above. */
    public static final Binding[] ALL = {MISSING, ROOT};

    /**
     * isEager and isComplete test this for null.
     */
    public Object definition;
    /** The type of the bound member's value (a field's type); null when it is not known. */
    public AccessKind type;
    /** Where the bound argument sits in its member's argument list; null for a binding of no argument. */
    public ParamInfo argument;
    public Object reference;
    public Object slot;
    public Object value;
    public ItemGroup group;
    public OwnerGroup ownerGroup;
    public BindingState state;
    /**
     * Bits read below: 0x2 private, 0x8 static, 0x10 final, 0x40 volatile, 0x100 native, 0x400
     * abstract.
     */
    public int access;
    // The method's access flags; constructor marks an instance or class initializer.
    public Empties flags;
    public MethodCode methodCode;
    /** The member's annotations. */
    public Owner owner;
    /** The function or property metadata the member carries. */
    public BindingInfo visibility = BindingInfo.NONE;
    /** What the binding was made from, its tag and its place, as its builder was given them. */
    public Object origin;
    public Object tag;
    public Object location;
    // The class that holds the bound member, set where the binding is made.
    public Edge holder;
    /** What a scope bound here starts from: its frame's factory, source and context. */
    public FrameFactory frameFactory;
    public Object source;
    public ScopeContext context;
    /** The code bound here, and what it was last rewritten to. */
    public BoundCode link;
    public BoundCode current;

    /** The class-file version the member's code was read at; -1 when not known. */
    public int bestCandidate = -1;
    /** Listeners put on the binding, in the order they were added. */
    public final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

    public boolean hasBestCandidate() {
        // True once updateBestCandidate has been given a version of 0 or more.
        return bestCandidate >= 0;
    }

    /** Raises the class-file version to the given one; a code moved in keeps the highest. */
    public void updateBestCandidate(int version) {
        // Only raises the value: 50 then 52 gives 52, and a later 51 leaves 52.
        if (version > bestCandidate) {
            bestCandidate = version;
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /**
     * Names the receiver of code that moved to a static method of holder as its unnamed first
     * parameter: dex code with event-based debug info gets a copy of that info with one more
     * parameter; other code names no parameters and is left as it is.
     */
    public static void addThisParameter(MethodCode code, AccessKind holder, ActionContext context) {
        CodeAttribute dex = code.getCodeAttribute();
        if (dex != null && dex.debugInfo instanceof InlineBody) {
            InlineBody info = (InlineBody) dex.debugInfo;
            // One slot longer, with slot 0 left null for the unnamed receiver: names [a, b] become
            // [null, a, b].
            AccessModeHandle[] names = new AccessModeHandle[info.parameters.length + 1];
            System.arraycopy(info.parameters, 0, names, 1, info.parameters.length);
            // A new InlineBody keeps the start line and events; the old one is not changed.
            dex.debugInfo = new InlineBody(info.startLine, names, info.events);
        }
    }

    public static ConfigBuilder2 builder() {
        return new ConfigBuilder2();
    }

    public static ConfigBuilder2 newBuilder() {
        return new ConfigBuilder2();
    }

    public boolean isResolved() {
        // BindingMemberCheck counts a binding without a target as unresolved.
        return target != null;
    }

    /** Whether the binding is bound to its target and knows its definition too. */
    public boolean isComplete() {
        return target != null && definition != null;
    }

    /** Whether the member's definition was loaded when it was bound, rather than looked up on first use. */
    public boolean isEager() {
        return definition != null;
    }

    public boolean isPrivate() {
        return (access & 0x2) != 0;
    }

    public boolean isStatic() {
        return (access & 0x8) != 0;
    }

    /** Traces the references the member's code makes. */
    public final CodeTracer handler = new CodeTracer(this);

    /** Whether the member has code whose references can be traced. */
    public boolean hasHandler() {
        return handler.canTrace();
    }

    // Set once the member's code has been processed (its IR built and optimized).
    public boolean processed;

    /** Whether the member's code has been processed already, so no pass need take it up again. */
    public boolean isDetached() {
        return processed;
    }

    /** Whether a forward to this member needs no receiver: the member is static. */
    public boolean isPrimary() {
        return isStatic();
    }

    /** Not final, so it can be assigned. */
    public boolean isWritable() {
        // 0x10 is the final flag, the same bit Kind.isFixed tests.
        return (access & 0x10) == 0;
    }

    public boolean isVolatile() {
        return (access & 0x40) != 0;
    }

    public boolean isNativeOnly() {
        // The mask 0x108 covers native (0x100) and static (0x8), so this is true only for a native
        // method that is not static.
        return (access & 0x108) == 0x100;
    }

    public boolean isStaticMember() {
        return isStatic();
    }

    public boolean isAbstract() {
        return (access & 0x400) != 0;
    }

    public boolean isNativeStatic() {
        // Both native and static must be set.
        return (access & 0x108) == 0x108;
    }

    /** An instance or class initializer. */
    public boolean isInitializer() {
        // Null flags count as not an initializer.
        return flags != null && flags.constructor;
    }

    public BindingTarget target() {
        return target;
    }

    /** A direct method: static, private or an initializer. */
    public boolean isDirect() {
        // 0x2 is the private flag.
        return isStatic() || (access & 0x2) != 0 || isInitializer();
    }

    /** An instance initializer: an initializer that is not static. */
    public boolean isCallable() {
        // Static initializers are excluded, so only instance initializers match.
        return isInitializer() && !isStatic();
    }

    public boolean hasCode() {
        return methodCode != null;
    }

    /** A virtual method that is not private: neither static, private nor an initializer. */
    public boolean isVirtualDefault() {
        // 0xA covers private (0x2) and static (0x8); both must be clear.
        return (access & 0xA) == 0 && !isInitializer();
    }

    /** A copy with the same definition, flags, code and target. */
    public Binding copy() {
        // The fields set below are shared with this binding. type, argument, visibility, the scope
        // and code-link fields, bestCandidate, listeners, processed and optimization info start at
        // their defaults instead.
        Binding copy = new Binding();
        copy.call = call;
        copy.target = target;
        copy.definition = definition;
        copy.reference = reference;
        copy.slot = slot;
        copy.value = value;
        copy.group = group;
        copy.ownerGroup = ownerGroup;
        copy.state = state;
        copy.access = access;
        copy.flags = flags;
        copy.methodCode = methodCode;
        copy.owner = owner;
        copy.origin = origin;
        copy.tag = tag;
        copy.location = location;
        copy.holder = holder;
        return copy;
    }

    /** A copy of this binding under the new reference; the consumer, when given, sees the copy. */
    public Binding transform(Object reference, java.util.function.Consumer consumer) {
        Binding copy = copy();
        copy.reference = reference;
        // A null consumer is allowed; the copy is then returned as it was made.
        if (consumer != null) {
            consumer.accept(copy);
        }
        return copy;
    }

    /** A copy of this binding that makes the given call instead. */
    public Binding copyWith(AccessCall call) {
        Binding copy = copy();
        copy.call = call;
        return copy;
    }

    /** A copy that makes the given call; a location, when given, replaces this one's. */
    public Binding replaceAccess(AccessCall call, Object location) {
        Binding copy = copyWith(call);
        // A null location keeps the one copied from this binding.
        if (location != null) {
            copy.location = location;
        }
        return copy;
    }

    /** Points this binding at a value: a binding target is bound as its target too. */
    public void setTarget(Object value) {
        this.value = value;
        // Any other value leaves target as it was; a null value clears only value.
        if (value instanceof BindingTarget) {
            this.target = (BindingTarget) value;
        }
    }

    /** The class that holds the bound member. */
    public Edge ownerInfo() {
        return holder;
    }

    /** The class that holds the bound member, as the owner the binding resolves in. */
    public Edge owner() {
        return holder;
    }

    /** The prototype of the bound method (its reference's return and parameter types). */
    public AccessProto getPrototype() {
        // Null when the reference is not an AccessCall, which includes a null reference.
        return reference instanceof AccessCall ? ((AccessCall) reference).proto : null;
    }

    /** The program class that holds the bound member; null when the holder is no program class. */
    public Exprs signature() {
        return Exprs.from(holder);
    }

    /** The program class the member belongs to, as a key for the names made under it. */
    public Exprs key() {
        return signature();
    }

    /** The binding's access flags read as its kind. */
    public final Kind kind = new Kind();

    public class Kind {
        /** A fixed kind is a final member: nothing overrides what it binds to. */
        public boolean isFixed() {
            // FINAL is 0x10, the bit that isWritable tests for clear.
            return (access & java.lang.reflect.Modifier.FINAL) != 0;
        }
    }

    /** Hands this binding to the callback. */
    public void visit(Callback callback) {
        callback.invoke(this);
    }

    private OptimizationInfo optimizationInfo;

    /** What the optimizer learned of the method: its abstract return value and whether that was propagated. */
    public OptimizationInfo optimizationInfo() {
        // Made on first request; later calls get the same object.
        if (optimizationInfo == null) {
            optimizationInfo = new OptimizationInfo();
        }
        return optimizationInfo;
    }
}

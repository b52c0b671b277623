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
    /** The registry whose bindings each ClassDefinition keeps a type mapping for. */
    public static final BindingRegistry INSTANCE = new BindingRegistry();
    /** The shared bindings above. */
    public static final Binding[] ALL = {MISSING, ROOT};

    public Object definition;
    public Object reference;
    public Object slot;
    public Object value;
    public ItemGroup group;
    public OwnerGroup ownerGroup;
    public BindingState state;
    public int access;
    // The method's access flags; constructor marks an instance or class initializer.
    public Empties flags;
    public MethodCode methodCode;
    /** The member's annotations. */
    public Owner owner;
    /** What the binding was made from, its tag and its place, as its builder was given them. */
    public Object origin;
    public Object tag;
    public Object location;

    public static ConfigBuilder2 builder() {
        return new ConfigBuilder2();
    }

    public static ConfigBuilder2 newBuilder() {
        return new ConfigBuilder2();
    }

    public boolean isResolved() {
        return target != null;
    }

    public boolean isStatic() {
        return (access & 0x8) != 0;
    }

    /** Not final, so it can be assigned. */
    public boolean isWritable() {
        return (access & 0x10) == 0;
    }

    public boolean isVolatile() {
        return (access & 0x40) != 0;
    }

    public boolean isNativeOnly() {
        return (access & 0x108) == 0x100;
    }

    public boolean isStaticMember() {
        return isStatic();
    }

    public boolean isAbstract() {
        return (access & 0x400) != 0;
    }

    public boolean isNativeStatic() {
        return (access & 0x108) == 0x108;
    }

    /** An instance or class initializer. */
    public boolean isInitializer() {
        return flags != null && flags.constructor;
    }

    public BindingTarget target() {
        return target;
    }
}

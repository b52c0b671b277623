package app.core;

/**
 * A member of the program bound to its definition and reference. access holds the class-file
 * access flags.
 */
public class Binding extends BindingBase {
    /** Stands for a lookup known to find nothing, where null would mean not looked up. */
    public static final Binding MISSING = new Binding();

    public Object definition;
    public Object reference;
    public Object slot;
    public int access;

    public boolean isResolved() {
        return target != null;
    }

    public boolean isStaticMember() {
        return (access & 0x8) != 0;
    }

    public boolean isAbstract() {
        return (access & 0x400) != 0;
    }

    public boolean isNativeStatic() {
        return (access & 0x108) == 0x108;
    }
}

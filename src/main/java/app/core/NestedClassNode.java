package app.core;

/**
 * A class declared inside another one, like the class generated for a lambda: its outer class,
 * the method it was made in, and whether it was generated or is compiled without type checks.
 */
public class NestedClassNode extends Key2 {
    /** The flags that can still change after the class was created. */
    public static class Flags {
        public boolean staticFlag;
    }

    public final Key2 outerClass;
    public final Flags flags = new Flags();
    public Object enclosingMethod;
    public Object sourcePosition;
    public boolean generated;
    public boolean unchecked;

    public NestedClassNode(Key2 outerClass, String name, int modifiers, Key2 superType) {
        super(name, modifiers, superType, Key2.EMPTY_ARRAY, null);
        this.outerClass = outerClass;
    }

    public Flags modifiers() {
        return flags;
    }

    public void setEnclosingMethod(Object method) {
        this.enclosingMethod = method;
    }

    public void setSourcePosition(Object position) {
        this.sourcePosition = position;
    }

    public void setUnchecked(boolean unchecked) {
        this.unchecked = unchecked;
    }
}

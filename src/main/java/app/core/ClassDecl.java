package app.core;

/**
 * A class being generated: its name and the interfaces it implements.
 */
public class ClassDecl {
    /**
     * Shared and zero-length, so no holder can change it.
     */
    public static final ClassDecl[] EMPTY_ARRAY = new ClassDecl[0];
    public String name;
    /**
     * Starts as the shared empty array, so getInterfaces gives null only after
     * setInterfaces(null).
     */
    public ClassDecl[] interfaces = EMPTY_ARRAY;
    /** The module the class was declared in, or null. */
    public SourceModule module;
    /** The class's access flags, as java.lang.reflect.Modifier has them. */
    public int modifiers;
    /** The node this one stands for when it is only a placeholder; null when it is the class itself. */
    public ClassDecl redirect;

    public ClassDecl() {
    }

    public ClassDecl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public SourceModule getModule() {
        return module;
    }

    public ClassDecl[] getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(ClassDecl[] interfaces) {
        this.interfaces = interfaces;
    }

    /** The node that holds the class's information: the one this node redirects to, or this node. */
    public ClassDecl getTypeInfo() {
        // Follows redirects to the last node: a → b → c gives c.
        return redirect != null ? redirect.getTypeInfo() : this;
    }

    public boolean isInterface() {
        // Reads only this node's own modifiers, not those of the node it redirects to.
        return (modifiers & java.lang.reflect.Modifier.INTERFACE) != 0;
    }
}

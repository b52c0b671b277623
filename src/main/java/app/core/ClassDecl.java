package app.core;

/**
 * A class being generated: its name and the interfaces it implements.
 */
public class ClassDecl {
    public static final ClassDecl[] EMPTY_ARRAY = new ClassDecl[0];
    public String name;
    public ClassDecl[] interfaces = EMPTY_ARRAY;
    /** The module the class was declared in, or null. */
    public SourceModule module;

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
}

package app.core;

/**
 * A class being generated: its name and the interfaces it implements.
 */
public class ClassDecl {
    public static final ClassDecl[] EMPTY_ARRAY = new ClassDecl[0];
    public String name;
    public ClassDecl[] interfaces = EMPTY_ARRAY;

    public ClassDecl() {
    }

    public ClassDecl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ClassDecl[] getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(ClassDecl[] interfaces) {
        this.interfaces = interfaces;
    }
}

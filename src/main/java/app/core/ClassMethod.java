package app.core;

/** A method together with the class that holds it. */
public final class ClassMethod {
    public final ClassDef holder;
    public final MethodDef method;

    private ClassMethod(ClassDef holder, MethodDef method) {
        this.holder = holder;
        this.method = method;
    }

    /**
     * The constructor is private, so this is the only way to make one.
     */
    public static ClassMethod of(ClassDef holder, MethodDef method) {
        return new ClassMethod(holder, method);
    }
}

package app.core;

/**
 * What the writer of a class is at: the class being written and its outermost class, the method
 * being written, whether that code is static or unchecked, the generator context that names inner
 * classes and the generator that takes them.
 */
public class WriterController {
    public Key2 classNode;
    public Key2 outermostClass;
    public Element method;
    public boolean staticContext;
    public boolean unchecked;
    public GeneratorContext context = new GeneratorContext();
    public InnerClassSink generator = new InnerClassSink();

    public Key2 classNode() {
        return classNode;
    }

    /** The top-level class that holds the class being written; that class itself when it is top-level. */
    public Key2 outermostClass() {
        // Computed on first call and cached. A later change to classNode is not seen unless
        // outermostClass is reset to null.
        if (outermostClass == null) {
            Key2 outer = classNode;
            // Climbs outward while the class is nested and has an outer class; a top-level class
            // returns itself.
            while (outer instanceof NestedClassNode && ((NestedClassNode) outer).outerClass != null) {
                outer = ((NestedClassNode) outer).outerClass;
            }
            outermostClass = outer;
        }
        return outermostClass;
    }

    public boolean isStaticContext() {
        return staticContext;
    }

    public boolean isUnchecked() {
        return unchecked;
    }

    public GeneratorContext context() {
        return context;
    }

    public Element method() {
        return method;
    }

    public InnerClassSink generator() {
        return generator;
    }
}

package app.core;

/** What a field resolved to: the class that declares it, reached as a hop, or null. */
public class Resolved {
    /**
     * A shared result for a field that resolved to no declaring class.
     */
    public static final Resolved NONE = new Resolved(null);

    public final Hop declaringClass;

    public Resolved(Hop declaringClass) {
        this.declaringClass = declaringClass;
    }

    public Hop declaringClass() {
        return declaringClass;
    }

    /**
     * The code of a utility method whose call resolves to the library method it names: it loads
     * its arguments, invokes that method statically and returns what it returns.
     */
    public static Frame build(Attributes2 classFile, AccessCall access) {
        // The code is built from this one access in order: begin, one step, then build.
        return new ExprBuilder(classFile).begin(access).addStep(access, false).build();
    }
}

package app.core;

/** What a field resolved to: the class that declares it, reached as a hop, or null. */
public class Resolved {
    public static final Resolved NONE = new Resolved(null);

    public final Hop declaringClass;

    public Resolved(Hop declaringClass) {
        this.declaringClass = declaringClass;
    }

    public Hop declaringClass() {
        return declaringClass;
    }
}

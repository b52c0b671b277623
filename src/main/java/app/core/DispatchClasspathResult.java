package app.core;

/** A method resolution that found its method in a classpath class. */
public class DispatchClasspathResult extends TypedRange<EdgeClasspath> {
    public DispatchClasspathResult(Edge initialHolder, EdgeClasspath holder, MethodRef2 method) {
        // Both holders and the method are passed on unchanged; the type argument fixes the holder
        // as EdgeClasspath.
        super(initialHolder, holder, method);
    }
}

package app.core;

/** A method resolution that found its method in a library class. */
public class DispatchLibraryResult extends TypedRange<ConstNode> {
    /**
     * holder is narrowed to ConstNode, so only a library class can be the found holder here.
     */
    public DispatchLibraryResult(Edge initialHolder, ConstNode holder, MethodRef2 method) {
        super(initialHolder, holder, method);
    }
}

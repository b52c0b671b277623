package app.core;

/** A method resolution that found its method in a program class. */
public class DispatchProgramResult extends TypedRange<Edge> {
    /**
     * holder may be any Edge; the library variant narrows it to ConstNode.
     */
    public DispatchProgramResult(Edge initialHolder, Edge holder, MethodRef2 method) {
        super(initialHolder, holder, method);
    }
}

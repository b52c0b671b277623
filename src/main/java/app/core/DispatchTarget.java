package app.core;

/** The compilation a per-class dispatched operation works for. */
public interface DispatchTarget {
    /** The loader of the transformation classes the sources ask for. */
    TransformLoader source();

    CompilationUnit unit();
}

package app.core;

/** Prints classes as a list of class-file names, one a line, under the names the lens gives them. */
public class ClassListPrinter {
    public final MappingLens lens;

    public ClassListPrinter(MappingLens lens) {
        // Holds the lens object it is given, so later changes to that lens are seen here.
        this.lens = lens;
    }
}

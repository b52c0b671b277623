package app.core;

/** Checks statements for the linker through its analyzer. */
public class Checker {
    public final Analyzer analyzer;

    public Checker(Analyzer analyzer) {
        // The analyzer is fixed for the checker's life.
        this.analyzer = analyzer;
    }
}

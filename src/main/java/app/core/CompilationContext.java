package app.core;

import java.util.ArrayList;
import java.util.List;

/** What class generation needs of a compilation: its settings, errors, output and callbacks. */
public abstract class CompilationContext {
    /**
     * Not final, so it stays null until the owner sets it.
     */
    public CompilerConfig configuration;
    public ErrorCollector errors;
    /**
     * A raw list, created once; being final, it is never replaced.
     */
    public final List generatedClasses = new ArrayList();
    /** Told of each class written, when set. */
    public Object classCallback;
    /** Generates inner classes found while writing a class. */
    public ClassWriterPhase classgenCallback;
    /** The classes under compilation by name, and the inner classes generated so far. */
    public final ClassTable table = new ClassTable();
    /** Finds the classes the unit does not compile itself. */
    public ClassNodeResolver loader;
}

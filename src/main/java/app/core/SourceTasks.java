package app.core;

import java.util.function.Consumer;

/** Tasks run on each source unit of a compilation. */
public final class SourceTasks {
    /** Builds the syntax tree of a source unit; the conversion phase runs it over every source. */
    public static final Consumer<Interpreter> RUN = Interpreter::buildAST;
}

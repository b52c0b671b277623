package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** The visit of a change set's final item, a field declaration: the environment goes through its children. */
public class FinalItemVisits {
    /**
     * The cast runs only when the consumer is applied, so a non-field item fails then, not when
     * VISIT maps it.
     */
    public static final Function VISIT = item -> (Consumer) env -> ((ParsedFieldDeclaration) item).visitChildren((Env) env);
}

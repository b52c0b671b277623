package app.core;

/** The context a Seeder seeds calls in: it holds the evaluator context. */
public class SeedContext {
    public final EvaluatorContext holder;

    /**
     * Stores the holder as given, without a null check.
     */
    public SeedContext(EvaluatorContext holder) {
        this.holder = holder;
    }
}

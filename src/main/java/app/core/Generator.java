package app.core;

/** Generates code for one pass; context is the run's action context that the generated code is made in. */
public class Generator {
    /**
     * Fixed at construction; one generator serves one context.
     */
    public final ActionContext context;

    public Generator(ActionContext context) {
        this.context = context;
    }
}

package app.core;

/** Reports validation errors of one context, in the terms of its language. */
public class ErrorHandler {
    /**
     * The context whose errors are reported; fixed at construction, like the language.
     */
    public final Context4 owner;
    public final ContextSpec language;

    public ErrorHandler(Context4 owner, ContextSpec language) {
        this.owner = owner;
        this.language = language;
    }
}

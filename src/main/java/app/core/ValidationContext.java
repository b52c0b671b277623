/*
 * Bundles an owner with its options and config. The error handler exists only when the options do
 * not skip checks; otherwise it is null.
 */
package app.core;

public final class ValidationContext {
    public final Context4 owner;
    public final ErrorHandler handler;
    public final Config config;
    public final Options settings;

    public ValidationContext(Context4 owner, ContextSpec language) {
        this.owner = owner;
        this.handler = !owner.options().skipChecks ? new ErrorHandler(owner, language) : null;
        this.config = owner.owner.config;
        this.settings = owner.options();
    }

    public Context4 owner() {
        return owner;
    }
}

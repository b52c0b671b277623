/*
 * Turns each requested method into instructions with an InvokeEmitter. The emitter is built from
 * the context's owner, the method's proto, the context's description of the stored
 * source-to-target projection and keys, and the stored option flags and mode. Everything except
 * the method is fixed at construction, so one factory serves any number of resolve calls.
 */
package app.core;

/**
 * Builds the invoke instructions for a projected method.
 */
public final class ProjectionFactory implements ResultProvider {

    public final ProjectionContext context;

    public final AccessCall source;
    public final AccessCall target;
    public final AccessCall[] keys;
    public final ProjectionOptions options;

    public ProjectionFactory(
            ProjectionContext context,
            AccessCall source,
            AccessCall target,
            AccessCall[] keys,
            ProjectionOptions options) {
        this.context = context;
        this.source = source;
        this.target = target;
        this.keys = keys;
        this.options = options;
    }

    @Override
    public InstructionList resolve(final AccessCall method) {
        return new InvokeEmitter(
            this.context.owner,
            method.proto,
            this.context.describe(this.source, true, this.target, this.keys, this.source.proto),
            this.options.flags,
            this.target,
            this.keys,
            this.options.mode
        ).buildInstructions();
    }
}

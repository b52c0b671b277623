/*
 * Model factory that builds each model with a FrameBuilder over the inherited context, the
 * operands' binding, the operands and the location, finished with the inherited settings.
 */
package app.core;

public final class TransformingModelFactory
        extends ModelFactory {
    public TransformingModelFactory(
            Context4 list,
            ModelSettings options) {
        super(list, options);
    }

    @Override
    public final Model create(final Operands operands, final Location location, final FactoryOptions options) {
        var node = operands.binding;
        return new FrameBuilder(
                (Context4) context,
                node,
                operands,
                location)
                .build((ModelSettings) settings);
    }
}

/*
 * Builds an InstanceWrapper from the lookup and mode, always passing 0 as the third argument.
 */
package app.core;

/**
 * Creates {@link InstanceWrapper} instances.
 */
public final class InstanceCreator2 extends InstanceParser {

    @Override
    public final Object create(Lookup lookup, Mode model) throws ParseException2 {
        return new InstanceWrapper(lookup, model, 0);
    }

}

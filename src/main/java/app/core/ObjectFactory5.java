/*
 * Creates a CompositeObject from the given input and transformer, passing 0 as the third argument.
 */
package app.core;

public final class ObjectFactory5 extends FactoryBase{

    @Override
    public final Object create(FactoryInput f, ValueTransformer transformer) throws CreationException {
        return new CompositeObject(f, transformer, 0);
    }
}

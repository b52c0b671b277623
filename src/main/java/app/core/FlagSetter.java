/*
 * Callback that builds a TypeMessage from the given builder, stores it as the type of the
 * signature builder's flags element and returns Result3.INSTANCE.
 */
package app.core;

public final class FlagSetter extends LambdaBase implements Callback {
    public final ClassSignatureBuilder builder;

    @Override
    public final Object invoke(Object obj) {
        TypeMessageBuilder typeBuilder = (TypeMessageBuilder) obj;
        AbstractFlow.checkParameterNotNull(typeBuilder, "it");
        ElementBuilder element = this.builder.flags;
        TypeMessage built = typeBuilder.build();
        // An uninitialized message throws UninitializedProtoException, leaving the element's type
        // and bitField0 untouched.
        if (!built.isInitialized()) {
            throw new UninitializedProtoException();
        }
        element.type = built;
        element.bitField0 |= 8192;
        return Result3.INSTANCE;
    }

    public FlagSetter(ClassSignatureBuilder signatureBuilder) {
        super();
        this.builder = signatureBuilder;
    }
}

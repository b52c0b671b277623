/*
 * Stores the type built from the given TypeBuilder3 into the shared State's builder, sets the 8
 * bit in its bitField and returns Result3.INSTANCE; a null argument fails the parameter check.
 */
package app.core;

/**
 * Класс сеттера стейта
 */
public final class StateSetter extends LambdaBase implements UnaryFunction {

    /**
     * Стейт
     */
    public final State state;

    @Override
    public final Object invoke(Object obj) {
        TypeBuilder3 typeBuilder = (TypeBuilder3) obj;
        AbstractFlow.checkParameterNotNull(typeBuilder, "it");
        Builder4 mutableBuilder = this.state.builder;
        mutableBuilder.type = typeBuilder.build();
        mutableBuilder.bitField |= 8;
        return Result3.INSTANCE;
    }

    public StateSetter(State state) {
        super();
        this.state = state;
    }
}

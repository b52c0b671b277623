package app.core;

/**
 * A builder that makes a Product from the target and input it is given; B is the concrete
 * builder type.
 */
public abstract class ChainBuilderBase<B> {

    /**
     * Builds from whatever target and input were set beforehand.
     */
    public abstract Product build();

    /** Sets the input the product is built from and returns this builder for chaining. */
    public abstract ChainBuilderBase withInput(BuildInput input);
}

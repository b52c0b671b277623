package app.core;

/** Builds the arguments of a type one at a time, each with its variance or name. */
public abstract class ArgumentBuilderBase extends TypeArgumentResolver {
    /**
     * Fixed when the builder is made.
     */
    public final int kind;

    public ArgumentBuilderBase(int kind) {
        this.kind = kind;
    }

    /**
     * Each with-method returns the builder to go on with, which need not be this one.
     */
    public abstract ArgumentBuilderBase withArgument(int i);

    public abstract ArgumentBuilderBase withNameArgument(int i, String str);

    public abstract ArgumentBuilderBase withStarArgument(int i);

    public abstract ArgumentBuilderBase withVariance(int i, Variance variance);

    public abstract ExtensionResult getExtension(KotlinType kotlinType);

    /**
     * Ends the argument being built.
     */
    public abstract void finish();

    public abstract void setClassName(String str);

    public abstract void setFlags(int i);

    public abstract void setName(String str);

    public abstract void setStarProjection();
}


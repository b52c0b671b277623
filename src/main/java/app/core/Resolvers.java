package app.core;

/** The synthesizer for a call that resolves to nothing: it throws NoSuchMethodError. */
public class Resolvers {
    /**
     * One shared instance serves every call that resolves to nothing.
     */
    public static final MethodSynthesizer NONE = new ThrowingMethodSynthesizer("NoSuchMethodError");
}

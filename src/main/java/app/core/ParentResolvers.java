package app.core;

/**
 * The synthesizer for a call whose failed resolution found a method it may not call: it throws
 * IllegalAccessError.
 */
public class ParentResolvers {
    /**
     * One shared synthesizer for every such call; the error class is named by a string.
     */
    public static final MethodSynthesizer PARENT = new ThrowingMethodSynthesizer("IllegalAccessError");
}

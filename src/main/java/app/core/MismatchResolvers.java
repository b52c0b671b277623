package app.core;

/**
 * The synthesizer for a call whose resolved method is not the kind of method the call names: it
 * throws IncompatibleClassChangeError.
 */
public class MismatchResolvers {
    /**
     * One shared synthesizer serves every mismatched call.
     */
    public static final MethodSynthesizer MISMATCH = new ThrowingMethodSynthesizer("IncompatibleClassChangeError");
}

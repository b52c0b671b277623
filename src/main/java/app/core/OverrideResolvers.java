package app.core;

/** The synthesizer for a call whose failed resolution found no method: it throws NoSuchMethodError. */
public class OverrideResolvers {
    public static final MethodSynthesizer OVERRIDE = new ThrowingMethodSynthesizer("NoSuchMethodError");
}

package app.core;

/** Schema steps that several kinds share. */
public class BuilderSupport {
    /** The kinds that keep the default layout name no fields of their own, so nothing is pushed. */
    public static void applyDefaults(EmitBuffer spec) {
    }
}

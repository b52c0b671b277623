package app.core;

/**
 * Synthesizes the static utility method that throws the error a call would have raised at run
 * time: the method is named after the error, takes nothing and returns the error's type.
 */
public final class ThrowingMethodSynthesizer implements MethodSynthesizer {
    public static final String UTILITY_CLASS = "Lcom/android/tools/r8/UtilityMethodsForCodeOptimizations;";
    /**
     * The JVM access flags public (0x1), static (0x8) and synthetic (0x1000).
     */
    public static final int ACC_PUBLIC_STATIC_SYNTHETIC = 0x1 | 0x8 | 0x1000;

    /** The error's simple name, e.g. NoSuchMethodError. */
    public final String error;

    public ThrowingMethodSynthesizer(String error) {
        this.error = error;
    }

    public String descriptor() {
        // For example, NoSuchMethodError gives "Ljava/lang/NoSuchMethodError;".
        return "Ljava/lang/" + error + ";";
    }

    @Override
    public Result synthesize(Context4 context, ProcessingContext processing) {
        Attributes2 factory = context.unit.attributes;
        AccessKind errorType = factory.createType(descriptor());
        Binding method = new Binding();
        // For example, error NoSuchMethodError gives throwNoSuchMethodError in UTILITY_CLASS: no
        // parameters, returning that error type.
        method.reference = factory.createMethod(factory.createType(UTILITY_CLASS), factory.createProto(errorType), "throw" + error);
        method.access = ACC_PUBLIC_STATIC_SYNTHETIC;
        return new Result(new ProgramMember(null, method));
    }
}

package app.core;

/** Makes the results of method resolution. */
public final class Resolutions {
    /**
     * Only static factories; the class is not instantiated.
     */
    private Resolutions() {
    }

    /** The result of a resolution that started at initialHolder and found method in holder. */
    public static Single create(ClassDef initialHolder, ClassDef holder, MethodDef method) {
        // The two holders differ when the method was found in a class other than the one the
        // lookup started at.
        return new Single(initialHolder, holder, method);
    }

    /**
     * The utility method a template resolves a failing call to: the static method that throws the
     * IncompatibleClassChangeError the call would raise, made for the method being processed.
     */
    public static MethodSynthesizer.Result resolve(Context4 context, ProcessingContext processing) {
        // Every call goes to the same MISMATCH synthesizer, which receives the context and
        // processing as given.
        return MismatchResolvers.MISMATCH.synthesize(context, processing);
    }

    /** A resolution that found exactly one method. */
    public static final class Single {
        public final ClassDef initialHolder;
        public final ClassDef holder;
        public final MethodDef method;

        public Single(ClassDef initialHolder, ClassDef holder, MethodDef method) {
            this.initialHolder = initialHolder;
            this.holder = holder;
            this.method = method;
        }
    }
}

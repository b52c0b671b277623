package app.core;

/**
 * Makes the utility method that a rewritten call invokes in its place (a static method that throws
 * the error the call would have raised), unique within the method being processed.
 */
public interface MethodSynthesizer {
    Result synthesize(Context4 context, ProcessingContext processing);

    /** A synthesized utility method. */
    final class Result {
        public final ProgramMember method;

        /**
         * Holds the method as given; each Result wraps one method.
         */
        public Result(ProgramMember method) {
            this.method = method;
        }
    }
}

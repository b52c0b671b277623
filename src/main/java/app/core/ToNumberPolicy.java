package app.core;

/**
 * How JSON numbers read into an untyped Object are represented.
 */
public enum ToNumberPolicy implements NumberPolicy {
    /** Every number becomes a Double. */
    DOUBLE {
        @Override
        public Number readNumber(ReadBuffer in) {
            // parseDouble also accepts "NaN" and "Infinity" and throws NumberFormatException on
            // other non-numbers.
            return Double.parseDouble(in.nextString());
        }
    }
}

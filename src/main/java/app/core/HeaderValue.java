package app.core;

/**
 * The value of a request header, which may be built when it is first needed.
 */
public interface HeaderValue {
    String value();

    /**
     * Delegates to value(), so an implementation only has to define value().
     */
    default String getValue() {
        return value();
    }
}

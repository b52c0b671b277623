/*
 * A ParseException3 that carries only a message, with a fixed serialization id.
 */
package app.core;

public class DescriptorException extends ParseException3 {
    private static final long serialVersionUID = 3283890091615336259L;

    public DescriptorException(final String message) {
        super(message);
    }
}

/*
 * Copies a value by turning it into a builder and calling buildPartial on it; the argument must be
 * a BuildableType.
 */
package app.core;

public final class MessageCopier implements ValueCopier {
    public Object copy(Object origMsg) {
        return ((BuildableType) origMsg).toBuilder().buildPartial();
    }
}

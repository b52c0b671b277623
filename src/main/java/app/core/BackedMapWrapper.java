/*
 * Writes each stored key and value straight into the owning annotation buffer's values, so the
 * buffer sees every value as soon as it is written.
 */
package app.core;

public class BackedMapWrapper extends AnnotationValueWriter {
    public final AnnotationBuffer owner;

    public BackedMapWrapper(AnnotationBuffer owner) {
        this.owner = owner;
    }

    @Override
    public void storeValue(String key, Object value) {
        owner.values.put(key, value);
    }
}

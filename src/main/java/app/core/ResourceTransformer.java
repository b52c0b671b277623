package app.core;

/** Turns a resource of one type into a resource of another, such as a bitmap into bytes. */
public interface ResourceTransformer<T, U> {
    /**
     * The returned holder has the converted value; the options steer the conversion.
     */
    ResourceHolder<U> transform(ResourceHolder<T> fromResource, TranscodeOptions options);
}

package app.core;

import java.security.MessageDigest;
import java.util.Map;

/**
 * In-memory key of a load: model, signature, size, transformations, classes and options. It is
 * never written to disk, so it cannot be digested.
 */
public final class EngineKey implements Digestible {
    public final Object model;
    public final Digestible signature;
    public final int width;
    public final int height;
    /**
     * Compared with Map.equals, so entry order does not matter.
     */
    public final Map transformations;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final Object options;
    /**
     * Cached hash; 0 means not yet computed. A key whose hash really is 0 recomputes on every
     * call, with the same result.
     */
    public int hashCode;

    public EngineKey(Object model, Digestible signature, int width, int height, Map transformations, Class resourceClass, Class transcodeClass, Object options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        // Every field must be non-null; a null one throws NullPointerException here and in
        // hashCode.
        return model.equals(other.model) && signature.equals(other.signature) && height == other.height
                && width == other.width && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int h = model.hashCode();
            h = 31 * h + signature.hashCode();
            h = 31 * h + width;
            h = 31 * h + height;
            h = 31 * h + transformations.hashCode();
            h = 31 * h + resourceClass.hashCode();
            h = 31 * h + transcodeClass.hashCode();
            h = 31 * h + options.hashCode();
            hashCode = h;
        }
        return hashCode;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // Always throws, so an EngineKey must never be used where a digest is taken.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "EngineKey{model=" + model + ", width=" + width + ", height=" + height + ", resourceClass="
                + resourceClass + ", transcodeClass=" + transcodeClass + ", signature=" + signature
                + ", transformations=" + transformations + ", options=" + options + '}';
    }
}

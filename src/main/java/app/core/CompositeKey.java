/*
 * Three-part key that treats two keys as equal only when each part is the very same object, not
 * merely an equal one. Hash codes come from each part's own hashCode, so identical parts always
 * hash alike; null parts are allowed and match only null.
 */
package app.core;

import java.util.Objects;

public final class CompositeKey {
    public final ChainableNode first;
    public final TypeAnnotation second;
    public final Options3 third;

    public CompositeKey(ChainableNode node, TypeAnnotation typeAnnotation, Options3 options) {
        this.first = node;
        this.second = typeAnnotation;
        this.third = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompositeKey) {
            CompositeKey other = (CompositeKey) obj;
            return this.first == other.first && this.second == other.second && this.third == other.third;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second, this.third);
    }
}

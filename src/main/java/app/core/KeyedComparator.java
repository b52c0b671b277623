/*
 * Orders objects by applying a key function to each one and comparing the keys with a wrapped
 * ordering. Equality and hash code cover both parts, so two instances built from equal functions
 * and equal orderings compare equal and hash alike.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class KeyedComparator extends OrderingBase implements Serializable {
    public final KeyFn function;
    public final OrderingBase ordering;

    public KeyedComparator(KeyFn keyExtractor, OrderingBase keyComparator) {
        this.function = Objects.requireNonNull(keyExtractor);
        this.ordering = Objects.requireNonNull(keyComparator);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return this.ordering.compare(this.function.apply(o1), this.function.apply(o2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof KeyedComparator)) {
            return false;
        } else {
            KeyedComparator other = (KeyedComparator) obj;
            // The functions are compared first; the orderings are checked only when the functions
            // are equal.
            return !this.function.equals(other.function) ? false : this.ordering.equals(other.ordering);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.function, this.ordering});
    }

    @Override
    public final String toString() {
        String orderingText = String.valueOf(this.ordering);
        String functionText = String.valueOf(this.function);
        // Renders as ordering.onResultOf(function). The 13 reserves room for the fixed text,
        // twelve characters for ".onResultOf(" plus one for ")".
        return (new StringBuilder(13 + orderingText.length() + functionText.length())).append(orderingText).append(".onResultOf(").append(functionText).append(")").toString();
    }
}

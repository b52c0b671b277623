package app.core;

/**
 * A cached value with the weight it counts for in the cache's capacity.
 */
public class WeightedValue<T> {
    public final T value;
    public final int weight;

    /**
     * The weight is stored as given; it is not checked for sign or range.
     */
    public WeightedValue(T value, int weight) {
        this.value = value;
        this.weight = weight;
    }
}

package app.core;

/**
 * A key with a flags word, optionally made from a descriptor.
 */
public abstract class BaseKey extends CompareTarget {
    public final Descriptor descriptor;
    public final int flags;

    public BaseKey(int flags) {
        this(null, flags);
    }

    public BaseKey(Descriptor descriptor, int flags) {
        this.descriptor = descriptor;
        this.flags = flags;
    }

    public abstract void accept(Visitor visitor);

    public abstract int compareKeys(CompareTarget other, Operand2 comparator);
}

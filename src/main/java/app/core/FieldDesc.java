package app.core;

/**
 * Describes an extension field: its number, its type and whether it repeats. Fields sort by
 * number.
 */
public class FieldDesc implements Comparable<FieldDesc> {
    /**
     * The number the fields sort by; compareTo reads nothing else.
     */
    public final int number;
    public final FieldType type;
    public final boolean repeated;

    public FieldDesc(int number, FieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(FieldDesc other) {
        // Integer.compare avoids the overflow that subtracting two numbers of opposite sign could
        // cause.
        return Integer.compare(this.number, other.number);
    }
}

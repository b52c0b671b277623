package app.core;

/** A payload registered under an int key: its data, size and time. */
public class Registration {
    /**
     * Stands for no registration: key 0, no data, size 0 and time 0.
     */
    public static final Registration NONE = new Registration(0, null, 0, 0L);

    public final int key;
    public final Object data;
    public final int size;
    public final long timestamp;

    public Registration(int key, Object data, int size, long timestamp) {
        this.key = key;
        this.data = data;
        this.size = size;
        this.timestamp = timestamp;
    }
}

package app.core;

/** The latest payload registered under a key: its data, size and time. */
public class PayloadHolder {
    public Object data;
    public int size;
    public long timestamp;
}

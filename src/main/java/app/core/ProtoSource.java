package app.core;

/** A declaration read from proto metadata, with its flag bits. */
public class ProtoSource {
    public int flags;
}

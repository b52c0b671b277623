package app.core;

public interface ByteResource {
}

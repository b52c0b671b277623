package app.core;

public interface ResourceEncoder {
}

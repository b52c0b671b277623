package app.core;

public interface StreamResourceDecoder {
}

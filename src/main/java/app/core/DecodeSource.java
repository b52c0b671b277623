package app.core;

public interface DecodeSource {
}

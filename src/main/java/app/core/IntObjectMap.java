package app.core;

public interface IntObjectMap {
}

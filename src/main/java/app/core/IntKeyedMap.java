package app.core;

public interface IntKeyedMap {
}

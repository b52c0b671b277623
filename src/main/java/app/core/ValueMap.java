package app.core;

public interface ValueMap {
}

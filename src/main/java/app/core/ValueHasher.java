package app.core;

public interface ValueHasher {
}

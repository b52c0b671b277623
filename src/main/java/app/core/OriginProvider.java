package app.core;

public interface OriginProvider {
}

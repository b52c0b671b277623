package app.core;

public interface NumberSource {
}

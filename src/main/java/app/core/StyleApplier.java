package app.core;

public interface StyleApplier {
}

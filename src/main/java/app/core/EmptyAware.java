package app.core;

public interface EmptyAware {
}

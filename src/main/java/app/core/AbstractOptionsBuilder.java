package app.core;

public abstract class AbstractOptionsBuilder<T, B extends AbstractOptionsBuilder<T, B>> {
    public abstract T build();

    public abstract AbstractOptionsBuilder self();
}

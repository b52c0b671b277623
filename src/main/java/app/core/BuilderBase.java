package app.core;

public class BuilderBase<T> {
}

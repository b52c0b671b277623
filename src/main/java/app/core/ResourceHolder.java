package app.core;

public class ResourceHolder<T> {
}

package app.core;

public class ResourceWrapper<T> {
}

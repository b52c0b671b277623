package app.core;

public class DecodedResource<T> {
}

package app.core;

public class ImmutableSet<T> {

    public static class Builder {
    }
}

package app.core;

public class WrappedCollection {
}

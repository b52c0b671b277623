package app.core;

public class BoxedTypeAdapterFactory {
}

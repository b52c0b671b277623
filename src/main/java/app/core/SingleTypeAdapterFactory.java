package app.core;

public class SingleTypeAdapterFactory {
}

package app.core;

public class SubclassTypeAdapterFactory {
}

package app.core;

public class DefaultLookupFactory {
}

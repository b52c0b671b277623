package app.core;

public class TypeLookup {
}

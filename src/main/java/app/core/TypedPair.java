package app.core;

public class TypedPair {
}

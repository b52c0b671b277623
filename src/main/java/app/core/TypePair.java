package app.core;

public class TypePair {
}

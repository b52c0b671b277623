package app.core;

public class TypeRemapper {
}

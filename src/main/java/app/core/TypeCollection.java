package app.core;

public class TypeCollection {
}

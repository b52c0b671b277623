package app.core;

public class TypeContext {
}

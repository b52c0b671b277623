package app.core;

public class TypeExtension {
}

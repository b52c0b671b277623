package app.core;

public class TypeDefinition {
}

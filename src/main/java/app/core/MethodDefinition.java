package app.core;

public class MethodDefinition {
}

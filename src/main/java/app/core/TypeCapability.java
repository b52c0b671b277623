package app.core;

public class TypeCapability {
}

package app.core;

public class RegistryContext {
}

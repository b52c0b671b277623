package app.core;

public class RegistryInitializer {
}

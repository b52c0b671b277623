package app.core;

public class RegistryEntry {
}

package app.core;

public class RegistryPool {
}

package app.core;

public class RegistryImpl {
}

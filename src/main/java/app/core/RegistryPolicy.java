package app.core;

public class RegistryPolicy {
}

package app.core;

public class RegistryKey {
}

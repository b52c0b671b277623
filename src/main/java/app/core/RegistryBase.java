package app.core;

public class RegistryBase {
}

package app.core;

public class RegistryBuilder {
}

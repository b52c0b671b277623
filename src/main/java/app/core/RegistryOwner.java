package app.core;

public class RegistryOwner {
}

package app.core;

public class RegistryListener {
}

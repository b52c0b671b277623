package app.core;

public class ProviderEntry {
}

package app.core;

public class AdapterRegistry {
}

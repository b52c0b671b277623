package app.core;

public class DefaultRegistry {
}

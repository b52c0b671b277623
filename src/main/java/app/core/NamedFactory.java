package app.core;

public class NamedFactory {
}

package app.core;

public class ValueInitializer {
}

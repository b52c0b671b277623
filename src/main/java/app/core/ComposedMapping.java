package app.core;

public class ComposedMapping {
}

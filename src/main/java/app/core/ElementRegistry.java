package app.core;

public class ElementRegistry {
}

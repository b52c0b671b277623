package app.core;

public class ElementDefaults {
}

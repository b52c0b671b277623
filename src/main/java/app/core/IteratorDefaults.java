package app.core;

public class IteratorDefaults {
}

package app.core;

public class ScopedBinding {
}

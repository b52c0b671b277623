package app.core;

public class ClassContext {
}

package app.core;

public class ContextKeys {
}

package app.core;

public class ContextExtensions {
}

package app.core;

public class SourceContext {
}

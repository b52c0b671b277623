package app.core;

public class ContextLookup {
}

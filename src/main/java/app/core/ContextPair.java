package app.core;

public class ContextPair {
}

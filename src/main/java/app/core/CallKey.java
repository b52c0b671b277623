package app.core;

public class CallKey extends ContextPair {
}

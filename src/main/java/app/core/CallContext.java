package app.core;

public class CallContext {
}

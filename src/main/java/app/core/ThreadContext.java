package app.core;

public class ThreadContext {
}

package app.core;

public interface Invoker {
}

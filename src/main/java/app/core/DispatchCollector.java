package app.core;

public class DispatchCollector {
}

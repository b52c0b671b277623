package app.core;

public class FlushContext {
}
